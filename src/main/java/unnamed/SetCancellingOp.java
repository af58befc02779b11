/*
 * State action that, when run, feeds a CancellingTrade message with the given flag to the
 * create/update trade reducer and returns the reduced TradeState.
 */
package unnamed;

import com.daldario.tempo.domain.stores.shifttrading.createupdateshifttrade.CreateUpdateTradeReducer;
import com.daldario.tempo.domain.stores.shifttrading.createupdateshifttrade.Message;

public final class SetCancellingOp extends StateAction<TradeState> {
    public final boolean cancelling;

    public SetCancellingOp(boolean cancelling) {
        // The lambda captures the constructor argument and ignores its second parameter.
        super((state, it) -> CreateUpdateTradeReducer.INSTANCE.reduce(state, new Message.CancellingTrade(cancelling)));
        this.cancelling = cancelling;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality depends only on the flag. The reducer passed to the superclass is not
        // compared.
        return (obj instanceof SetCancellingOp) && this.cancelling == ((SetCancellingOp) obj).cancelling;
    }

    @Override
    public final int hashCode() {
        // Uses only the flag, which matches equals.
        return Boolean.hashCode(this.cancelling);
    }

    @Override
    public final String toString() {
        return new StringBuilder("SetCancelling(cancelling=").append(this.cancelling).append(")").toString();
    }
}
