/*
 * A state action for the time-off request screen that sets its estimate-loading flag through an
 * EstimateLoadingReducer, with value equality on that flag.
 */
package unnamed;

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate$State;

public final class SetEstimateLoading extends StateAction<TimeOffRequestCreate$State> {
    public final boolean estimateLoading;

    public SetEstimateLoading(final boolean estimateLoading) {
        // The reducer does the state change; the field keeps the flag for equals, hashCode and
        // toString.
        super(new EstimateLoadingReducer(estimateLoading));
        this.estimateLoading = estimateLoading;
    }

    @Override
    public final boolean equals(final Object other) {
        return this == other || other instanceof SetEstimateLoading && this.estimateLoading == ((SetEstimateLoading) other).estimateLoading;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.estimateLoading);
    }

    @Override
    public final String toString() {
        // Prints, for example, SetEstimateLoading(estimateLoading=true).
        return StringBuilders.appendAndClose(new StringBuilder("SetEstimateLoading(estimateLoading="), this.estimateLoading, ")");
    }
}
