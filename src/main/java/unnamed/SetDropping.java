/*
 * State action that sets the dropping flag of a confirm-drop shift state by passing a Dropping
 * message to ConfirmDropReducer.
 */
package unnamed;

import com.daldario.tempo.domain.stores.shifttrading.confirmdrop.ConfirmDropMessage;
import com.daldario.tempo.domain.stores.shifttrading.confirmdrop.ConfirmDropReducer;

public final class SetDropping extends StateAction<ShiftState> {
    public final boolean dropping;

    public SetDropping(boolean dropping) {
        // The lambda captures the constructor argument, so the reducer message always carries the
        // same flag as the dropping field. The action argument it is ignored.
        super((state, it) -> ConfirmDropReducer.INSTANCE.reduce(state, new ConfirmDropMessage.Dropping(dropping)));
        this.dropping = dropping;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetDropping)) {
            return false;
        }
        // Equality depends only on the flag, so any two SetDropping(true) instances are equal.
        return this.dropping == ((SetDropping) other).dropping;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.dropping);
    }

    @Override
    public final String toString() {
        return new StringBuilder("SetDropping(dropping=").append(this.dropping).append(")").toString();
    }
}
