/*
 * Supplies a set of Guava Range values over a Comparable type through rangeSet().
 */
package unnamed;

import com.google.common.collect.Range;

import java.util.Set;

public interface RangeSetProvider<C extends Comparable> {
    Set<Range<C>> rangeSet();
}
