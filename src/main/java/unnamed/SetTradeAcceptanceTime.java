/*
 * Packages a new trade acceptance start and end time as a StateAction. Its function runs
 * CreateUpdateTradeReducer on the current state with a matching Message, and the action has value
 * semantics over the two times.
 */
package unnamed;

import com.daldario.tempo.domain.stores.shifttrading.createupdateshifttrade.CreateUpdateTradeReducer;
import com.daldario.tempo.domain.stores.shifttrading.createupdateshifttrade.Message;

import korlibs.time.wrapped.WTime;

public final class SetTradeAcceptanceTime extends StateAction<TradeState> {
    public final WTime tradeAcceptanceStartTimeLocal;
    public final WTime tradeAcceptanceEndTimeLocal;
    /**
     * The lambda captures the constructor arguments rather than the fields and ignores its second
     * parameter.
     */
    public SetTradeAcceptanceTime(WTime tradeAcceptanceStartTimeLocal, WTime tradeAcceptanceEndTimeLocal) {
        // The store's reducer also marks an end time before the start time as falling on the next day.
        super(
                (state, it) -> CreateUpdateTradeReducer.INSTANCE.reduce(state, new Message.SetTradeAcceptanceTime(tradeAcceptanceStartTimeLocal, tradeAcceptanceEndTimeLocal))
        );
        this.tradeAcceptanceStartTimeLocal = tradeAcceptanceStartTimeLocal;
        this.tradeAcceptanceEndTimeLocal = tradeAcceptanceEndTimeLocal;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof SetTradeAcceptanceTime)) {
            return false;
        }
        SetTradeAcceptanceTime other = (SetTradeAcceptanceTime) o;
        // Intrinsics.areEqual is null-safe, so two null times compare equal here.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.tradeAcceptanceStartTimeLocal, other.tradeAcceptanceStartTimeLocal)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.tradeAcceptanceEndTimeLocal, other.tradeAcceptanceEndTimeLocal)) {
            return false;
        }
        return true;
    }


    public final int hashCode() {
        // Combines the two times as 31 * start + end, in step with equals over the same pair.
        int hash = this.tradeAcceptanceStartTimeLocal.hashCode();
        int result = (hash * 31) + this.tradeAcceptanceEndTimeLocal.hashCode();
        return result;
    }

    public final String toString() {
        return "SetTradeAcceptanceTime(tradeAcceptanceStartTimeLocal=" + tradeAcceptanceStartTimeLocal + ", " +
                "tradeAcceptanceEndTimeLocal=" + tradeAcceptanceEndTimeLocal + ")";
    }
}
