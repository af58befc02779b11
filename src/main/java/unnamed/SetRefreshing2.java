package unnamed;

public final class SetRefreshing2 extends StateAction<CollectorScope> {
    public final boolean refreshing;

    public SetRefreshing2(boolean refreshing) {
        // The reducer receives the flag, with 1 as its first argument.
        super(new StateReducer2(1, refreshing));
        this.refreshing = refreshing;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality and hash depend only on refreshing.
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
        // The label reads SetRefreshing, without the 2 in the class name.
        return ComponentFactory.appendWithFlag(new StringBuilder("SetRefreshing(refreshing="), this.refreshing, ")");
    }
}
