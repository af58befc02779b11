/*
 * Animator listener for a snackbar's exit. When the animation starts, it fades the message text,
 * and the action view if it is shown, to transparent, using bar.b as the duration and
 * contentLayout.A as the interpolator. When the animation ends, it passes the stored dismiss event
 * to the bar's c.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class SnackbarFadeOutListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar bar;
    public final int dismissEvent;

    public SnackbarFadeOutListener(BaseTransientBottomBar bar, int i) {
        this.bar = bar;
        this.dismissEvent = i;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.bar.c(this.dismissEvent);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        BaseTransientBottomBar bar = this.bar;
        SnackbarContentLayout contentLayout = bar.j;
        long duration = bar.b;
        TimeInterpolator interpolator = contentLayout.A;
        // Fade out the message text, and the action view as well when it is shown
        contentLayout.y.setAlpha(1.0f);
        contentLayout.y.animate().alpha(0.0f).setDuration(duration).setInterpolator(interpolator).setStartDelay(0).start();
        // A value of 0 is View.VISIBLE, so a hidden or gone action view is left untouched.
        if (contentLayout.z.getVisibility() == 0) {
            contentLayout.z.setAlpha(1.0f);
            contentLayout.z.animate().alpha(0.0f).setDuration(duration).setInterpolator(interpolator).setStartDelay(0).start();
        }
    }
}
