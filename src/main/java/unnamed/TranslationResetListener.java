/*
 * Animator listener that, when an animation ends, puts the owner's target back at zero vertical
 * translation and then reports 0 to onTranslationChanged.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class TranslationResetListener extends AnimatorListenerAdapter {
    public final TranslationAnimator owner;

    public TranslationResetListener(TranslationAnimator translationAnimator) {
        this.owner = translationAnimator;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        TranslationAnimator owner = this.owner;
        // The view is reset before the callback runs, so the callback sees the target already at
        // 0.
        owner.target.setTranslationY(0.0f);
        owner.onTranslationChanged(0.0f);
    }
}
