/*
 * Two-argument state reducer chosen by kind: kind 0 copies a MultiTimeOffRequestState with the
 * stored flag, and every other kind copies a TimeOffRequestCreate state with it. The action
 * argument is only null-checked, so the result depends on the state and the flag alone.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate$State;

public final class StateUpdater implements Function2 {
    public final int kind;
    public final boolean value;

    public StateUpdater(int kind, boolean value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object receiver, Object action) {
        switch (kind) {
            case 0:
                {
                    MultiTimeOffRequestState state = (MultiTimeOffRequestState) receiver;
                    StateAction it = (StateAction) action;
                    Intrinsics.checkNotNullParameter(state, "<this>");
                    Intrinsics.checkNotNullParameter(it, "it");
                    // The stored flag is the first value after the state; the other values are
                    // literals, followed by a trailing 62.
                    return MultiTimeOffRequestState.copy(state, value, false, false, null, null, null, 62);
                }
            default:
                {
                    TimeOffRequestCreate$State state = (TimeOffRequestCreate$State) receiver;
                    StateAction it = (StateAction) action;
                    Intrinsics.checkNotNullParameter(state, "<this>");
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Here the flag is the twenty-first value after the state, with the rest
                    // literals followed by -33554433 and 255.
                    return TimeOffRequestCreate$State.copy(state, false, false, null, null, null, 0.0, 0.0, 0.0, null, 0.0,
                            null, false, 0.0, null, null, null, null, false, false, null, value, false, null, false, false,
                            null, false, null, null, false, null, null, false, false, null, -33554433, 255);
                }
        }
    }
}
