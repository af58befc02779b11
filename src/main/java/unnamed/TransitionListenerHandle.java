package unnamed;

import androidx.compose.animation.core.Transition;

/**
 * Holds one transition animation so that clearing the handle removes exactly that animation.
 */
public final class TransitionListenerHandle implements Clearable {

    public final Transition.TransitionAnimationState listener;

    public final Transition transition;

    public TransitionListenerHandle(Transition transition, Transition.TransitionAnimationState listener) {
        this.transition = transition;
        this.listener = listener;
    }

    @Override
    public final void onCleared() {
        // Removes only the animation this handle was created with.
        this.transition.removeAnimation$animation_core_release(this.listener);
    }
}
