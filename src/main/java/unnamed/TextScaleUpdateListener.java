/*
 * Animator update listener that applies the current animated value to both scaleX and scaleY of
 * one TextView, so scaling stays uniform.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.widget.TextView;

public final class TextScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final TextView view;

    public TextScaleUpdateListener(TextView textView) {
        this.view = textView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        // Assumes the animator produces Float values, as ValueAnimator.ofFloat does.
        float floatValue = ((Float) it.getAnimatedValue()).floatValue();
        this.view.setScaleX(floatValue);
        this.view.setScaleY(floatValue);
    }
}
