/*
 * Closed range of longs with a fixed step of 1: bounds are stored as given, membership is an
 * inclusive bounds check, iteration uses Kotlin's long progression iterator, and a range whose
 * start exceeds its end is empty.
 */
package unnamed;

import java.util.Iterator;
import kotlin.ranges.ClosedRange;
import kotlin.ranges.LongProgressionIterator;
import kotlin.ranges.OpenEndRange;

/**
 * A range of values of type [Long].
 */
public final class LongRange implements ClosedRange, ComparableRange, Iterable<Long>, OpenEndRange {
    public final long start;
    public final long endInclusive;
    public final long step;

    /**
     * Creates a range from the specified [start] value to the specified [endInclusive] value of same type of progression element
     * with a default step of 1.
     */
    public LongRange(long start,long endInclusive) {
        this.start = start;
        // With step 1 every remainder here is 0, so endInclusive is kept; for 3 and 7, 7 % 1 and 3
        // % 1 are both 0, leaving 3..7.
        if (start < endInclusive) {
            long l = endInclusive % 1L;
            long l2 = l >= 0 ? l : l + 1L;
            l = start % 1L;
            l2 -= l >= 0 ? l : l + 1L;
            long l3 = l2 % 1L;
            endInclusive -= l3 >= 0 ? l3 : l3 + 1L;
        }
        this.endInclusive = endInclusive;
        this.step = 1L;
    }

    @Override
    public final boolean contains(Comparable comparable) {
        // Any Number is accepted and compared by its long value, so a Double 4.9 becomes 4 and
        // lies inside 3..7.
        long longValue = ((Number) comparable).longValue();
        return this.start <= longValue && longValue <= this.endInclusive;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof LongRange) {
            // All empty ranges equal each other whatever their bounds, so 5..1 equals 9..2;
            // non-empty ones need the same start and end.
            if (!isEmpty() || !((LongRange) other).isEmpty()) {
                LongRange longRange = (LongRange) other;
                if (this.start != longRange.start) return false;
                if (this.endInclusive != longRange.endInclusive) return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final Comparable getEndExclusive() {
        // Adding 1 to Long.MAX_VALUE would wrap to Long.MIN_VALUE, so that bound is rejected.
        if (this.endInclusive == Long.MAX_VALUE) {
            throw new IllegalStateException("Cannot return the exclusive upper bound of a range that includes MAX_VALUE.");
        }
        return this.endInclusive + 1L;
    }

    @Override
    public final Comparable getEndInclusive() {
        return this.endInclusive;
    }

    @Override
    public final Comparable getStart() {
        return this.start;
    }

    @Override
    public final int hashCode() {
        // Empty ranges share -1, matching equals; otherwise each bound's high and low 32 bits are
        // XORed and combined as 31 times the start fold plus the end fold.
        if (isEmpty()) {
            return -1;
        }
        long j = this.start;
        long j2 = this.endInclusive;
        return (int) (31 * ((j >>> 32) ^ j) + ((j2 >>> 32) ^ j2));
    }

    @Override
    public final boolean isEmpty() {
        return this.start > this.endInclusive;
    }

    @Override
    public final Iterator iterator() {
        return new LongProgressionIterator(this.start, this.endInclusive, this.step);
    }

    @Override
    public final String toString() {
        return this.start + ".." + this.endInclusive;
    }
}
