/*
 * Pairs a BitmapDrawable with a flag telling whether it was served from cache, as an immutable
 * value compared on both fields.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;

public final class CachedDrawable {
    public final BitmapDrawable drawable;
    public final boolean fromCache;

    public CachedDrawable(BitmapDrawable drawable, boolean fromCache) {
        this.drawable = drawable;
        this.fromCache = fromCache;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CachedDrawable)) {
            return false;
        }
        CachedDrawable other = (CachedDrawable) obj;
        // Equality and the hash both dereference drawable, so a null drawable throws
        // NullPointerException here.
        return this.drawable.equals(other.drawable) && this.fromCache == other.fromCache;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.fromCache) + (this.drawable.hashCode() * 31);
    }
}
