/*
 * State action that, when applied, feeds a ConfirmDropMessage.Refreshing carrying the flag into
 * ConfirmDropReducer and returns the reduced ShiftState; the second lambda argument is ignored.
 * Equality, hash and toString depend only on refreshing, so two actions with the same flag are
 * interchangeable.
 */
package unnamed;

import com.daldario.tempo.domain.stores.shifttrading.confirmdrop.ConfirmDropMessage;
import com.daldario.tempo.domain.stores.shifttrading.confirmdrop.ConfirmDropReducer;

public final class SetRefreshingAction extends StateAction<ShiftState> {
    public final boolean refreshing;

    public SetRefreshingAction(boolean refreshing) {
        super((state, it) -> ConfirmDropReducer.INSTANCE.reduce(state, new ConfirmDropMessage.Refreshing(refreshing)));
        this.refreshing = refreshing;
    }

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
        return new StringBuilder("SetRefreshing(refreshing=").append(this.refreshing).append(")").toString();
    }
}
