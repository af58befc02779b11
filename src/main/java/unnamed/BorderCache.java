/*
 * Mutable holder for an ImageBitmap, a Canvas, a CanvasDrawScope and a Path, all public and null
 * until callers assign them. Equality, hashing and the string form cover all four fields, so two
 * holders are equal only when each pair of fields is equal or both are null.
 */
package unnamed;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import kotlin.jvm.internal.Intrinsics;

public final class BorderCache {
    public ImageBitmap imageBitmap = null;
    public Canvas canvas = null;
    public CanvasDrawScope canvasDrawScope = null;
    public Path borderPath = null;

    public BorderCache() {
        this(0);
    }

    /**
     * The int argument is ignored, and both constructors leave every field null, so a fresh holder
     * equals any other fresh holder.
     */
    public BorderCache(int unused) {
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BorderCache)) {
            return false;
        }
        BorderCache other = (BorderCache) o;
        if (!Intrinsics.areEqual(this.imageBitmap, other.imageBitmap)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.canvas, other.canvas)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.canvasDrawScope, other.canvasDrawScope)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.borderPath, other.borderPath)) {
            return false;
        }
        return true;
    }

    /**
     * The fields are mutable, so the hash changes whenever one of them is reassigned; a holder
     * used as a hash key must not be changed while it is stored.
     */
    @Override
    public final int hashCode() {
        ImageBitmap imageBitmap = this.imageBitmap;
        // The hash folds the fields in declaration order as ((h1*31 + h2)*31 + h3)*31 + h4,
        // counting null as 0, so a holder with every field null hashes to 0.
        int iHashCode = (imageBitmap == null ? 0 : imageBitmap.hashCode()) * 31;
        Canvas canvas = this.canvas;
        int iHashCode2 = (iHashCode + (canvas == null ? 0 : canvas.hashCode())) * 31;
        CanvasDrawScope drawer = this.canvasDrawScope;
        int iHashCode3 = (iHashCode2 + (drawer == null ? 0 : drawer.hashCode())) * 31;
        Path path = this.borderPath;
        return iHashCode3 + (path != null ? path.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "BorderCache(imageBitmap=" + this.imageBitmap + ", canvas=" + this.canvas + ", canvasDrawScope=" + this.canvasDrawScope + ", borderPath=" + this.borderPath + ")";
    }
}
