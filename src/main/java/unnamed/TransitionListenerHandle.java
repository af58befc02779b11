package unnamed;

import androidx.compose.animation.core.Transition;

/**
 * Holds one transition listener so that clearing the handle can detach exactly that listener.
 */
public final class TransitionListenerHandle implements Clearable {

    public final Transition.d listener;

    public final Transition transition;

    public TransitionListenerHandle(Transition transition, Transition.d listener) {
        this.transition = transition;
        this.listener = listener;
    }

    @Override
    public final void onCleared() {
        // Removes only the listener this handle was created with.
        this.transition.i.remove(this.listener);
    }
}
