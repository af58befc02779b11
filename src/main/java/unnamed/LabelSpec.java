/*
 * Holds a resource id, a Resolver that produces a string from Resources, and a literal label
 * string.
 */
package unnamed;

import android.content.res.Resources;

public final class LabelSpec {
    public final int resId;
    public final Resolver resolver;
    public final String label;

    public LabelSpec(int i, Resolver resolver, String str) {
        this.resId = i;
        this.resolver = resolver;
        this.label = str;
    }

    public interface Resolver {
        String resolve(Resources resources);
    }
}
