/*
 * Pairs a wrapped time span with a step and rejects, at construction, any value that fails the
 * step check. Equality, hashing and the text form include both parts.
 */
package unnamed;

import korlibs.time.TimeSpan;
import kotlin.jvm.internal.Intrinsics;

/**
 * A duration whose length in minutes must be a multiple of the step.
 */
public final class ConstrainedTimeSpan {
    public final ValueWrapper<TimeSpan> value;

    public final double step;

    public ConstrainedTimeSpan(final ValueWrapper value, double step) {
        super();
        this.value = value;
        this.step = step;
        // The check divides the value's milliseconds by 60000 and the step by 60000, then throws
        // when the remainder of the first by the second is positive. Example: a 30-minute value
        // gives 30 and a step of 600000 gives 10; 30 % 10 is 0, so it passes. A step of 420000
        // gives 7; 30 % 7 is 2, so it throws.
        TimeSpan obj = (TimeSpan) value.value;double valueMillis = obj.getMilliseconds();
        double stepMillis = step / 60000;
        double valueMinutes = valueMillis/60000;
        if (valueMinutes % stepMillis > 0) {
            throw new IllegalArgumentException("Value " + valueMinutes + " not a valid multiple of " +
                                               stepMillis + " minutes");
        }
    }

    public ConstrainedTimeSpan() {
        throw null;
    }

    @Override public final boolean equals(Object thatObj) {
        if (this == thatObj) {
            return true;
        }
        if (!(thatObj instanceof ConstrainedTimeSpan)) {
            return false;
        }
        ConstrainedTimeSpan other = (ConstrainedTimeSpan) thatObj;
        // Equal only when both values are equal and the two steps are equal time spans.
        return !Intrinsics.areEqual((Object) this.value,
                                    (Object) other.value) ? false : !KlockInterop.timeSpanEquals(
                this.step,
                other.step) ? false : true;
    }

    @Override public final int hashCode() {
        int result = this.value.hashCode() * 31;
        return Double.hashCode(this.step) + result;
    }

    @Override public final String toString() {
        String description4step = KlockInterop.timeSpanToString(this.step);
        return "ConstrainedTimeSpan(value=" + this.value + ", step=" + description4step + ")";
    }
}
