/*
 * Converts between millisecond time values, ISO-8601 text and localized, resource-backed display
 * descriptions. On the formatting side, a span in milliseconds is split into whole hours, minutes
 * or seconds, and those integers go through formatPattern to a string resource. Dates and
 * date-times are paired with a resource descriptor inside DateInput or DateTimeDesc. On the
 * parsing side, parseDateTimeToMillis picks one of three fixed patterns by regex and walks that
 * pattern's chunks against the captured groups. parseDateTime tries the library's ISO8601 formats
 * in a fixed order, and parseDateRange combines parseDateTime with parseTimeSpan to read
 * "start/end" intervals. The static regexes and PatternDateFormat fields are shared by all calls
 * and are only read, never reassigned.
 */
package unnamed;

import com.daldario.tempo.utilities.KlockExtensionsKt;

import dev.icerock.moko.resources.desc.CompositionStringDesc;

import java.time.DateTimeException;
import java.time.DayOfWeek;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import korlibs.time.DateException;
import korlibs.time.DateTime;
import korlibs.time.DateTimeRange;
import korlibs.time.DateTimeSpan;
import korlibs.time.DateTimeTz;
import korlibs.time.ISO8601;
import korlibs.time.KlockLocale;
import korlibs.time.PatternDateFormat;
import korlibs.time.TimeSpan;
import korlibs.time.TimeSpanKt;
import korlibs.time.internal.MicroStrReader;
import korlibs.time.internal.TimeZoneParserKt;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlin.time.DurationUnit;
import kotlinx.datetime.LocalDate;
import kotlinx.datetime.LocalDateTime;

public final class DateTimeFormats {
    /**
     * Each regex is anchored at both ends and acts as a gate in parseDateTimeToMillis: a match on
     * dateRegex selects dateFormat, dateTimeRegex selects dateTimeFormat, and dateTimeMillisRegex
     * selects dateTimeMillisFormat.
     */
    public static final Regex dateRegex = new Regex("^[0-9]{4}-[0-9]{2}-[0-9]{2}$");
    public static final Regex dateTimeRegex = new Regex("^[0-9]{4}-[0-9]{2}-[0-9]{2}T[0-9]{2}:[0-9]{2}:[0-9]{2}Z$");
    public static final Regex dateTimeMillisRegex = new Regex("^[0-9]{4}-[0-9]{2}-[0-9]{2}T[0-9]{2}:[0-9]{2}:[0-9]{2}.[0-9]{3}Z$");
    public static final PatternDateFormat dateFormat = new PatternDateFormat("yyyy-MM-dd");
    /**
     * The trailing Z in these two patterns is a quoted literal, not an offset letter, so parsing
     * never sets an offset and the fields are read as UTC.
     */
    public static final PatternDateFormat dateTimeFormat = new PatternDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
    public static final PatternDateFormat dateTimeMillisFormat = new PatternDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

    /**
     * Formats a span given in milliseconds as hours and/or minutes.
     *
     * @param [includeSeconds] Whether to show the seconds when the span has no whole hours or minutes.
     */
    public static final ResourceFormattedString formatTimeSpan(double $this$formatTimeSpan, boolean includeSeconds) {
        // Both values truncate toward zero. getHours(1) is one hour in milliseconds, so the
        // divisor for minutes is 60. For example, 5,400,000 ms gives hours 1 and minutes 90 % 60 =
        // 30, which is the hour-and-minute case.
        int hours = (int) ($this$formatTimeSpan / (double) 3600000);
        int minutes = (int) ($this$formatTimeSpan / (double) 60000 % (TimeSpanKt.getHours(1) / (double) 60000));
        ResourceFormattedString formattedValue;
        // The seconds form is used only when the span is under one minute and includeSeconds is
        // set. For example, 45,000 ms gives 45 % 60 = 45 seconds. With includeSeconds false, the
        // same span falls into the minutes branch with a value of 0.
        if (hours == 0 && minutes == 0 && includeSeconds) {
            StringResource resource = StringResourceHolder.scheduleSecFormatDescription;
            double seconds = ($this$formatTimeSpan / (double) 1000) % (TimeSpanKt.getMinutes(1) / (double) 1000);
            Object[] args = {(int) seconds};
            formattedValue = formatPattern(resource, args);
        } else if (hours == 0) {
            StringResource resource = StringResourceHolder.scheduleMinFormatDescription;
            Object[] args2 = {Integer.valueOf(minutes)};
            formattedValue = formatPattern(resource, args2);
        } else if (minutes == 0) {
            StringResource resource = StringResourceHolder.scheduleHourFormatDescription;
            Object[] args3 = {Integer.valueOf(hours)};
            formattedValue = formatPattern(resource, args3);
        } else {
            StringResource resource = StringResourceHolder.scheduleHourMinFormatDescription;
            Object[] args4 = {Integer.valueOf(hours), Integer.valueOf(minutes)};
            formattedValue = formatPattern(resource, args4);
        }
        return formattedValue;
    }

    // Same as formatTimeSpan, using the compact string resources
    public static final ResourceFormattedString formatTimeSpanCompact(double $this$formatTimeSpanCompact, boolean includeSeconds) {
        // The hour and minute split is the same as in formatTimeSpan; only the four resources
        // differ.
        int hours = (int) ($this$formatTimeSpanCompact / (double) 3600000);
        int minutes = (int) ($this$formatTimeSpanCompact / (double) 60000 % (TimeSpanKt.getHours(1) / (double) 60000));
        ResourceFormattedString formattedValue;
        if (hours == 0 && minutes == 0 && includeSeconds) {
            StringResource resource = StringResourceHolder.scheduleSecFormat;
            double seconds = ($this$formatTimeSpanCompact / (double) 1000) % (TimeSpanKt.getMinutes(1) / (double) 1000);
            Object[] args = {(int) seconds};
            formattedValue = formatPattern(resource, args);
        } else if (hours == 0) {
            StringResource resource = StringResourceHolder.scheduleMinFormat;
            Object[] args2 = {Integer.valueOf(minutes)};
            formattedValue = formatPattern(resource, args2);
        } else if (minutes == 0) {
            StringResource resource = StringResourceHolder.scheduleHourFormat;
            Object[] args3 = {Integer.valueOf(hours)};
            formattedValue = formatPattern(resource, args3);
        } else {
            StringResource resource = StringResourceHolder.scheduleHourMinFormat;
            Object[] args4 = {Integer.valueOf(hours), Integer.valueOf(minutes)};
            formattedValue = formatPattern(resource, args4);
        }
        return formattedValue;
    }

    /**
     * Converts the epoch milliseconds to a zoned date-time through the extension helper, passing
     * includeSeconds on unchanged, and keeps only the time-of-day part.
     */
    public static final FormattedTimeDesc toLocalTime(double $this$toLocalTime, boolean includeSeconds) {
        kotlinx.datetime.LocalTime time = KlockExtensionsKt.toZonedDateTimeUtcOrLocal($this$toLocalTime, includeSeconds).getTime();
        return new FormattedTimeDesc(time);
    }

    public static final DateInput formatDateTime(double $this$formatDateTime, boolean includeSeconds) {
        // Only the calendar date of the converted value is kept; it is shown with the short day
        // format resource.
        return formatDateTimeWith(KlockExtensionsKt.toZonedDateTimeUtcOrLocal($this$formatDateTime, includeSeconds).getDate(), StringResourceHolder.dateFormatDayShort);
    }

    /** The same for a klock DateTime, as the Kotlin screens hold it. */
    public static final DateInput formatDateTime(DateTime $this$formatDateTime, boolean includeSeconds) {
        // Delegates to the double overload using the instant's epoch milliseconds, so both
        // overloads give the same result for the same moment.
        return formatDateTime($this$formatDateTime.getUnixMillis(), includeSeconds);
    }

    /**
     * Nothing is rendered here. The resource descriptor and the date are stored together in a
     * DateInput.
     */
    public static final DateInput formatDateTimeWith(LocalDate $this$formatDateTimeWith, StringResource format) {
        Intrinsics.checkNotNullParameter($this$formatDateTimeWith, "<this>");
        Intrinsics.checkNotNullParameter(format, "format");
        ResourceDesc formattedDate = LabelResolver.resourceDesc(format);
        return new DateInput(formattedDate, $this$formatDateTimeWith);
    }

    /**
     * Same pairing as formatDateTimeWith, but it keeps the full date-time in a DateTimeDesc.
     */
    public static final DateTimeDesc formatTimeWith(LocalDateTime $this$formatTimeWith, StringResource format) {
        Intrinsics.checkNotNullParameter($this$formatTimeWith, "<this>");
        Intrinsics.checkNotNullParameter(format, "format");
        ResourceDesc formattedDate = LabelResolver.resourceDesc(format);
        return new DateTimeDesc(formattedDate, $this$formatTimeWith);
    }

    /**
     * Every span and duration formatter in this class ends here. The varargs are copied into a new
     * array before being passed to the string resource lookup with TitleProvider.COMPANION.
     */
    public static final ResourceFormattedString formatPattern(StringResource $this$formatPattern, Object... args) {
        Intrinsics.checkNotNullParameter($this$formatPattern, "<this>");
        return StringResourceExtensions.stringResource(TitleProvider.COMPANION, $this$formatPattern, Arrays.copyOf(args, args.length));
    }

    public static final DateInput formatIntWith(int $this$formatIntWith, StringResource format) {
        ResourceDesc formattedDate = LabelResolver.resourceDesc(format);
        // The int is a packed date that fromPackedDate unpacks into a LocalDate, which is then
        // paired with the given format resource.
        LocalDate it = KlockExtensionsKt.fromPackedDate($this$formatIntWith);
        return new DateInput(formattedDate, it);
    }

    public static final ResourceFormattedString formatDurationHm(long $this$formatDurationHm) {
        StringResource resource = StringResourceHolder.timespanFormat;
        // The hour count keeps its sign, but the minute remainder is made positive with Math.abs,
        // so a negative span carries its sign only on the hours.
        Object[] args = {(int) DateTimeFormatsExt.durationIn($this$formatDurationHm, DurationUnit.HOURS), (int) Math.abs(DateTimeFormatsExt.durationIn($this$formatDurationHm, DurationUnit.MINUTES) % (TimeSpanKt.getHours(1) / (double) 60000))};
        return formatPattern(resource, args);
    }

    public static final ResourceFormattedString formatHoursMinutes(double $this$formatHoursMinutes) {
        StringResource resource = StringResourceHolder.timespanFormat;
        // For -5,400,000 ms the hours are (int)(-1.5) = -1 and the minutes are -90 % 60 = -30,
        // made positive to 30. The arguments passed are therefore -1 and 30.
        Object[] args = {(int) ($this$formatHoursMinutes / (double) 3600000), (int) Math.abs(($this$formatHoursMinutes / (double) 60000) % (TimeSpanKt.getHours(1) / (double) 60000))};
        return formatPattern(resource, args);
    }

    public static final ResourceFormattedString formatHoursMinutesAlt(double $this$formatHoursMinutesAlt) {
        StringResource resource = StringResourceHolder.timespanFormatDescription;
        // Same arithmetic as formatHoursMinutes, but it uses the description variant of the
        // timespan resource.
        Object[] args = {(int) ($this$formatHoursMinutesAlt / (double) 3600000), (int) Math.abs(($this$formatHoursMinutesAlt / (double) 60000) % (TimeSpanKt.getHours(1) / (double) 60000))};
        return formatPattern(resource, args);
    }

    public static final FormattedTimeDesc localTimeFromSeconds(double $this$localTimeFromSeconds) {
        // Dividing by 1e-6 multiplies by one million, which turns the value from milliseconds into
        // nanoseconds of the day. For example, 3,600,000 becomes 3.6e12 ns, which is 01:00.
        long nanoOfDay = (long) ($this$localTimeFromSeconds / 1.0E-6);
        kotlinx.datetime.LocalTime time;
        try {
            time = new kotlinx.datetime.LocalTime(LocalTime.ofNanoOfDay(nanoOfDay));
        } catch (DateTimeException e) {
            throw new IllegalArgumentException(e);
        }
        return new FormattedTimeDesc(time);
    }

    public static final ResourceFormattedString formatMinutesOrHours(double $this$formatMinutesOrHours) {
        // Under one whole hour, only the minute remainder is formatted; for example, 2,700,000 ms
        // gives 45. From one hour up, the hours and minutes pair from formatHoursMinutes is used.
        return (int) ($this$formatMinutesOrHours / (double) 3600000) == 0 ?
                formatPattern(StringResourceHolder.minuteFormat, (int) ($this$formatMinutesOrHours / (double) 60000 % (TimeSpanKt.getHours(1) / (double) 60000))) :
                formatHoursMinutes($this$formatMinutesOrHours);
    }

    public static final ResourceFormattedString formatTimeOfDay(double $this$formatTimeOfDay) {
        // Same split as formatMinutesOrHours with the description resources. The second branch
        // repeats the formatHoursMinutesAlt arithmetic inline.
        return (int) ($this$formatTimeOfDay / (double) 3600000) == 0 ?
                formatPattern(StringResourceHolder.minuteFormatDescription, (int) ($this$formatTimeOfDay / (double) 60000 % (TimeSpanKt.getHours(1) / (double) 60000))) :
                formatPattern(StringResourceHolder.timespanFormatDescription, (int) ($this$formatTimeOfDay / (double) 3600000), (int) Math.abs(($this$formatTimeOfDay / (double) 60000) % (TimeSpanKt.getHours(1) / (double) 60000)));
    }

    public static final ResourceFormattedString formatDurationAuto(long $this$formatDurationAuto) {
        // When the minute remainder after whole hours is zero, only the hour count is passed to
        // scheduleTimeInHour. A zero duration also takes this branch, with 0 hours. Any other
        // value goes to formatDurationHm.
        return (int) (DateTimeFormatsExt.durationIn($this$formatDurationAuto, DurationUnit.MINUTES) % (TimeSpanKt.getHours(1) / (double) 60000)) == 0 ?
                formatPattern(StringResourceHolder.scheduleTimeInHour, (int) DateTimeFormatsExt.durationIn($this$formatDurationAuto, DurationUnit.HOURS)) :
                formatDurationHm($this$formatDurationAuto);
    }

    public static final ArrayList parseDateList(String csvDates) {
        Intrinsics.checkNotNullParameter(csvDates, "csvDates");
        // The input is split on commas and each piece is trimmed before parsing. An empty piece,
        // from an empty input or a trailing comma, matches none of the three regexes, so
        // parseDateTimeToMillis throws IllegalArgumentException and the whole list fails.
        Iterable strings = (Iterable) StringsKt.split(csvDates, new String[]{","}, false, 0);
        ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(strings, 10));
        for (String s2 : (Iterable<String>) strings) {
            destination.add(DateTimeFormatsExt.boxDateTime(parseDateTimeToMillis(StringsKt.trim((CharSequence) s2).toString())));
        }
        return destination;
    }

    // Accepts only the three ISO forms matched by the regexes above
    public static final double parseDateTimeToMillis(String date) {
        Intrinsics.checkNotNullParameter(date, "date");
        PatternDateFormat format;
        if (dateRegex.matches(date)) {
            format = dateFormat;
        } else if (dateTimeRegex.matches(date)) {
            format = dateTimeFormat;
        } else if (dateTimeMillisRegex.matches(date)) {
            format = dateTimeMillisFormat;
        } else {
            throw new IllegalArgumentException("DateTime format invalid, valid formats are YYYY-MM-DD, YYYY-MM-DDTHH:MM:SSZ, YYYY-MM-DDTHH:MM:SS.SSSZ");
        }

        // rx2 has one capture group per pattern chunk, literal chunks included. Dropping group 0
        // (the whole match) and zipping with getChunks pairs each chunk with the text it captured.
        // Literal chunks reach the default case and are ignored.
        MatchResult match = format.getRx2$klock().find(date, 0);
        DateTimeTz dateTimeTz = null;
        Double timezoneOffset = null;
        // If the format's own regex does not match, dateTimeTz stays null and the DateException
        // below is thrown.
        if (match != null) {
            Iterator iterator = CollectionsKt.zip((Iterable) format.getChunks$klock(), (Iterable) CollectionsKt.drop(match.getGroupValues(), 1)).iterator();

            // These defaults stand in for any field the pattern lacks; for example, dateFormat has
            // no time chunks, so the time stays at midnight.
            int year = 1970;
            boolean hasAmPm = false;
            int minutes = 0;
            int seconds = 0;
            int millis = 0;
            boolean isPm = false;
            int hour = 0;
            int month = 1;
            int day = 1;
            while (iterator.hasNext()) {
                Pair pair = (Pair) iterator.next();
                String part = (String) pair.getFirst();
                String value = (String) pair.getSecond();
                // An empty capture means an optional group matched nothing, so it must not reach
                // Integer.parseInt, which would throw on an empty string.
                if (value.length() == 0) {
                    continue;
                }
                KlockLocale locale = format.getLocale();
                switch (part) {
                    case "E":
                    case "EE":
                    case "EEE":
                    case "EEEE":
                    case "EEEEE":
                    case "EEEEEE":
                        // Day-of-week names add nothing to the parsed date
                        break;
                    case "H":
                    case "HH":
                    case "k":
                    case "kk":
                        // With k and kk the hour can be 24; the Math.floorMod call below turns
                        // that into 0.
                        hour = Integer.parseInt(value);
                        break;
                    case "K":
                    case "KK":
                    case "h":
                    case "hh":
                        // These are 12-hour forms, so the flag makes the AM/PM correction below
                        // run after all chunks are read.
                        hour = Integer.parseInt(value);
                        hasAmPm = true;
                        break;
                    case "M":
                    case "MM":
                        month = Integer.parseInt(value);
                        break;
                    case "MMM": {
                        if (locale == null) {
                            locale = KlockLocale.Companion.getDefault();
                        }
                        Iterable<String> monthNames = (Iterable) locale.getMonths();
                        ArrayList shortMonthNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(monthNames, 10));
                        for (String monthName : monthNames) {
                            // Each full month name is cut to its first three characters. A name
                            // shorter than three characters makes substring throw.
                            shortMonthNames.add(monthName.substring(0, 3));
                        }
                        // A value that matches no short name gives indexOf -1, so month becomes 0
                        // and no error is raised here.
                        month = shortMonthNames.indexOf(value) + 1;
                        break;
                    }
                    case "MMMM":
                        if (locale == null) {
                            locale = KlockLocale.Companion.getDefault();
                        }
                        // Matching is exact against the locale's full month names; no match gives
                        // month 0.
                        month = locale.getMonths().indexOf(value) + 1;
                        break;
                    case "MMMMM":
                        throw new RuntimeException("Not possible to get the month from one letter.");
                    case "a":
                        // Only "pm" in any letter case means afternoon; any other text counts as
                        // AM.
                        isPm = value.equalsIgnoreCase("pm");
                        break;
                    case "d":
                    case "dd":
                        day = Integer.parseInt(value);
                        break;
                    case "do": {
                        // The table index is the day number, so the lookup returns the day
                        // directly. "1st" gives 1, "22nd" gives 22, and 11 to 13 use "th", so
                        // "12th" gives 12. An unknown suffix gives -1.
                        String[] ordinals = new String[32];
                        for (int it = 0; it < 32; it++) {
                            String str;
                            if (11 <= it && it < 14) {
                                str = it + "th";
                            } else {
                                int it2 = it % 10;
                                if (it2 == 1) {
                                    str = it + "st";
                                } else if (it2 == 2) {
                                    str = it + "nd";
                                } else if (it2 == 3) {
                                    str = it + "rd";
                                } else {
                                    str = it + "th";
                                }
                            }
                            ordinals[it] = str;
                        }
                        day = ArraysKt.indexOf(ordinals, value);
                        break;
                    }
                    case "m":
                    case "mm":
                        minutes = Integer.parseInt(value);
                        break;
                    case "s":
                    case "ss":
                        seconds = Integer.parseInt(value);
                        break;
                    case "y":
                    case "yyyy":
                    case "YYYY":
                        year = Integer.parseInt(value);
                        break;
                    case "yy":
                        throw new RuntimeException("Not guessing years from two digits.");
                    case "yyy": {
                        int parsedYear = Integer.parseInt(value);
                        // Three-digit years below 800 are placed in the 2000s and the rest in the
                        // 1000s: 123 becomes 2123 and 950 becomes 1950.
                        if (Integer.parseInt(value) < 800) {
                            year = parsedYear + 2000;
                        } else {
                            year = parsedYear + 1000;
                        }
                        break;
                    }
                    case "z":
                    case "zzz":
                        // The zone text is read against the format's zone names. If it is not
                        // recognized the offset is null, and the code later treats a null offset
                        // as zero.
                        TimeSpan zoneOffset = TimeZoneParserKt.readTimeZoneOffset(new MicroStrReader(value, 0), format.getTzNames());
                        timezoneOffset = zoneOffset != null ? zoneOffset.getMilliseconds() : null;
                        break;
                    case "S":
                    case "SS":
                    case "SSS":
                    case "SSSS":
                    case "SSSSS":
                    case "SSSSSS":
                    case "SSSSSSS":
                    case "SSSSSSSS":
                    case "SSSSSSSSS": {
                        // Fractions longer than three digits are scaled down to milliseconds
                        int magnitude = (int) Math.log10(Double.parseDouble(value));
                        if (magnitude + 1 > 3) {
                            double fraction = Double.parseDouble(value);
                            magnitude -= 2;
                            millis = (int) (Math.pow(10.0, magnitude * -1) * fraction);
                        } else {
                            millis = Integer.parseInt(value);
                        }
                        break;
                    }
                    case "X":
                    case "XX":
                    case "XXX":
                    case "x":
                    case "xx":
                    case "xxx":
                        // Z is accepted only with the X letters and means a zero offset. The x
                        // letters reject Z with a RuntimeException.
                        if (StringsKt.startsWith(part, "X", false) && StringsKt.first(value) == 'Z') {
                            timezoneOffset = TimeSpanKt.getHours(0);
                        } else {
                            if (StringsKt.startsWith(part, "x", false) && StringsKt.first(value) == 'Z') {
                                throw new RuntimeException("Zulu Time Zone is only accepted with X-XXX formats.");
                            }
                            if (StringsKt.first(value) != 'Z') {
                                // The colon and the leading sign are removed before reading
                                // digits. For XXX with "-05:30" this leaves "0530": 5 hours and 30
                                // minutes, which is 19,800,000 ms, negated because the value
                                // starts with '-'.
                                String str = StringsKt.removePrefix(StringsKt.removePrefix(StringsKt.replace(value, ":", "", false), "-"), "+");
                                // With a single letter, all remaining digits are hours and the
                                // minutes are 0. Longer forms take the first two digits as hours
                                // and the rest as minutes.
                                int offsetHours = part.length() == 1 ? Integer.parseInt(str) : Integer.parseInt(StringsKt.take(str, 2));
                                int offsetMinutes = part.length() == 1 ? 0 : Integer.parseInt(StringsKt.drop(str, 2));
                                double offsetMillis = TimeSpanKt.getHours(offsetHours) + TimeSpanKt.getMinutes(offsetMinutes);
                                timezoneOffset = offsetMillis;
                                if (StringsKt.first(value) == '-') {
                                    timezoneOffset = -offsetMillis;
                                }
                            }
                        }
                        break;
                    default:
                        break;
                }
            }

            // In the 12-hour conversion, 3 PM becomes 15, 12 PM stays 12 and 12 AM becomes 0.
            // Without an "a" chunk isPm stays false, so a 12 also becomes 0.
            if (hasAmPm) {
                if (isPm) {
                    if (hour != 12) {
                        hour = hour + 12;
                    }
                } else if (hour == 12) {
                    hour = 0;
                }
            }

            // Fields that never appear keep their defaults: 1970-01-01 00:00:00.000.
            // Math.floorMod folds an hour of 24 (possible with "kk") to 0.
            double local = DateTimeFormatsExt.dateTimeMillis(year, month, day, Math.floorMod(hour, 24), minutes, seconds, millis);
            double offset;
            if (timezoneOffset != null) {
                offset = timezoneOffset;
            } else {
                offset = TimeSpanKt.getHours(0);
            }
            // The local field values and the offset, zero when no offset was read, are combined
            // here. The method returns utcMillis of this result.
            dateTimeTz = DateTimeFormatsExt.localDateTimeTz(local, offset);
        }

        if (dateTimeTz == null) {
            throw new DateException("Not a valid format: '" + date + "' for '" + format + "'");
        }
        return DateTimeFormatsExt.utcMillis(dateTimeTz);
    }

    /**
     * The order of attempts matters because the first successful parse wins. The checks run from
     * fractional UTC date-times, to plain UTC date-times, to date-times with an offset, and
     * finally to each date-only format. The method returns null when none of them parses.
     */
    public static final DateTime parseDateTime(String $this$toDateTimeString) {
        Intrinsics.checkNotNullParameter($this$toDateTimeString, "<this>");
        DateTimeTz result = ISO8601.INSTANCE.getDATETIME_UTC_COMPLETE_FRACTION().tryParse($this$toDateTimeString, false, true);
        if (result != null) {
            return DateTimeFormatsExt.boxDateTime(DateTimeFormatsExt.utcMillis(result));
        }
        DateTimeTz result2 = ISO8601.INSTANCE.getDATETIME_UTC_COMPLETE().tryParse($this$toDateTimeString, false, true);
        if (result2 != null) {
            return DateTimeFormatsExt.boxDateTime(DateTimeFormatsExt.utcMillis(result2));
        }
        DateTimeTz result3 = ISO8601.INSTANCE.getDATETIME_COMPLETE().tryParse($this$toDateTimeString, false, true);
        if (result3 != null) {
            return DateTimeFormatsExt.boxDateTime(DateTimeFormatsExt.utcMillis(result3));
        }
        Iterable<ISO8601.IsoDateTimeFormat> $this$firstNotNullOfOrNull$iv = (Iterable) ISO8601.INSTANCE.getDATE_ALL();
        ArrayList destination$iv$iv = new ArrayList<>(CollectionsKt.collectionSizeOrDefault($this$firstNotNullOfOrNull$iv, 10));
        // All date-only formats are tried even after one succeeds; the first non-null result in
        // list order is then returned.
        for (ISO8601.IsoDateTimeFormat candidateFormat : $this$firstNotNullOfOrNull$iv) {
            DateTimeTz dateTimeTz = candidateFormat.tryParse($this$toDateTimeString, false, true);
            destination$iv$iv.add(dateTimeTz != null ? DateTimeFormatsExt.boxDateTime(DateTimeFormatsExt.utcMillis(dateTimeTz)) : null);
        }
        for (Object candidate : destination$iv$iv) {
            if ((DateTime) candidate != null) {
                return (DateTime) candidate;
            }
        }
        return null;
    }

    public static final DateTimeRange parseDateRange(String str) {
        Intrinsics.checkNotNullParameter(str, "str");
        // Exactly one "/" is required. Any other count, or two halves that fit none of the
        // accepted combinations, ends in the DateException at the bottom.
        List<String> boundaries = StringsKt.split(str, new String[]{"/"}, false, 0);
        if (boundaries.size() == 2) {
            String startStr = boundaries.get(0);
            String endStr = boundaries.get(1);
            DateTimeRange range = null;

            // Attempt to parse both as date-times
            DateTime startInstant = parseDateTime(startStr);
            DateTime endInstant = parseDateTime(endStr);
            // Three combinations are accepted. Both sides can be instants; the start can be an
            // instant with a period as the end; or the start can be a period with an instant as
            // the end. Two periods are rejected.
            if (startInstant == null) {
                if (endInstant != null) {
                    // The start is a period counted back from the end
                    DateTimeSpan startPeriod = DateTimeFormats.parseTimeSpan(startStr);
                    if (startPeriod != null) {
                        int negatedMonths = -startPeriod.getTotalMonths();
                        double negatedTime = -DateTimeFormatsExt.spanMillis(startPeriod);
                        new DateTimeSpan(0, negatedMonths, 0, 0, 0, 0, 0, negatedTime);
                        double end = endInstant.getUnixMillis();
                        // The period's months and milliseconds are negated and added to the end.
                        // For example, "PT1H" before an end instant yields a range starting one
                        // hour earlier.
                        range = DateTimeFormatsExt.dateTimeRange(DateTimeFormatsExt.plusSpan(end, negatedTime, negatedMonths), end);
                    }
                }
            } else {
                double start = startInstant.getUnixMillis();
                if (endInstant == null) {
                    DateTimeSpan endPeriod = DateTimeFormats.parseTimeSpan(endStr);
                    if (endPeriod != null) {
                        // The end is the start moved forward by the period. For example, "P1D" as
                        // the end gives a range of one day after the start.
                        range = DateTimeFormatsExt.dateTimeRange(start, DateTimeFormatsExt.plusSpan(start, DateTimeFormatsExt.spanMillis(endPeriod), endPeriod.getTotalMonths()));
                    }
                } else {
                    range = DateTimeFormatsExt.dateTimeRange(start, endInstant.getUnixMillis());
                }
            }
            if (range != null) {
                return range;
            }
        }
        throw new DateException("Interval " + str + " is invalid");
    }

    // Tries each ISO-8601 duration pattern in turn; returns null if none matches
    public static final DateTimeSpan parseTimeSpan(String $this$parse) {
        List<ISO8601.IsoIntervalFormat> patterns = ISO8601.INSTANCE.getINTERVAL_ALL();
        for (int index = 0; index < patterns.size(); index++) {
            ISO8601.IsoIntervalFormat pattern = patterns.get(index);
            MicroStrReader input = new MicroStrReader($this$parse, 0);
            // Each pattern gets fresh readers and zeroed fields, so a failed attempt leaves
            // nothing behind for the next pattern.
            MicroStrReader patternReader = new MicroStrReader(pattern.getFormat(), 0);
            double years = 0.0D;
            double months = 0.0D;
            double days = 0.0D;
            double hours = 0.0D;
            double minutes = 0.0D;
            double seconds = 0.0D;

            // Set once the 'T' separator is passed, after which M means minutes
            boolean octet = false;
            DateTimeSpan span = null;
            while (true) {
                if (!patternReader.getHasMore()) {
                    // The span is built only once the whole pattern has been consumed. Years times
                    // 12 plus months is truncated to whole months, so "P1.5Y" gives 18 months.
                    // Days, hours, minutes and seconds are summed in milliseconds; "PT1H30M" gives
                    // 5,400,000 ms.
                    span = new DateTimeSpan(0, (int) (years * (double) 12 + months), 0, 0, 0, 0, 0,
                            TimeSpanKt.getDays(days) + TimeSpanKt.getHours(hours) + TimeSpanKt.getMinutes(minutes) + TimeSpanKt.getSeconds(seconds));
                    break;
                }
                Double fraction;
                // A pattern token is a number followed by its unit letter. After the token is
                // consumed from the pattern, the input must supply a number and then that same
                // letter, or this pattern is abandoned.
                if (patternReader.tryRead("nn,nnY") || patternReader.tryRead("nnY")) {
                    fraction = input.tryReadDouble();
                    if (fraction == null) {
                        break;
                    }
                    years = fraction.doubleValue();
                    if (!input.tryRead("Y")) {
                        break;
                    }
                } else if (patternReader.tryRead("nn,nnM") || patternReader.tryRead("nnM")) {
                    fraction = input.tryReadDouble();
                    if (fraction == null) {
                        break;
                    }
                    // In "P1M" the M means one month, while in "PT1M" the preceding T has set the
                    // flag, so the M means one minute.
                    if (octet) {
                        minutes = fraction.doubleValue();
                    } else {
                        months = fraction.doubleValue();
                    }
                    if (!input.tryRead("M")) {
                        break;
                    }
                } else if (patternReader.tryRead("nn,nnD") || patternReader.tryRead("nnD")) {
                    fraction = input.tryReadDouble();
                    if (fraction == null) {
                        break;
                    }
                    days = fraction.doubleValue();
                    if (!input.tryRead("D")) {
                        break;
                    }
                } else if (patternReader.tryRead("nn,nnH") || patternReader.tryRead("nnH")) {
                    fraction = input.tryReadDouble();
                    if (fraction == null) {
                        break;
                    }
                    hours = fraction.doubleValue();
                    if (!input.tryRead("H")) {
                        break;
                    }
                } else if (patternReader.tryRead("nn,nnS") || patternReader.tryRead("nnS")) {
                    fraction = input.tryReadDouble();
                    if (fraction == null) {
                        break;
                    }
                    seconds = fraction.doubleValue();
                    if (!input.tryRead("S")) {
                        break;
                    }
                } else {
                    // Any other pattern character is a literal, such as P or T, and must equal the
                    // next input character.
                    char const_part = patternReader.readChar();
                    if (const_part != input.readChar()) {
                        break;
                    }
                    if (const_part == 'T') {
                        octet = true;
                    }
                }
            }
            if (span != null) {
                return span;
            }
        }
        return null;
    }

    public static final String formatDateRange(DateTimeRange $this$formatDateRange) {
        Intrinsics.checkNotNullParameter($this$formatDateRange, "<this>");

        // Both ends of the range are converted to Instant values and joined with "/" using their
        // string forms, which gives the "start/end" shape that parseDateRange splits.
        Pair res = new Pair(KlockExtensionsKt.toInstant(DateTimeFormatsExt.rangeFrom($this$formatDateRange)), KlockExtensionsKt.toInstant(DateTimeFormatsExt.rangeTo($this$formatDateRange)));
        return res.getFirst() + "/" + res.getSecond();
    }

    // Maps a day of the week to its name resource
    public static final StringResource dayOfWeekFormat(DayOfWeek $this$dayOfWeekFormat) {
        Intrinsics.checkNotNullParameter($this$dayOfWeekFormat, "<this>");
        // SUNDAY has no case of its own; it keeps this initial value through the default branch.
        StringResource dayName = StringResourceHolder.sundayShort;
        switch ($this$dayOfWeekFormat) {
            case MONDAY:
                dayName = StringResourceHolder.mondayShort;
                break;
            case TUESDAY:
                dayName = StringResourceHolder.tuesdayShort;
                break;
            case WEDNESDAY:
                dayName = StringResourceHolder.wednesdayShort;
                break;
            case THURSDAY:
                dayName = StringResourceHolder.thursdayShort;
                break;
            case FRIDAY:
                dayName = StringResourceHolder.fridayShort;
                break;
            case SATURDAY:
                dayName = StringResourceHolder.saturdayShort;
                break;
            default:
                break;
        }
        return dayName;
    }

    public static final CompositionStringDesc joinDescriptions(ArrayList localTimes) {
        // Each element is formatted with the medium date resource, and the results are joined with
        // ", " into a single composite description.
        ArrayList descs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(localTimes, 10));
        Iterator iterator = localTimes.iterator();
        while (iterator.hasNext()) {
            // Every element must be a LocalDateTime; any other element type throws on the cast.
            descs.add(formatTimeWith((LocalDateTime) iterator.next(), StringResourceHolder.dateFormatMedium));
        }
        return LabelResolver.joinToDesc(descs, ", ");
    }

    public static final CompositionStringDesc formatDateList(List $this$formatDateList, boolean includeSeconds) {
        Intrinsics.checkNotNullParameter($this$formatDateList, "<this>");
        Iterable $this$map$iv = (Iterable) $this$formatDateList;
        ArrayList destination$iv$iv = new ArrayList<>(CollectionsKt.collectionSizeOrDefault($this$map$iv, 10));

        // Every list element is cast to DateTime. Each one is converted from its epoch
        // milliseconds, with includeSeconds passed on, and joinDescriptions then casts each
        // converted value to LocalDateTime.
        for (DateTime item$iv$iv : (Iterable<DateTime>) $this$map$iv) {
            destination$iv$iv.add(KlockExtensionsKt.toZonedDateTimeUtcOrLocal(item$iv$iv.getUnixMillis(), includeSeconds));
        }
        return joinDescriptions(destination$iv$iv);
    }
}
