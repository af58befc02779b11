/*
 * Gives range types value semantics by delegating equals, hashCode and toString to rangeSet(), so
 * any two RangeSetProviders with equal range sets are equal.
 */
package unnamed;

public abstract class AbstractRange<C extends Comparable> implements RangeSetProvider<C> {
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof RangeSetProvider) {
            return rangeSet().equals(((RangeSetProvider) obj).rangeSet());
        }
        return false;
    }

    public final int hashCode() {
        return rangeSet().hashCode();
    }

    public final String toString() {
        return rangeSet().toString();
    }
}
