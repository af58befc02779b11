/*
 * Formats start and end epoch-millisecond values as short date strings, showing the year only when
 * it differs from the current year or between the two ends.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateRangeFormatter {
    public static Pair2<String, String> formatRange(Long start, Long end) {
        // A null end is returned as null in the pair, and the other end goes through formatDate on
        // its own.
        if (start == null && end == null) {
            return new Pair2<>(null, null);
        }
        if (start == null) {
            String endText = formatDate(end);
            return new Pair2<>(null, endText);
        }
        if (end == null) {
            return new Pair2<>(formatDate(start), null);
        }
        Calendar today = CalendarUtils.getTodayCalendar();
        Calendar startCalendar = CalendarUtils.getUtcCalendar(null);
        startCalendar.setTimeInMillis(start);
        Calendar endCalendar = CalendarUtils.getUtcCalendar(null);
        endCalendar.setTimeInMillis(end);
        // Calendar field 1 is YEAR. Across different years both ends carry a year. A range inside
        // one past year writes the year only on the end, and a range inside the current year omits
        // it on both. start is not checked to come before end.
        if (startCalendar.get(1) != endCalendar.get(1)) {
            return new Pair2<>(formatYearMonthDay(start, Locale.getDefault()), formatYearMonthDay(end, Locale.getDefault()));
        }
        if (startCalendar.get(1) != today.get(1)) {
            return new Pair2<>(formatMonthDay(start, Locale.getDefault()), formatYearMonthDay(end, Locale.getDefault()));
        }
        return new Pair2<>(formatMonthDay(start, Locale.getDefault()), formatMonthDay(end, Locale.getDefault()));
    }

    public static String formatDate(long date) {
        Calendar today = CalendarUtils.getTodayCalendar();
        Calendar calendar = CalendarUtils.getUtcCalendar(null);
        calendar.setTimeInMillis(date);
        if (today.get(1) == calendar.get(1)) {
            return formatMonthDay(date, Locale.getDefault());
        }
        return formatYearMonthDay(date, Locale.getDefault());
    }

    public static String formatMonthDay(long date, Locale locale) {
        return CalendarUtils.getDateFormat("MMMd", locale).format(new Date(date));
    }

    public static String formatYearMonthDay(long date, Locale locale) {
        return CalendarUtils.getDateFormat("yMMMd", locale).format(new Date(date));
    }
}
