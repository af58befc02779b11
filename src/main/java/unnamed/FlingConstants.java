/*
 * Holds constants for fling deceleration: the platform's scroll friction, the ratio ln 0.78 / ln
 * 0.9, and that ratio minus one.
 */
package unnamed;

import android.view.ViewConfiguration;

public final class FlingConstants {

    public static final float scrollFriction = ViewConfiguration.getScrollFriction();

    public static final double decelerationLog = Math.log(0.78) / Math.log(0.9);

    public static final double decelerationMinusOne = FlingConstants.decelerationLog - 1.0;
}
