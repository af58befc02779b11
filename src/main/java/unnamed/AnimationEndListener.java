/*
 * Clears the animating flag on the owning host's controller when the animator it listens to
 * finishes.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final AnimationHost owner;

    public AnimationEndListener(AnimationHost animationHost) {
        super();
        this.owner = animationHost;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        owner.controller.setAnimating(false);
    }
}
