/*
 * State action whose update runs TimeOffRequestCreateReducer with a DateRangeSelected message for
 * the chosen range. Two actions are equal, and hash alike, when their ranges are equal.
 */
package unnamed;

import com.daldario.tempo.domain.stores.timeoffrequest.create.CreateMessage;
import com.daldario.tempo.domain.stores.timeoffrequest.create.TimeOffRequestCreateReducer;
import kotlin.jvm.internal.Intrinsics;

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate;

public final class SetDateRangeAction extends StateAction<TimeOffRequestCreate.State> {
    public final ClosedRange2 range;

    public SetDateRangeAction(ClosedRange2 range) {
        // The lambda captures the constructor's range argument rather than the field, and ignores
        // its second parameter; each run builds a new message.
        super((state, it) -> TimeOffRequestCreateReducer.INSTANCE.reduce(state, new CreateMessage.DateRangeSelected(range)));
        this.range = range;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetDateRangeAction)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.range, ((SetDateRangeAction) obj).range)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.range.hashCode();
    }

    @Override
    public final String toString() {
        return "SetDateRange(range=" + this.range + ")";
    }
}
