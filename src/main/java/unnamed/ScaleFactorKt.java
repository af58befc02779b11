/*
 * Helpers for a scale factor packed into one long as two floats, with an unspecified marker made
 * of two NaNs.
 */
package unnamed;
import androidx.compose.ui.util.InlineClassHelperKt;
import kotlin.jvm.JvmInline;

@JvmInline
public final class ScaleFactorKt {
    public static final int $stable;
    public static final long Unspecified;

    static {
        $stable = 0;
        Unspecified = InlineClassHelperKt.packFloats(Float.NaN, Float.NaN);
    }

    // The X scale is packed in the high 32 bits.
    public static final float getScaleX(long scaleFactor) {
        // The marker is detected by comparing raw long bits, which works here because it avoids
        // float comparison, where NaN never equals NaN. Reading the X scale of the unspecified
        // value is rejected.
        if (!(scaleFactor != Unspecified)) {
            androidx.compose.ui.internal.InlineClassHelperKt.throwIllegalStateException("ScaleFactor is unspecified");
            throw null;
        }
        return Float.intBitsToFloat((int) (scaleFactor >> 32));
    }
}
