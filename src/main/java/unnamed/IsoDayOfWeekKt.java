/*
 * Maps ISO day-of-week numbers onto java.time.DayOfWeek.
 */
package unnamed;

import java.time.DayOfWeek;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public final class IsoDayOfWeekKt {
    public static final DayOfWeek dayOfWeekFromIso(int isoDayNumber) {
        boolean inRange = false;
        if (1 <= isoDayNumber && isoDayNumber < 8) {
            inRange = true;
        }
        if (inRange) {
            // Entries follow declaration order MONDAY to SUNDAY, so 1 gives MONDAY at index 0 and
            // 7 gives SUNDAY; 0 or 8 throws IllegalArgumentException.
            return EntriesMappings.entries.get(isoDayNumber - 1);
        }
        String message = "Expected ISO day-of-week number in 1..7, got " + isoDayNumber;
        throw new IllegalArgumentException(message.toString());
    }

    public static final class EntriesMappings {
        public static final EnumEntries<DayOfWeek> entries = EnumEntriesKt.enumEntries(DayOfWeek.values());
    }
}
