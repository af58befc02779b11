/*
 * A state action over TimeOffRequestCreate$State that wraps a StateInitializer(0) transform; RESET
 * is the shared instance.
 */
package unnamed;

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate$State;

public final class ResetState extends StateAction<TimeOffRequestCreate$State> {
    public static final ResetState RESET = new ResetState(new StateInitializer(0));

    /**
     * Equality ignores the transform, so any two ResetState objects are equal, which is why
     * hashCode can be constant.
     */
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ResetState)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -463735914;
    }

    public final String toString() {
        return "Reset";
    }

    public ResetState(StateTransform transform) {
        super(transform);
    }
}
