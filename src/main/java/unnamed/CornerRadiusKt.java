package unnamed;

import androidx.compose.ui.util.InlineClassHelperKt;

public final class CornerRadiusKt {
    // Shrinks width and height of a packed size by f, never below zero.
    public static final long deflateSize(float f, long j) {
        // Example: width 10, height 3, f 4 gives width 6, height 0.
        return InlineClassHelperKt.packFloats(Math.max(0.0f, InlineClassHelperKt.unpackFloat1(j) - f), Math.max(0.0f, InlineClassHelperKt.unpackFloat2(j) - f));
    }
}
