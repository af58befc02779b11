/*
 * A reducer for time-off request creation state that returns a copy of the state built with the
 * flag fixed at construction. Its result depends only on the state and that flag.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate$State;

public final class LoadingReducer implements Function2 {
    public final boolean enabled;

    public LoadingReducer(boolean z) {
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts throw if the arguments are not a state and an action; the action is only
        // null-checked, never read.
        TimeOffRequestCreate$State state = (TimeOffRequestCreate$State) obj;
        StateAction action = (StateAction) obj2;
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(action, "it");
        return TimeOffRequestCreate$State.copy(state, false, false, null, null, null, 0.0, 0.0, 0.0, null, 0.0, null, false, 0.0, null, null, null, null, enabled, false, null, false, false, null, false, false, null, false, null, null, false, null, null, false, false, null, -524289, 255);
    }
}
