/*
 * Orders TimeOffRequestCreate DayItem objects by date.
 */
package unnamed;

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate$State;

import java.util.Comparator;

import korlibs.time.Date;

public final class ShiftDateComparator<T> implements Comparator {
    @Override
    public final int compare(final Object first, final Object second) {
        int firstDate = ((TimeOffRequestCreate$State.DayItem) first).date;
        Date date = new Date(firstDate);
        int secondDate = ((TimeOffRequestCreate$State.DayItem) second).date;
        // Both int dates are wrapped in korlibs Date values before comparison, so the ordering
        // follows Date's own comparison.
        return ComparatorUtils.compareValues(date, new Date(secondDate));
    }
}
