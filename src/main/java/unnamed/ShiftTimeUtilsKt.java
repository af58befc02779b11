/*
 * Helpers for displaying shift times. They filter shifts to a span of calendar days in a given
 * time zone, choose between single-value and range wording for a shift's paid time, and place one
 * half-open time range relative to another. Day ranges become instants through start-of-day in the
 * zone before any comparison is made.
 */
package unnamed;

import com.daldario.tempo.presentation.entities.PossibleShiftTimeStatus;

import java.util.ArrayList;
import java.util.List;

public final class ShiftTimeUtilsKt {
    public static final ColorValue ACCENT_COLOR = new ColorValue(42, 96, 200, 255);

    public static final ArrayList filterByRange(List items, ClosedRange2 dates, TimeZone timeZone) {
        Intrinsics.f(items, "<this>");
        Intrinsics.f(timeZone, "timeZone");
        // The range includes the whole last day
        LocalDay endDate = LocalDateMath.plus((LocalDay) dates.endInclusive, new DatePeriod(0, 0, 1));
        OpenEndRange localDateRange = AppUtils.rangeTo(dates.start, endDate);
        // Both bounds become the instant at start of day in timeZone, so for days D to D+2 the
        // window runs from the start of D to the start of D+3.
        OpenEndRange calculatedRange = AppUtils.rangeTo(DateTimeUtils.startOfDay((LocalDay) localDateRange.y, timeZone), DateTimeUtils.startOfDay((LocalDay) localDateRange.z, timeZone));
        ArrayList destination = new ArrayList<>();
        // Keeps input order and returns a new list; an empty input yields an empty list, and every
        // element must be an ItemBu.
        for (Object element : items) {
            ItemBu shift = (ItemBu) element;
            OpenEndRange times = AppUtils.rangeTo(shift.start, shift.end());
            if (ErrorUtils.overlaps(times, calculatedRange)) {
                destination.add(element);
            }
        }
        return destination;
    }

    public static final ResourceFormattedString startRangeStatus(ItemBu shift) {
        ClosedRange2 paidTimeRange = shift.paidTimeRange;
        Comparable start = paidTimeRange.start;
        Comparable end = paidTimeRange.endInclusive;
        // Chooses the single-value string when the check on the two bounds' values holds, and
        // otherwise the range string with both bounds.
        if (kotlin.time.a.h(((kotlin.time.a) start).y, ((kotlin.time.a) end).y)) {
            return TextArgs.of(StringResourceHolder.estimatedPaidTime, start);
        }
        return TextArgs.of(StringResourceHolder.estimatedPaidTimeRange, start, end);
    }

    public static final ResourceFormattedString endRangeStatus(ItemBu shift) {
        ClosedRange2 paidTimeRange = shift.paidTimeRange;
        Comparable start = paidTimeRange.start;
        Comparable end = paidTimeRange.endInclusive;
        // Makes the same choice as startRangeStatus, but with the description strings.
        if (kotlin.time.a.h(((kotlin.time.a) start).y, ((kotlin.time.a) end).y)) {
            return TextArgs.of(StringResourceHolder.estimatedPaidTimeDescription, start);
        }
        return TextArgs.of(StringResourceHolder.estimatedPaidTimeRangeDescription, start, end);
    }

    public static final LocalDateTime currentLocalTime(Expiration expiration) {
        Intrinsics.f(expiration, "<this>");
        // Converts with the zone from TimeZone.Companion.a() rather than one supplied by the
        // caller.
        return DateTimeUtils.toLocalDateTime(expiration, TimeZone.Companion.a());
    }

    /**
     * Both ranges are half-open. A range that ends at or before self starts is BEFORE. One that
     * starts earlier but ends later is OVERLAPS_START, even if it covers all of self. One that
     * starts at or after self ends is AFTER, and one that starts inside but ends after self's
     * end is OVERLAPS_END. Anything else is WITHIN. For self 9–17, 8–10 gives
     * OVERLAPS_START and 17–18 gives AFTER.
     */
    public static final PossibleShiftTimeStatus statusOf(OpenEndRange self, OpenEndRange range) {
        PossibleShiftTimeStatus it;
        Intrinsics.f(self, "<this>");
        Expiration start = (Expiration) range.y;
        if (start.compareTo((Expiration) self.y) < 0) {
            Expiration endExclusive = (Expiration) range.z;
            if (endExclusive.compareTo((Expiration) self.y) <= 0) {
                it = PossibleShiftTimeStatus.BEFORE;
            } else {
                it = PossibleShiftTimeStatus.OVERLAPS_START;
            }
        } else {
            Expiration endExclusive2 = (Expiration) range.z;
            // Reached when range starts at or after self's start. A range ending exactly at self's
            // end stays WITHIN: for self 9–17, 12–17 is WITHIN and 12–18 is OVERLAPS_END. Likewise
            // 9–20 lands here and gives OVERLAPS_END, not OVERLAPS_START.
            if (endExclusive2.compareTo((Expiration) self.z) > 0 || ((Expiration) range.y).compareTo((Expiration) self.z) >= 0) {
                Expiration start2 = (Expiration) range.y;
                if (start2.compareTo((Expiration) self.z) >= 0) {
                    it = PossibleShiftTimeStatus.AFTER;
                } else {
                    it = PossibleShiftTimeStatus.OVERLAPS_END;
                }
            } else {
                it = PossibleShiftTimeStatus.WITHIN;
            }
        }
        return it;
    }
}
