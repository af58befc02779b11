/*
 * Reducer step for TradeState that stores the captured date-time, clamped into the state's
 * expiration range, and sets one boolean to true. The incoming action is only checked for null.
 */
package unnamed;

import com.daldario.tempo.utilities.KlockExtensionsKt;

import korlibs.time.DateTime;
import korlibs.time.DateTimeRange;
import korlibs.time.wrapped.WDateTime;

public final class DateRangeUpdater implements TwoArgFunction {
    public final WDateTime dateTime;

    public DateRangeUpdater(WDateTime wDateTime) {
        this.dateTime = wDateTime;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TradeState tradeState = (TradeState) obj;
        StateAction stateAction = (StateAction) obj2;
        Checks.checkParameterNotNull(tradeState, "<this>");
        Checks.checkParameterNotNull(stateAction, "it");
        double time = this.dateTime.y;
        DateTimeRange range = KlockExtensionsKt.toTzRange(tradeState.expirationRange);
        // keep the chosen time inside the expiration range
        double clamped = ((DateTime) RangeUtils.coerceIn(new DateTime(time), AppUtils.toPair(new DateTime(range.y), new DateTime(range.z)))).y;
        // Mask 31456255 has only bits 10 and 21 clear, so only the true flag and the clamped
        // WDateTime replace fields; every other field keeps its current value.
        return TradeState.copy$default(tradeState, false, false, false, false, false, null, false, null, null, null, true, null, false, false, 0.0d, null, null, false, null, null, false, new WDateTime(clamped), null, false, null, 31456255);
    }
}
