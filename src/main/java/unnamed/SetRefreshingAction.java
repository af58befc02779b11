package unnamed;

public final class SetRefreshingAction extends StateAction<ShiftState> {
    public final boolean refreshing;

    public SetRefreshingAction(boolean refreshing) {
        // The state change goes through FlagStateReducer kind 1.
        super(new FlagStateReducer(1, refreshing));
        this.refreshing = refreshing;
    }

    /**
     * Equality and hash use only refreshing, so two actions with the same flag are
     * interchangeable.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SetRefreshingAction) && this.refreshing == ((SetRefreshingAction) obj).refreshing;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.refreshing);
    }

    @Override
    public final String toString() {
        return ComponentFactory.appendWithFlag(new StringBuilder("SetRefreshing(refreshing="), this.refreshing, ")");
    }
}
