package unnamed;

import java.time.DayOfWeek;

/**
 * Week-related constants.
 */
public final class WeekConfig {

    /**
     * The first day of the week.
     */
    public static final DayOfWeek WEEK_START = DayOfWeek.SUNDAY;
}
