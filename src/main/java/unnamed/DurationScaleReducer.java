/*
 * Reducer for the time-off request form that fits a fixed duration to the form's step and bounds.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate$State;
import com.daldario.tempo.utilities.KlockExtensionsKt;

import korlibs.time.TimeSpan;

public final class DurationScaleReducer implements Function2 {
    public final double seconds;

    public DurationScaleReducer(double seconds) {
        this.seconds = seconds;
    }

    @Override
    public final Object invoke(Object stateArg, Object actionArg) {
        TimeOffRequestCreate$State state = (TimeOffRequestCreate$State) stateArg;
        StateAction action = (StateAction) actionArg;
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(action, "it");
        // The stored seconds are rounded to a multiple of the state's durationStep and then
        // clamped to durationBound. The clamped value goes into the copied state in milliseconds,
        // and the result is wrapped with StateUpdate.of. The action is only null-checked.
        double durationStep = state.durationStep;
        double rounded = KlockExtensionsKt.roundToMultiple(this.seconds, durationStep);
        return StateUpdate.of(TimeOffRequestCreate$State.copy(state, false, false, null, null, null, DurationOps.clampTo(new TimeSpan(rounded), state.durationBound).milliseconds, 0.0, 0.0, null, 0.0, null, false, 0.0, null, null, null, null, false, false, null, false, false, null, false, false, null, false, null, null, false, null, null, false, false, null, -65, 255));
    }
}
