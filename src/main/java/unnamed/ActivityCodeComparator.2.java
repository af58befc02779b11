/*
 * Orders ActivityCode objects by name through ComparatorUtils.compare; any other argument type
 * throws ClassCastException.
 */
package unnamed;

import com.daldario.tempo.domain.entities.ActivityCode;

import java.util.Comparator;

public final class ActivityCodeComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparatorUtils.compare(((ActivityCode) t).name, ((ActivityCode) t2).name);
    }
}
