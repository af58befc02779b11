/*
 * Feeds a Message.Loading carrying the given flag through the shared CreateUpdateTradeReducer to
 * produce the next TradeState, and compares, hashes and prints by that flag alone.
 */
package unnamed;

import com.daldario.tempo.domain.stores.shifttrading.createupdateshifttrade.CreateUpdateTradeReducer;
import com.daldario.tempo.domain.stores.shifttrading.createupdateshifttrade.Message;

public final class SetLoading2 extends StateAction<TradeState> {
    public final boolean loading;

    public SetLoading2(boolean loading) {
        // The lambda ignores its second argument, so only the captured flag shapes the message.
        super((state, it) -> CreateUpdateTradeReducer.INSTANCE.reduce(state, new Message.Loading(loading)));
        this.loading = loading;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SetLoading2)) {
            return false;
        } else {
            SetLoading2 otherAction = (SetLoading2)other;
            return this.loading == otherAction.loading;
        }
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.loading);
    }

    @Override
    public final String toString() {
        // The printed name is SetLoading, without the 2 that the class name has.
        return "SetLoading(loading=" + this.loading + ")";
    }
}
