/*
 * State action whose update is a TimeOffBalanceUpdater for the given month, held as an int in the
 * form korlibs YearMonth takes. Equality is delegated to YearMonth.a on the two month ints,
 * hashing uses the raw int, and toString prints the month through YearMonth.c.
 */
package unnamed;

import com.daldario.tempo.domain.stores.timeoffbalance.TimeOffBalanceState;

import korlibs.time.YearMonth;

public final class SetMonthAction extends StateAction<TimeOffBalanceState> {
    public final int month;

    public SetMonthAction(int month) {
        super(new TimeOffBalanceUpdater(month));
        this.month = month;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetMonthAction)) {
            return false;
        }
        return YearMonth.a(this.month, ((SetMonthAction) obj).month);
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.month);
    }

    @Override
    public final String toString() {
        return DeviceHelpers.concatStrings("SetMonth(month=", YearMonth.c(this.month), ")");
    }
}
