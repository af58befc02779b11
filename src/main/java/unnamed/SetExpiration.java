/*
 * State action for the create or update trade screen that sends a SetExpiration message carrying
 * the given expiration to the trade reducer.
 */
package unnamed;

import com.daldario.tempo.domain.stores.shifttrading.createupdateshifttrade.CreateUpdateTradeReducer;
import com.daldario.tempo.domain.stores.shifttrading.createupdateshifttrade.Message;
import kotlin.jvm.internal.Intrinsics;

import korlibs.time.wrapped.WDateTime;

public final class SetExpiration extends StateAction<TradeState> {
    public final WDateTime expiration;

    public SetExpiration(WDateTime expiration) {
        // The lambda captures the constructor argument and ignores its second parameter, so its
        // result depends only on the current state and the expiration.
        super((state, it) -> CreateUpdateTradeReducer.INSTANCE.reduce(state, new Message.SetExpiration(expiration)));
        // A null expiration is rejected before the action is used.
        Intrinsics.checkNotNullParameter(expiration, "expiration");
        this.expiration = expiration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetExpiration)) {
            return false;
        }
        SetExpiration other = (SetExpiration) obj;
        // areEqual tolerates null, though the constructor already rejects a null expiration.
        if (!Intrinsics.areEqual(this.expiration, other.expiration)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash comes from expiration's unix millis alone, while equals compares the whole value.
        double d = this.expiration.getUnixMillisDouble();
        return Double.hashCode(d);
    }

    @Override
    public final String toString() {
        return "SetExpiration(expiration=" + this.expiration + ")";
    }
}
