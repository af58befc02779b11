/*
 * Reducer for the time-off request form that returns a copy of the state carrying the boolean
 * fixed at construction.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate$State;

public final class FlagReducer implements Function2 {

    public final boolean flag;

    public FlagReducer(boolean flag) {
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object stateArg, Object actionArg) {
        TimeOffRequestCreate$State state = (TimeOffRequestCreate$State) stateArg;
        StateAction action = (StateAction) actionArg;
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(action, "it");
        // The action is only null-checked and never read, so one instance gives the same result
        // for any action.
        return TimeOffRequestCreate$State.copy(state, false, false, null, null, null, 0.0, 0.0, 0.0, null, 0.0, null, false, 0.0, null, null, null, null, false, false, null, false, false, null, false, false, null, false, null, null, this.flag, null, null, false, false, null, -1, 251);
    }
}
