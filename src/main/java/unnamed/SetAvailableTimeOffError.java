/*
 * State action for creating a time off request: it sets the available time off error flag by
 * running the create reducer, and it compares and hashes by that flag alone.
 */
package unnamed;

import com.daldario.tempo.domain.stores.timeoffrequest.create.CreateMessage;
import com.daldario.tempo.domain.stores.timeoffrequest.create.TimeOffRequestCreateReducer;

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate;

public final class SetAvailableTimeOffError extends StateAction<TimeOffRequestCreate.State> {
    /**
     * Used by equals, hashCode and toString; the reducer lambda captures the constructor argument,
     * not this field.
     */
    public final boolean error;

    public SetAvailableTimeOffError(boolean error) {
        // The available time off stays as loaded; only its error flag is set.
        super((state, it) -> TimeOffRequestCreateReducer.INSTANCE.reduce(state, new CreateMessage.AvailableTimeOffLoaded(state.getAvailableTimeOff(), error)));
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetAvailableTimeOffError) || this.error != ((SetAvailableTimeOffError) obj).error) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.error);
    }

    @Override
    public final String toString() {
        // The output looks like SetAvailableTimeOffError(error=true).
        return new StringBuilder("SetAvailableTimeOffError(error=").append(this.error).append(")").toString();
    }
}
