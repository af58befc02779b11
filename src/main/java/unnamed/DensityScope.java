/*
 * Converts sizes between pixels, dp and sp using a density and a font scale. Pixel conversions
 * scale by density. Sp conversions divide or multiply by the font scale, except at a scale of 1.03
 * or more, where FontScaleConverter supplies a non-linear converter if it has one. Sp results are
 * packed with the 4294967296L type tag that spToPx and spToPxFloat require.
 */
package unnamed;

public interface DensityScope {
    default long dpToSp(float f) {
        // reading the table forces the converter class to load
        float[] tables = FontScaleConverter.lookupTables;
        // Below 1.03, and also for NaN because the test is negated, dp becomes sp by plain
        // division: at scale 1.0, 14 stays 14.
        if (!(getFontScale() >= 1.03F)) {
            return Booleans.packWithType(f / getFontScale(), 4294967296L);
        }
        FloatConverter converterFor = FontScaleConverter.converterFor(getFontScale());
        return Booleans.packWithType(converterFor != null ? converterFor.toSp(f) : f / getFontScale(), 4294967296L);
    }

    float getDensity();

    float getFontScale();

    default long pxToSp(float f) {
        return dpToSp(pxToDp(f));
    }

    default float dpToPx(float f) {
        return getDensity() * f;
    }

    default float intPxToDp(int i) {
        return i / getDensity();
    }

    default float pxToDp(float f) {
        return f / getDensity();
    }

    /**
     * Works in two steps: spToPxFloat turns sp into dp, then dpToPx scales by density. At font
     * scale 1.0 and density 2, 10 sp gives 20 px.
     */
    default float spToPx(long j) {
        if (UnitTypes.isEqual(TextUnit.getType(j), 4294967296L)) {
            return dpToPx(spToPxFloat(j));
        }
        throw new IllegalStateException("Only Sp can convert to Px");
    }

    /**
     * This sentinel value is returned unchanged instead of being unpacked and scaled.
     */
    default long sizeToPx(long j) {
        if (j == 9205357640488583168L) {
            return 9205357640488583168L;
        }
        return SizeKt.packSize(dpToPx(DpSize.getWidth(j)), dpToPx(DpSize.getHeight(j)));
    }

    default float spToPxFloat(long j) {
        if (!UnitTypes.isEqual(TextUnit.getType(j), 4294967296L)) {
            throw new IllegalStateException("Only Sp can convert to Px");
        }
        // reading the table forces the converter class to load
        float[] tables = FontScaleConverter.lookupTables;
        // When no converter exists for this scale, it uses the same linear multiply as below 1.03.
        if (getFontScale() >= 1.03F) {
            FloatConverter converterFor = FontScaleConverter.converterFor(getFontScale());
            float value = TextUnit.getValue(j);
            if (converterFor == null) {
                return getFontScale() * value;
            }
            return converterFor.toDp(value);
        }
        float value = TextUnit.getValue(j);
        return getFontScale() * value;
    }

    default int spToPxInt(long j) {
        return Math.round(spToPx(j));
    }

    default long sizeToDp(long j) {
        if (j == 9205357640488583168L) {
            return 9205357640488583168L;
        }
        return CommonHelpers.packFloats(pxToDp(PackedSize.getWidth(j)), pxToDp(PackedSize.getHeight(j)));
    }

    /**
     * Either infinity gives Integer.MAX_VALUE; otherwise the value is rounded to the nearest
     * integer, so at density 1.5, 3 dp becomes 4.5 and then 5.
     */
    default int dpToPxInt(float f) {
        float dpToPx = dpToPx(f);
        if (Float.isInfinite(dpToPx)) {
            return Integer.MAX_VALUE;
        }
        return Math.round(dpToPx);
    }
}
