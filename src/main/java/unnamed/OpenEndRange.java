/*
 * A range over comparable values that includes its start and excludes its end, printed as
 * start..<end. getEndInclusive returns the exclusive end, and both contains and isEmpty treat that
 * end as excluded.
 */
package unnamed;

public final class OpenEndRange<T extends Comparable<? super T>> implements ComparableRange<T> {
    public final T endExclusive;
    public final T start;

    @Override
    public final T getEndInclusive() {
        return this.endExclusive;
    }

    @Override
    public final T getStart() {
        return this.start;
    }

    public OpenEndRange(T start, T endExclusive) {
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(endExclusive, "endExclusive");
        this.start = start;
        this.endExclusive = endExclusive;
    }

    /**
     * The range is empty when start is not below the end, so 5..<5 and 9..<3 are both empty.
     */
    public final boolean isEmpty() {
        return getStart().compareTo(getEndInclusive()) >= 0;
    }

    @Override
    public final boolean contains(T value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // For 1..<4, the values 1 through 3 are contained and 4 is not.
        return value.compareTo(getStart()) >= 0 && value.compareTo(getEndInclusive()) < 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof OpenEndRange) {
            // Empty ranges are all equal to each other whatever their bounds; otherwise both
            // bounds must match.
            if (!isEmpty() || !((OpenEndRange) other).isEmpty()) {
                OpenEndRange openEndRange = (OpenEndRange) other;
                if (!Intrinsics.areEqual(this.start, openEndRange.start) || !Intrinsics.areEqual(this.endExclusive, openEndRange.endExclusive)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Every empty range hashes to -1, so hashing agrees with equals for ranges such as 5..<5
        // and 9..<3.
        return isEmpty() ? -1 : (this.start.hashCode() * 31) + this.endExclusive.hashCode();
    }

    @Override
    public final String toString() {
        return this.start + "..<" + this.endExclusive;
    }
}
