/*
 * Describes a blur by a horizontal and a vertical radius and turns it into a platform RenderEffect
 * through RenderEffectHelper, passing no input effect and edge mode 0. Equality, hashing and
 * toString vary only with the two radii, because everything else they touch is the same constant
 * for every instance.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.RenderEffect;

public final class BlurEffect extends EffectSource {

    public final float radiusX;
    public final float radiusY;

    public BlurEffect(float radiusX, float radiusY) {
        this.radiusX = radiusX;
        this.radiusY = radiusY;
    }

    @Override
    public final RenderEffect createRenderEffect() {
        return RenderEffectHelper.INSTANCE.createBlur(null, radiusX, radiusY, 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BlurEffect)) return false;
        BlurEffect b = (BlurEffect) other;
        // Radii are compared with float ==, so a NaN radius never matches, not even itself.
        return this.radiusX == b.radiusX && this.radiusY == b.radiusY && TileModes.intsEqual(0, 0) && Intrinsics.areEqual(null, null);
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(0) + HashingHelpers.hashFloat(radiusY, Float.hashCode(radiusX) * 31, 31);
    }

    @Override
    public final String toString() {
        return "BlurEffect(renderEffect=null, radiusX=" + this.radiusX + ", radiusY=" + this.radiusY + ", edgeTreatment=" + TileModes.tileModeName(0) + ")";
    }
}
