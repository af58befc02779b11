package unnamed;

@InlineMarker
public final class ScaleFactorKt {
    public static final int $stable;
    public static final long Unspecified;

    static {
        $stable = 0;
        // A scale with both halves NaN counts as unspecified, and getScaleX throws for it.
        Unspecified = PackingUtils.packFloats(Float.NaN, Float.NaN);
    }

    // The X scale is packed in the high 32 bits.
    public static final float getScaleX(long scaleFactor) {
        // The comparison uses raw bits, because NaN never equals itself as a float.
        if (!(scaleFactor != Unspecified)) {
            ErrorUtils.throwError("ScaleFactor is unspecified");
            throw null;
        }
        return Float.intBitsToFloat((int) (scaleFactor >> 32));
    }
}
