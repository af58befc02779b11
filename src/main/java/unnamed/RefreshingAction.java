/*
 * State action carrying a single refreshing flag, with value equality and a readable toString.
 */
package unnamed;

public final class RefreshingAction extends StateAction<RefreshableState> {
    public final boolean refreshing;

    public RefreshingAction(boolean z) {
        super(new ActionPayload(1, z));
        this.refreshing = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefreshingAction)) {
            return false;
        }
        // Equality and hash code look only at refreshing, so two actions with the same flag are
        // equal whatever the base payload holds.
        return this.refreshing == ((RefreshingAction) obj).refreshing;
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
