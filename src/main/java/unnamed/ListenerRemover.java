/*
 * Undoes a registration when cleared: kind 0 passes target to remove on d of a TextLinkScope
 * owner, and any other kind calls removeTransition on a Transition owner.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.text.TextLinkScope;

public final class ListenerRemover implements Clearable {
    public final int kind;
    public final Object owner;
    public final Object target;

    public ListenerRemover(Object owner, int kind, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onCleared() {
        int kind = this.kind;
        Object target = this.target;
        Object owner = this.owner;
        // owner and target must have the types their kind expects, or the casts throw
        // ClassCastException.
        switch (kind) {
            case 0:
                ((TextLinkScope) owner).d.remove((Transformer) target);
                return;
            default:
                ((Transition) owner).removeTransition$animation_core_release((Transition) target);
                return;
        }
    }
}
