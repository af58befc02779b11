/*
 * Action on time-off request state that carries one loading flag; the state change itself is the
 * TimeOffStateUpdates built from 0 and that flag, passed to StateAction. Two actions are equal,
 * and hash alike, exactly when their flags match.
 */
package unnamed;

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate$State;

public final class SetBalanceLoading extends StateAction<TimeOffRequestCreate$State> {

    public final boolean loading;

    public SetBalanceLoading(boolean loading) {
        super(new TimeOffStateUpdates(0, loading));
        this.loading = loading;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetBalanceLoading)) {
            return false;
        }
        return this.loading == ((SetBalanceLoading) obj).loading;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.loading);
    }

    public final String toString() {
        return ComponentFactory.appendWithFlag(new StringBuilder("SetBalanceLoading(loading="), this.loading, ")");
    }
}
