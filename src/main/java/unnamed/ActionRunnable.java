/*
 * Undoes one piece of registered state when onCleared is called, with the action picked by the
 * kind fixed at construction. For kind 0, target must be an InfiniteTransition and argument its
 * TransitionAnimationState. For any other kind, target is a MutableState holding a
 * PressInteraction.Press or null, and argument is a MutableInteractionSource that may be null. A
 * mismatched pairing fails with ClassCastException at the cast.
 */
package unnamed;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.runtime.MutableState;

/**
 * kind 0 removes the argument animation from the infinite transition. Any other kind releases a held press.
 */
public final class ActionRunnable implements Clearable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ActionRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onCleared() {
        switch(this.kind) {
            case 0: {
                ((InfiniteTransition)this.target).removeAnimation$animation_core_release((InfiniteTransition.TransitionAnimationState)this.argument);
                return;
            }
            default: {
                MutableState holder = (MutableState)this.target;
                PressInteraction.Press press = (PressInteraction.Press)holder.getValue();
                // A null press means nothing is held, so nothing is emitted and the state is left
                // as it is.
                if(press != null) {
                    PressInteraction.Release release = new PressInteraction.Release(press);
                    MutableInteractionSource emitter = (MutableInteractionSource)this.argument;
                    if(emitter != null) {
                        emitter.tryEmit(release);
                    }
                    // Clearing the holder after emitting means a second onCleared finds null and
                    // sends no duplicate Release. This runs even when there is no source to emit
                    // to.
                    holder.setValue(null);
                }
                return;
            }
        }
    }
}
