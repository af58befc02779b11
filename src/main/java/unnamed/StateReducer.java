/*
 * A Reducer with two modes chosen by kind. Kind 0 returns a copy of a time-off request state with
 * value placed in one field. Every other kind returns a copy of a PresenterState with value passed
 * as its third field.
 */
package unnamed;

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate$State;

public final class StateReducer implements Reducer {
    public final int kind;
    public final boolean value;

    public StateReducer(final int kind, final boolean value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object reduce(final Object obj, final Object obj2) {
        // Only 0 picks the time-off branch; any other kind takes the PresenterState branch.
        switch (this.kind) {
            case 0:
                final TimeOffRequestCreate$State state = (TimeOffRequestCreate$State) obj;
                final StateAction action = (StateAction) obj2;
                // A null state or null action throws before any copy is made.
                KotlinChecks.checkNotNullParameter(state, "<this>");
                KotlinChecks.checkNotNullParameter(action, "it");
                // The trailing ints are passed straight to copyDefault together with the other
                // arguments.
                return TimeOffRequestCreate$State.copyDefault(state, false, false, null, null, null, 0.0d, 0.0d, 0.0d, null, 0.0d, null, false, 0.0d, null, null, null, null, false, false, null, false, false, null, false, false, null, false, null, null, false, null, null, false, this.value, null, -1, 191);
            default:
                final PresenterState presenterState = (PresenterState) obj;
                final StateAction action2 = (StateAction) obj2;
                KotlinChecks.checkNotNullParameter(presenterState, "<this>");
                KotlinChecks.checkNotNullParameter(action2, "it");
                return PresenterState.copyDefault(presenterState, false, false, this.value, null, null, null, 59);
        }
    }
}
