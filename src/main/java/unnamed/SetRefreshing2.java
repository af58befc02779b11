/*
 * State action for the pickup screen that copies the state with only its refreshing value
 * replaced. Loading, trade, shifts, shift and activity codes are kept.
 */
package unnamed;

public final class SetRefreshing2 extends StateAction<PickupState> {
    public final boolean refreshing;

    public SetRefreshing2(boolean refreshing) {
        // A refresh runs as the pickup state's processing flag, as the built store's PickupLoadingToggled sets it.
        super((state, it) -> state.copy(state.isLoading(), refreshing, state.getTrade(), state.getShifts(), state.getShift(), state.getActivityCodes()));
        this.refreshing = refreshing;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two instances are equal exactly when their refreshing flags match.
        if (!(obj instanceof SetRefreshing2) || this.refreshing != ((SetRefreshing2) obj).refreshing) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.refreshing);
    }

    @Override
    public final String toString() {
        // The output reads SetRefreshing(refreshing=...), without the 2 in the class name.
        return new StringBuilder("SetRefreshing(refreshing=").append(this.refreshing).append(")").toString();
    }
}
