/*
 * Inclusive range over Comparable values, implementing Kotlin's ClosedRange with its own
 * containment, emptiness, equality and hashing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ClosedRange2<T extends Comparable<? super T>> implements kotlin.ranges.ClosedRange<T> {

    public final T start;
    public final T endInclusive;

    public ClosedRange2(T start, T endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @Override
    public final T getStart() {
        return start;
    }

    @Override
    public final T getEndInclusive() {
        return endInclusive;
    }

    @Override
    public final boolean contains(T value) {
        // Both bounds are inclusive: for 1..3, the values 1 and 3 are contained and 4 is not.
        return value.compareTo(start) >= 0 && value.compareTo(endInclusive) <= 0;
    }

    @Override
    public final boolean isEmpty() {
        // A range is empty when its start is past its end, such as 5..1.
        return getStart().compareTo(getEndInclusive()) > 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ClosedRange2) {
            ClosedRange2<?> range = (ClosedRange2<?>) other;
            // All empty ranges are equal to each other, so 5..1 equals 9..2; otherwise both bounds
            // must match.
            if (!isEmpty() || !range.isEmpty()) {
                return Intrinsics.areEqual(this.start, range.start) && Intrinsics.areEqual(this.endInclusive, range.endInclusive);
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Every empty range hashes to -1, which keeps hashCode consistent with equals treating
        // empty ranges as equal.
        return isEmpty() ? -1 : (31 * start.hashCode() + endInclusive.hashCode());
    }

    @Override
    public final String toString() {
        return start + ".." + endInclusive;
    }
}
