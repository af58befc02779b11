package unnamed;

/**
 * Computes a handle offset as half the smaller side of a packed size, adding DEFAULT_HANDLE_RADIUS
 * in pixels only when isLtr is true.
 */
public final class SelectionHandleUtils {
    public static final float DEFAULT_HANDLE_RADIUS;

    static {
        DEFAULT_HANDLE_RADIUS = 10;
    }

    public static final float calculateHandleOffset(Measurable density, boolean isLtr, long handleRect) {
        float halfSize = SizeMath.minDimension(Sizes.of(PackedSize.width(handleRect), PackedSize.height(handleRect))) / 2.0f;
        // For a 40 by 30 size with isLtr false, the result is 15.
        return isLtr ? halfSize + density.toPx(DEFAULT_HANDLE_RADIUS) : halfSize;
    }
}
