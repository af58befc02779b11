package unnamed;

/**
 * kind 0 forwards argument to the animation target. Any other kind releases a held press.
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
                ((androidx.compose.animation.core.d)this.target).a_4.p((androidx.compose.animation.core.d.a)this.argument);
                return;
            }
            default: {
                MutableValue holder = (MutableValue)this.target;
                androidx.compose.foundation.interaction.c.b press = (androidx.compose.foundation.interaction.c.b)holder.getValue();
                // Only acts when a press is held. It emits the release if there is an emitter,
                // then clears the holder either way so a repeat call does nothing.
                if(press != null) {
                    androidx.compose.foundation.interaction.c.a release = new androidx.compose.foundation.interaction.c.a(press);
                    InteractionEmitter emitter = (InteractionEmitter)this.argument;
                    if(emitter != null) {
                        emitter.tryEmit(release);
                    }
                    holder.setValue(null);
                }
                return;
            }
        }
    }
}
