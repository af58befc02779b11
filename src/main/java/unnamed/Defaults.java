/*
 * Holds a zero constant and converts a DayOfWeek to a Sunday-first index.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.time.DayOfWeek;

public final class Defaults {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new androidx.compose.ui.unit.IntRect(0, 0, 0, 0);
    }

    public static final int toSundayBasedIndex(DayOfWeek dayOfWeek) {
        Intrinsics.checkNotNullParameter(dayOfWeek, "<this>");
        // ordinal is 0 for MONDAY, so MONDAY gives 1, SATURDAY gives 6 and SUNDAY (ordinal 6)
        // wraps to 0.
        return (dayOfWeek.ordinal() + 1) % 7;
    }
}
