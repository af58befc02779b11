/*
 * Accumulates pointer movement across events and reports how far the running total has passed a
 * threshold. With an orientation it measures along that axis; with a null orientation it measures
 * straight-line distance. consumeDrag returns null below the threshold, or an Offset holding the
 * excess.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

public final class DragDeltaTracker {

    public final Orientation orientation;
    /**
     * Packed Offset sum of every event's movement since construction; this class only ever adds to
     * it.
     */
    public long totalDelta;

    public DragDeltaTracker(Orientation orientation) {
        this.orientation = orientation;
        this.totalDelta = 0;
    }

    /* returns the part of the accumulated delta beyond the threshold, or null while it stays below it */
    public final Offset consumeDrag(PointerChange event, float threshold) {

        // Movement of this one event is the current position minus the previous one.
        long diff = Offset.minus(event.position, event.previousPosition);

        totalDelta = Offset.plus(totalDelta, diff);

        float factor;
        if (orientation == null) {
            factor = Offset.getDistance(totalDelta);
        } else {
            factor = orientation == Orientation.Horizontal ? Offset.getX(totalDelta) : Offset.getY(totalDelta);
        }

        if (Math.abs(factor) >= threshold) {

            if (orientation == null) {
                // With no axis, the threshold is removed along a direction that Offset.div derives
                // from the total and its length.
                long direction = Offset.div(Offset.getDistance(totalDelta), totalDelta);
                long add = Offset.minus(totalDelta, Offset.times(threshold, direction));
                return new Offset(add);
            } else {
                long add;
                float mainAxis = orientation == Orientation.Horizontal ? Offset.getX(totalDelta) : Offset.getY(totalDelta);
                // The main axis moves toward zero by the threshold and the cross axis is kept.
                // Example: horizontal, threshold 10, total (25, 4) gives (15, 4); total (-25, 4)
                // gives (-15, 4).
                float mainAxisRest = mainAxis - Math.signum(orientation == Orientation.Horizontal
                        ? Offset.getX(totalDelta) : Offset.getY(totalDelta)) * threshold;
                if (orientation == Orientation.Horizontal) {
                    factor = Offset.getY(totalDelta);
                } else {
                    factor = Offset.getX(totalDelta);
                }
                add = orientation == Orientation.Horizontal
                        ? OffsetFactory.create(mainAxisRest, factor)
                        : OffsetFactory.create(factor, mainAxisRest);

                return new Offset(add);
            }

        } else {
            return null;
        }
    }
}
