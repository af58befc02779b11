/*
 * A message that reducers apply to State to replace the balance list. The executor dispatches it
 * with null balances when a refresh starts, so balances may be null here.
 */
package com.daldario.tempo.domain.stores.timeoffbalance;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SetBalances extends TimeOffBalanceMessage {
    public final boolean loading;
    public final Object balances;

    public SetBalances(List balances, boolean loading) {
        this.loading = false;
        this.balances = balances;
    }

    /**
     * Sets the balances and lowers the loading flag; every other field stays.
     */
    @Override
    public State reduce(State state) {
        // Mask 46 is 2+4+8+32, so refreshing, month, date and start day are taken from the given
        // state. Bits 1 and 16 are clear, so loading and balances come from this message.
        return State.copy(state, this.loading, false, 0, null, (List) this.balances, null, 2 | 4 | 8 | 32);
    }

    // Not supported: always throws.
    public SetBalances() {
        if (true) {
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetBalances)) {
            return false;
        }
        SetBalances setBalances = (SetBalances) obj;
        return this.loading == setBalances.loading && Intrinsics.areEqual(this.balances, setBalances.balances);
    }

    @Override
    public final int hashCode() {
        int hashCode = Boolean.hashCode(this.loading) * 31;
        Object obj = this.balances;
        // Null balances, as sent on refresh, hash to 0 instead of throwing.
        return hashCode + (obj == null ? 0 : obj.hashCode());
    }

    @Override
    public final String toString() {
        return "SetBalances(loading=" + this.loading + ", balances=" + this.balances + ")";
    }
}
