/*
 * Two-argument function that, given a Composer, calls the screen's CalendarView again with the
 * week start, starting date, callback and the primary and secondary ints captured at construction,
 * then returns the unit value.
 */
package unnamed;

import com.daldario.purecloud.wfmandroid.destinations.timeoff.DestinationHrisBalances;

import java.time.DayOfWeek;

import korlibs.time.wrapped.WDate;

public final class HrisBalancesComposable implements Function2 {
    public final DestinationHrisBalances $screen;
    public final DayOfWeek $weekStart;
    public final WDate $startingDate;
    public final Transformer $callback;
    public final int $primary;
    public final int $secondary;
    public final int $$changed;

    public HrisBalancesComposable(DestinationHrisBalances screen, DayOfWeek weekStart, WDate startingDate, Transformer callback, int primary, int secondary, int changed) {
        this.$screen = screen;
        this.$weekStart = weekStart;
        this.$startingDate = startingDate;
        this.$callback = callback;
        this.$primary = primary;
        this.$secondary = secondary;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) o1).getClass();
        int i = DestinationHrisBalances.INITIAL_INDEX;
        // The flags passed on are the captured $$changed with bit 0 forced on, run through
        // Modifiers.spreadBits; for example a captured 4 becomes 5 before that call.
        int i$changed = Modifiers.spreadBits(this.$$changed | 1);
        this.$screen.CalendarView(this.$weekStart, this.$startingDate, this.$callback, this.$primary, this.$secondary, composer, i$changed);
        return KotlinUnit.INSTANCE;
    }
}
