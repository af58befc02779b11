/*
 * Feeds each touch release on a view to a shared GestureTracker and keeps its doubleTapped flag
 * true only while releases come within 300 ms of the previous one. The event is never consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class DoubleTapListener implements View.OnTouchListener {
    public final GestureTracker gestureTracker;

    public DoubleTapListener(GestureTracker gestureTracker) {
        this.gestureTracker = gestureTracker;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        GestureTracker gestureTracker = this.gestureTracker;
        if (motionEvent.getAction() == 1) {
            long jCurrentTimeMillis = System.currentTimeMillis() - gestureTracker.lastUpTime;
            // Example: releases at 1000 and 1250 ms leave the flag true when handleTouchUp runs. A
            // release at 1400 ms is 400 ms after the last one, so the flag is cleared first.
            if (0 > jCurrentTimeMillis || jCurrentTimeMillis > 300) {
                gestureTracker.doubleTapped = false;
            }
            gestureTracker.handleTouchUp();
            gestureTracker.doubleTapped = true;
            gestureTracker.lastUpTime = System.currentTimeMillis();
        }
        return false;
    }
}
