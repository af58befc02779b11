/*
 * Wraps one StringResource as a TitleProvider. getTitle resolves the resource against the caller's
 * Context on each call. equals and hashCode both defer to the wrapped resource, so two descriptors
 * of the same resource compare equal and hash alike.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/**
 * The text of one string resource, read when a Context asks for it.
 */
public final class ResourceDesc implements TitleProvider {
    public final StringResource stringRes;

    public ResourceDesc(StringResource stringRes) {
        // Fails at once when handed null, so the field is never null and equals and hashCode can
        // dereference it without checks.
        Intrinsics.checkNotNullParameter(stringRes, "stringRes");
        this.stringRes = stringRes;
    }

    @Override
    public final String getTitle(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return this.stringRes.resolve(context);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ResourceDesc && this.stringRes.equals(((ResourceDesc) obj).stringRes));
    }

    @Override
    public final int hashCode() {
        return this.stringRes.hashCode();
    }

    @Override
    public final String toString() {
        return "ResourceStringDesc(stringRes=" + this.stringRes + ")";
    }
}
