/*
 * Describes a drawing surface that receives touch gestures and reads its pixel size from one
 * packed long, with width in the high 32 bits and height in the low 32. The default callbacks
 * route a double tap to clearing drag state and redrawing, the end of a drag to resetting the drag
 * offset and redrawing, and a long press to onCancelGesture.
 */
package unnamed;

public interface GestureSurface extends DensityScope {
    long getPackedSize();

    Offset getDragPosition();

    TouchConfig getViewConfiguration();

    void clearDragState();

    void requestRedraw();

    void cancelSelection();

    default int getHeight() {
        // The int cast keeps the low 32 bits, so a packed value of (640L << 32) | 480 gives height
        // 480 and width 640.
        return (int) (getPackedSize() & 0xFFFFFFFF);
    }

    default int getWidth() {
        return (int) (getPackedSize() >> 32);
    }

    default float getCenterX() {
        return getWidth() / 2f;
    }

    default float getCenterY() {
        return getHeight() / 2f;
    }

    default float getMaxX() {
        int width = getWidth();
        // Gives the last pixel index: width 640 gives 639, and a zero width gives 0 rather than
        // -1.
        return width == 0 ? 0f : width - 1f;
    }

    default float getMaxY() {
        int height = getHeight();
        return height == 0 ? 0f : height - 1f;
    }

    default long getCenter() {
        return OffsetFactory.of(getCenterX(), getCenterY());
    }

    default void onDoubleTap(long position) {
        clearDragState();
        requestRedraw();
    }

    default void onDoubleTapAt(long position) {
        onDoubleTap(position);
    }

    default void onDragEnd(long position) {
        resetDragOffset();
        requestRedraw();
    }

    default void onDragAt(long position) {
        onDragEnd(position);
    }

    default void onLongPress(long position) {
        onCancelGesture();
    }

    void onPress();

    void onRelease();

    void onCancelGesture();

    default void resetDragOffset() {
        Offset dragPosition = getDragPosition();
        long dragPosX = 0L;
        if (dragPosition != null) {
            dragPosX = dragPosition.packedValue;
        }
        if (Offset.isValid(dragPosX) && Offset.isValid(0L)) {
            Offset.subtract(dragPosX, 0L);
        }
        clearDragState();
    }
}
