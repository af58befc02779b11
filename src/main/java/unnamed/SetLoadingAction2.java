package unnamed;

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate$State;

/**
 * Action whose equality, hash and text depend only on the loading flag, the same flag that is
 * handed to its reducer.
 */
public final class SetLoadingAction2 extends StateAction<TimeOffRequestCreate$State> {
    public final boolean loading;

    public SetLoadingAction2(boolean loading) {
        super(new LoadingReducer(loading));
        this.loading = loading;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetLoadingAction2)) {
            return false;
        }
        // Two actions with the same flag compare equal even though each holds its own reducer.
        return this.loading == ((SetLoadingAction2) obj).loading;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.loading);
    }

    @Override
    public final String toString() {
        return ComponentFactory.appendWithFlag(new StringBuilder("SetLoading(loading="), this.loading, ")");
    }
}
