/*
 * Passes a Message.SetUserSelection carrying the visible flag through the shared
 * CreateUpdateTradeReducer to turn one TradeState into the next; two instances with the same flag
 * are equal and hash alike.
 */
package unnamed;

import com.daldario.tempo.domain.stores.shifttrading.createupdateshifttrade.CreateUpdateTradeReducer;
import com.daldario.tempo.domain.stores.shifttrading.createupdateshifttrade.Message;

public final class SetUserSelection extends StateAction<TradeState> {
    public final boolean visible;

    public SetUserSelection(boolean visible) {
        // The reducer gets the captured flag, and the lambda's second argument is not used.
        super((state, it) -> CreateUpdateTradeReducer.INSTANCE.reduce(state, new Message.SetUserSelection(visible)));
        this.visible = visible;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SetUserSelection)) {
            return false;
        } else {
            SetUserSelection otherAction = (SetUserSelection)other;
            return this.visible == otherAction.visible;
        }
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode yields 1231 for true and 1237 for false, which agrees with equals
        // comparing only the flag.
        return Boolean.hashCode(this.visible);
    }

    @Override
    public final String toString() {
        return "SetUserSelection(visible=" + this.visible + ")";
    }
}
