/*
 * Serves two kinds of target with one animator listener, chosen by the constructor that ran. Mode
 * 0 wraps a HideBottomViewOnScrollBehavior and only clears its currentAnimator when an animation
 * ends. Mode 1 forwards start, end and cancel to a ViewAnimationListener.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

public final class AnimatorCallbacks extends AnimatorListenerAdapter {
    /**
     * 0 means target is a HideBottomViewOnScrollBehavior and 1 means a ViewAnimationListener. Each
     * default branch treats any value other than 1 as mode 0.
     */
    public final int mode;
    public final Object target;

    public AnimatorCallbacks(HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior) {
        this.mode = 0;
        this.target = hideBottomViewOnScrollBehavior;
    }

    public AnimatorCallbacks(ViewAnimationListener listener, View view) {
        this.mode = 1;
        this.target = listener;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (this.mode) {
            case 1:
                ((ViewAnimationListener) this.target).onCancel();
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 1:
                ((ViewAnimationListener) this.target).onEnd();
                return;
            // In mode 0 only the end callback touches the behavior. Start and cancel fall through
            // to AnimatorListenerAdapter, whose methods do nothing.
            default:
                ((HideBottomViewOnScrollBehavior) this.target).currentAnimator = null;
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 1:
                ((ViewAnimationListener) this.target).onStart();
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
