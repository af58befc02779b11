/*
 * Two-argument reducer whose kind picks the state type it updates. In both cases the action
 * argument is ignored, and the result is a copy with enabled placed in the copy's argument list.
 */
package unnamed;

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate$State;

public final class StateReducer2 implements Function2 {
    public final int kind;
    public final boolean enabled;

    public StateReducer2(int kind, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        boolean enabled = this.enabled;
        // Kind 0 copies a TimeOffRequestCreate$State. Any other kind copies a CollectorScope,
        // passing enabled as its second value and false as its first and third.
        switch (kind) {
            case 0:
                TimeOffRequestCreate$State state = (TimeOffRequestCreate$State) obj;
                StateAction stateAction = (StateAction) obj2;
                return TimeOffRequestCreate$State.copy(state, false, false, null, null, null, 0.0d, 0.0d, 0.0d, null, 0.0d, null, false, 0.0d, null, null, null, null, false, false, null, false, enabled, null, false, false, null, false, null, null, false, null, null, false, false, null, -67108865, 255);
            default:
                CollectorScope collectorScope = (CollectorScope) obj;
                StateAction stateAction2 = (StateAction) obj2;
                return CollectorScope.copy(collectorScope, false, enabled, false, null, null, null, 61);
        }
    }
}
