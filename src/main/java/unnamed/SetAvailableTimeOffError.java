package unnamed;

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate$State;

public final class SetAvailableTimeOffError extends StateAction<TimeOffRequestCreate$State> {
    public final boolean error;

    public SetAvailableTimeOffError(boolean error) {
        // The reducer receives the flag, with 0 as its first argument.
        super(new TimeOffStateReducer(0, error));
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality and hash depend only on error, so actions with the same flag are
        // interchangeable.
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
        return ComponentFactory.appendWithFlag(new StringBuilder("SetAvailableTimeOffError(error="), this.error, ")");
    }
}
