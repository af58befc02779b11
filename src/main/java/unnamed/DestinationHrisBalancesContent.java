/*
 * Holds every argument of one DestinationHrisBalances.Screen call and repeats that call when
 * invoked with a composer, so the screen is composed again with the same inputs. invoke always
 * returns Unit.a.
 */
package unnamed;

import com.daldario.purecloud.wfmandroid.destinations.timeoff.DestinationHrisBalances;

import java.time.DayOfWeek;

import korlibs.time.wrapped.WDate;

public final class DestinationHrisBalancesContent implements ContextTag {
    public final DestinationHrisBalances destination;
    public final boolean enabled;
    public final Callable0 primaryAction;
    public final Callable0 secondaryAction;
    public final String title;
    public final BalancesState balances;
    public final DayOfWeek firstDayOfWeek;
    public final WDate date;
    public final DiFactory onChange;
    public final int primaryValue;
    public final int secondaryValue;
    /**
     * Bit flags passed on to Screen. Before both go through ComposeUtils.spreadBits, changed gets
     * its lowest bit forced on.
     */
    public final int changed;
    public final int changed1;

    public DestinationHrisBalancesContent(DestinationHrisBalances destination, boolean enabled, Callable0 primaryAction, Callable0 secondaryAction, String title, BalancesState balances, DayOfWeek firstDayOfWeek, WDate date, DiFactory onChange, int primaryValue, int secondaryValue, int changed, int changed1) {
        this.destination = destination;
        this.enabled = enabled;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.title = title;
        this.balances = balances;
        this.firstDayOfWeek = firstDayOfWeek;
        this.date = date;
        this.onChange = onChange;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        ((Number) obj).intValue();
        int i = DestinationHrisBalances.STABLE;
        // changed | 1 forces the lowest bit on, so a stored changed of 0 is passed as
        // spreadBits(1) and 6 as spreadBits(7).
        this.destination.Screen(this.enabled, this.primaryAction, this.secondaryAction, this.title, this.balances, this.firstDayOfWeek, this.date, this.onChange, this.primaryValue, this.secondaryValue, (androidx.compose.runtime.b) composer, ComposeUtils.spreadBits(this.changed | 1), ComposeUtils.spreadBits(this.changed1));
        return Unit.a;
    }
}
