/*
 * Immutable density scope that holds density and fontScale and routes sp conversions through
 * converter. Equality, hash and toString cover all three fields, so two scopes with the same
 * numbers but unequal converters differ.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sp conversions go through converter; the pixel conversions of DensityScope multiply by density.
 */
public final class DensityWithConverter implements DensityScope {
    public final float density;
    public final float fontScale;
    public final FontScaleConverter converter;

    public DensityWithConverter(float density, float fontScale, FontScaleConverter converter) {
        this.density = density;
        this.fontScale = fontScale;
        this.converter = converter;
    }

    @Override
    public final float getFontScale() {
        return this.fontScale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DensityWithConverter)) {
            return false;
        }
        DensityWithConverter other = (DensityWithConverter) obj;
        // Float.compare makes NaN equal to NaN and treats 0.0f and -0.0f as different, unlike ==.
        return Float.compare(this.density, other.density) == 0 && Float.compare(this.fontScale, other.fontScale) == 0 && Intrinsics.areEqual(this.converter, other.converter);
    }

    @Override
    public final float getDensity() {
        return this.density;
    }

    @Override
    public final int hashCode() {
        // Folds density, then fontScale, then converter's hash with a multiplier of 31, over the
        // same fields that equals compares.
        return this.converter.hashCode() + StringUtils.floatHashCombine(this.fontScale, Float.hashCode(this.density) * 31, 31);
    }

    @Override
    public final float spToPxFloat(long value) {
        // Only values tagged Sp (4294967296L) are accepted. Any other unit throws, and the result
        // is what converter.convertSpToDp returns, in dp; spToPx multiplies it by the density.
        if (TextUnitTypes.isSame(TextUnits.getType(value), 4294967296L)) {
            return this.converter.convertSpToDp(TextUnits.getValue(value));
        }
        throw new IllegalStateException("Only Sp can convert to Px");
    }

    @Override
    public final long dpToSp(float value) {
        // The converter's dp-to-sp result is packed with the same 4294967296L tag that spToPxFloat
        // requires, so this output is accepted back by spToPxFloat.
        return Booleans.pack(this.converter.convertDpToSp(value), 4294967296L);
    }

    @Override
    public final String toString() {
        return "DensityWithConverter(density=" + this.density + ", fontScale=" + this.fontScale + ", converter=" + this.converter + ")";
    }
}
