/*
 * Motion constants: an angle of 90 and a 250 ms tween with no delay and fast-out-slow-in easing.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;

public final class MotionDefaults {
    public static final float DEFAULT_ANGLE = 90.0f;
    public static final TweenSpec<Float> DEFAULT_SPRING = AnimationSpecKt.tween(250, 0, EasingKt.getFastOutSlowInEasing());
}
