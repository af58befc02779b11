/*
 * Builds an Android ScrollCaptureTarget by passing the view, capture rectangle, position and
 * callback straight to the platform constructor.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;
import android.view.View;

public final class ScrollCaptureTargets {


    /**
     * ScrollCaptureTarget exists only from API level 31, so any call here needs a device at that
     * level or higher.
     */
    public static ScrollCaptureTarget createTarget(View view, Rect rect, Point position, ScrollCaptureCallback scrollCallback) {
        return new ScrollCaptureTarget(view, rect, position, scrollCallback);
    }
}
