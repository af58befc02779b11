package unnamed;

import korlibs.time.wrapped.WTime;

/**
 * State action that carries the local start and end times for trade acceptance. Equality and
 * hashing use both times.
 */
public final class SetTradeAcceptanceTime extends StateAction<TradeState> {
    public final WTime tradeAcceptanceStartTimeLocal;
    public final WTime tradeAcceptanceEndTimeLocal;
    public SetTradeAcceptanceTime(WTime tradeAcceptanceStartTimeLocal, WTime tradeAcceptanceEndTimeLocal) {
        // The end time is passed to TradeAcceptanceTimeUpdate first, then the start time.
        super(
                new TradeAcceptanceTimeUpdate(tradeAcceptanceEndTimeLocal, tradeAcceptanceStartTimeLocal)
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
        if (!RuntimeChecks.areEqual(this.tradeAcceptanceStartTimeLocal, other.tradeAcceptanceStartTimeLocal)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.tradeAcceptanceEndTimeLocal, other.tradeAcceptanceEndTimeLocal)) {
            return false;
        }
        return true;
    }


    /**
     * Computed as 31 * hash(start) + hash(end), over the same two fields that equals compares.
     */
    public final int hashCode() {
        int hash = this.tradeAcceptanceStartTimeLocal.hashCode();
        int result = (hash * 31) + this.tradeAcceptanceEndTimeLocal.hashCode();
        return result;
    }

    public final String toString() {
        return "SetTradeAcceptanceTime(tradeAcceptanceStartTimeLocal=" + tradeAcceptanceStartTimeLocal + ", " +
                "tradeAcceptanceEndTimeLocal=" + tradeAcceptanceEndTimeLocal + ")";
    }
}
