/*
 * Orders Shift objects by start time, wrapping each start in a korlibs DateTime before
 * ComparatorUtils.compare.
 */
package unnamed;

import com.daldario.tempo.domain.entities.Shift;

import java.util.Comparator;

import korlibs.time.DateTime;

public final class ShiftStartComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparatorUtils.compare(new DateTime(((Shift) t).start), new DateTime(((Shift) t2).start));
    }
}
