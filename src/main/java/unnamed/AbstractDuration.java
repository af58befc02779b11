/*
 * Declares an integer value and a Joda DateTimeField for subclasses, and lets equals return true
 * for the same instance and false for anything that is not an AbstractDuration.
 */
package unnamed;

import org.joda.time.DateTimeField;

public abstract class AbstractDuration {

    public abstract int getValue();

    public abstract DateTimeField getField();

    // Comparing, hashing and printing are unsupported and fail with a NullPointerException.
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof AbstractDuration) {
            // getValue runs before the throw, so an exception from it surfaces instead of the
            // NullPointerException.
            getValue();
            throw null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        getValue();
        throw null;
    }

    @Override
    public final String toString() {
        getField();
        throw null;
    }
}
