/*
 * Compares two objects by key functions applied in order, the first unequal key deciding, through
 * Kotlin's compareValuesBy.
 */
package unnamed;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

import java.util.Comparator;

public final class SortKeyComparator implements Comparator {
    public final Function1[] vector;

    public SortKeyComparator(Function1[] keys) {
        vector = keys;
    }

    @Override
    public final int compare(Object left, Object right) {
        return ComparisonsKt.compareValuesBy(left, right, vector);
    }
}
