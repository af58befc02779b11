/*
 * Volatile soft reference slot that starts out referring to nothing.
 */
package unnamed;

import java.lang.ref.SoftReference;

public final class SoftCache<T> {
    public volatile SoftReference<T> cache;

    public SoftCache() {
        this.cache = new SoftReference<>(null);
    }
}
