/*
 * Builds a circular reveal that plays two animators together. An ObjectAnimator drives the
 * widget's CIRCULAR_REVEAL property toward the target RevealInfo, and the platform reveal from
 * ViewAnimationUtils clips the view from the widget's current radius to endRadius. The widget must
 * also be a View and must already have a RevealInfo, or the call throws.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewAnimationUtils;
import com.google.android.material.circularreveal.CircularRevealWidget;

public final class RevealAnimator {
    public static AnimatorSet createRevealAnimator(CircularRevealWidget circularRevealView, float centerX, float centerY, float endRadius) {
        ObjectAnimator objectAnimatorOfObject = ObjectAnimator.ofObject(circularRevealView, CircularRevealWidget.CircularRevealProperty.CIRCULAR_REVEAL, CircularRevealWidget.CircularRevealEvaluator.CIRCULAR_REVEAL, new CircularRevealWidget.RevealInfo(centerX, centerY, endRadius));
        // The current radius is read here as the start point for the platform animator.
        CircularRevealWidget.RevealInfo revealInfo = circularRevealView.getRevealInfo();
        if (revealInfo == null) {
            throw new IllegalStateException("Caller must set a non-null RevealInfo before calling this.");
        }
        // The center coordinates are truncated to int, so centerX 12.9 becomes 12 for the platform
        // animator while the property animator keeps 12.9.
        Animator animatorCreateCircularReveal = ViewAnimationUtils.createCircularReveal((View) circularRevealView, (int) centerX, (int) centerY, revealInfo.radius, endRadius);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(objectAnimatorOfObject, animatorCreateCircularReveal);
        return animatorSet;
    }
}
