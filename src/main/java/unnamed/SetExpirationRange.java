/*
 * Action that replaces the expiration range in a trade state: its reducer ignores its second
 * argument and returns a TradeState.copy of the current state carrying the given range. Equality
 * is by range, through Intrinsics.areEqual.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import korlibs.time.DateTimeRange;

public final class SetExpirationRange extends StateAction<TradeState> {

    public final DateTimeRange expirationRange;

    public SetExpirationRange(DateTimeRange dateTimeRange) {
        // Only the range carries data; the other positional values go to TradeState.copy together
        // with the trailing int, so their count and order must match that method's signature.
        super((state, it) -> TradeState.copy(state, false, false, false, false, false, null, false, null, null, null, false, null, false, false, 0.0d, null, null, false, null, null, false, null, null, false, dateTimeRange, 16777215));
        this.expirationRange = dateTimeRange;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetExpirationRange)) {
            return false;
        }
        return Intrinsics.areEqual(this.expirationRange, ((SetExpirationRange) obj).expirationRange);
    }

    /**
     * Calls hashCode on the range, so it needs a non-null range even though equals accepts null
     * ones.
     */
    public final int hashCode() {
        return this.expirationRange.hashCode();
    }

    public final String toString() {
        return "SetExpirationRange(expirationRange=" + this.expirationRange + ")";
    }
}
