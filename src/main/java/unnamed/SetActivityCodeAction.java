/*
 * State action for the time-off request form that selects an activity code. Its reducer sends an
 * ActivityCodeSelected message with the captured code to the shared TimeOffRequestCreateReducer,
 * so the selection logic stays in that reducer.
 */
package unnamed;

import com.daldario.tempo.domain.stores.timeoffrequest.create.CreateMessage;
import com.daldario.tempo.domain.stores.timeoffrequest.create.TimeOffRequestCreateReducer;
import kotlin.jvm.internal.Intrinsics;

import com.daldario.tempo.domain.entities.ActivityCode;
import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate;

public final class SetActivityCodeAction extends StateAction<TimeOffRequestCreate.State> {

    public final ActivityCode activityCode;

    public SetActivityCodeAction(ActivityCode activityCode) {
        // The lambda captures the constructor argument rather than the field, and both hold the
        // same code.
        super((state, it) -> TimeOffRequestCreateReducer.INSTANCE.reduce(state, new CreateMessage.ActivityCodeSelected(activityCode)));
        this.activityCode = activityCode;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SetActivityCodeAction)) {
            return false;
        }
        SetActivityCodeAction other = (SetActivityCodeAction) o;
        // Equality and hashing use only activityCode and handle null: two actions with the same
        // code are equal, and a null code hashes to 0.
        if (!Intrinsics.areEqual(this.activityCode, other.activityCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ActivityCode activityCode = this.activityCode;
        if (activityCode != null) {
            return activityCode.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        return "SetActivityCode(activityCode=" + this.activityCode + ")";
    }
}
