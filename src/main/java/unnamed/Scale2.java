/*
 * Value describing a scale: the scale factor, a transform origin held in a long, and an
 * animationSpec. equals, hashCode and toString handle the origin through oK0 helpers rather than
 * as a plain long.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class Scale2 {
    public final float scale;
    public final long transformOrigin;
    public final UH<Float> animationSpec;

    public Scale2(float scale, long transformOrigin, UH animationSpec) {
        this.scale = scale;
        this.transformOrigin = transformOrigin;
        this.animationSpec = animationSpec;
    }

    public Scale2() {
        throw null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Scale2)) {
            return false;
        }
        float f = ((Scale2) other).scale;
        // Float.compare makes NaN scales equal to each other and keeps 0.0 and -0.0 apart.
        if (Float.compare(this.scale, f) != 0) {
            return false;
        }
        // The origin is compared with oK0.a, not with ==.
        if (!oK0.a(this.transformOrigin, ((Scale2) other).transformOrigin)) {
            return false;
        }
        return Intrinsics.areEqual(this.animationSpec, ((Scale2) other).animationSpec);
    }

    @Override
    public final int hashCode() {
        int i = oK0.c;
        // The scale hash is multiplied by 31 and the origin is mixed in by HashCodes.mixLong; the
        // animationSpec hash is then added unscaled.
        return this.animationSpec.hashCode() + HashCodes.mixLong(Float.hashCode(this.scale) * 31, 31, this.transformOrigin);
    }

    @Override
    public final String toString() {
        // The origin is printed through oK0.d rather than as the raw long.
        return "Scale(scale=" + this.scale + ", transformOrigin=" + oK0.d(this.transformOrigin) + ", animationSpec=" + this.animationSpec + ")";
    }
}
