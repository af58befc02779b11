/*
 * A closed float interval whose emptiness, equality and hash agree: every empty range equals every
 * other empty range and hashes to -1.
 */
package unnamed;

public final class FloatRange implements kotlin.ranges.ClosedFloatingPointRange {
    public final float start;
    public final float endInclusive;

    public FloatRange(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @Override
    public final Comparable getStart() {
        return Float.valueOf(this.start);
    }

    @Override
    public final boolean contains(Comparable comparable) {
        float floatValue = ((Number) comparable).floatValue();
        // A NaN value fails both comparisons, so it is never contained.
        return floatValue >= this.start && floatValue <= this.endInclusive;
    }

    @Override
    public final boolean lessThanOrEquals(Comparable comparable, Comparable comparable2) {
        // Both sides are read as floats, so any Number works; e.g. lessThanOrEquals(1, 1.5) is
        // true.
        return ((Number) comparable).floatValue() <= ((Number) comparable2).floatValue();
    }

    @Override
    public final Comparable getEndInclusive() {
        return Float.valueOf(this.endInclusive);
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof FloatRange)) {
            return false;
        }
        // Bounds are compared only when at least one side is non-empty; e.g. 2.0..1.0 equals
        // 5.0..0.0 because both are empty.
        if (!isEmpty() || !((FloatRange) obj).isEmpty()) {
            FloatRange other = (FloatRange) obj;
            if (!(this.start == other.start && this.endInclusive == other.endInclusive)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        return Float.hashCode(this.endInclusive) + (Float.hashCode(this.start) * 31);
    }

    @Override
    public final boolean isEmpty() {
        // Negating <= instead of testing > also makes a range with a NaN bound empty, e.g.
        // NaN..1.0.
        return !(this.start <= this.endInclusive);
    }

    public final String toString() {
        return this.start + ".." + this.endInclusive;
    }
}
