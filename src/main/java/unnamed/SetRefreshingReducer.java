/*
 * Reducer that ignores the action and returns a copy of an activity-code state with only its
 * refreshing flag replaced.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SetRefreshingReducer implements Function2 {
    public final boolean refreshing;

    public SetRefreshingReducer(final boolean refreshing) {
        this.refreshing = refreshing;
    }

    @Override
    public final Object invoke(final Object state, final Object stateAction) {
        final ActivityCodeState activityCodeState = (ActivityCodeState) state;
        final StateAction state1 = (StateAction) stateAction;
        Intrinsics.checkNotNullParameter(activityCodeState, "<this>");
        Intrinsics.checkNotNullParameter(state1, "it");
        // Mask 11 (binary 1011) keeps the first, second and fourth fields from the old state; the
        // clear bit 4 takes refreshing from this reducer.
        return ActivityCodeState.copy$default(activityCodeState, null, false, this.refreshing, null, 11);
    }
}
