/*
 * Holds two fixed durations, thirty days and one hundred twenty-five days, computed once in the
 * static initializer from day counts in DurationUnit.DAYS.
 */
package unnamed;

import kotlin.time.DurationUnit;

public final class DurationConstants {
    public static final long oneHundredTwentyFiveDays;
    public static final long thirtyDays;

    static {
        kotlin.time.a.a_2 companion = kotlin.time.a.z;
        DurationUnit durationUnit = DurationUnit.DAYS;
        thirtyDays = kotlin.time.b.g(30, durationUnit);
        oneHundredTwentyFiveDays = kotlin.time.b.g(125, durationUnit);
    }
}
