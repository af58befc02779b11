/*
 * A state action that carries a refreshing flag. Its reducer passes a Refreshing message with that
 * flag to the shared CreateUpdateTradeReducer. Equality, hash and text form depend on the flag
 * alone.
 */
package unnamed;

import com.daldario.tempo.domain.stores.shifttrading.createupdateshifttrade.CreateUpdateTradeReducer;
import com.daldario.tempo.domain.stores.shifttrading.createupdateshifttrade.Message;

public final class SetRefreshing extends StateAction<TradeState> {
    public final boolean refreshing;

    public SetRefreshing(final boolean refreshing) {
        // The lambda captures the constructor argument and ignores its second parameter.
        super((state, it) -> CreateUpdateTradeReducer.INSTANCE.reduce(state, new Message.Refreshing(refreshing)));
        this.refreshing = refreshing;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof SetRefreshing && this.refreshing == ((SetRefreshing)o).refreshing);
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.refreshing);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("SetRefreshing(refreshing=");
        sb.append(this.refreshing);
        sb.append(')');
        return sb.toString();
    }
}
