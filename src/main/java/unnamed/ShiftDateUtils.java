/*
 * Builds modified TradeState copies from shift and date data, and provides a comparator that
 * orders NamedItem values by name. withShiftAndDates copies in the selected shift, the shift list
 * and a week of wrapped dates, and hasShiftOnSelectedDay decides which side of the shift's day
 * that week falls on. clampToRange copies in a range along with an expiration moved inside it.
 * Both methods use Kotlin's generated copy$default, where a set bit in the final int mask means
 * that argument keeps the original's value.
 */
package unnamed;

import com.daldario.tempo.domain.entities.Shift;
import com.daldario.tempo.utilities.KlockExtensionsKt;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import korlibs.time.Date;
import korlibs.time.DateTime;
import korlibs.time.DateTimeRange;
import korlibs.time.DateTimeTz;
import korlibs.time.TimeSpan;
import korlibs.time.wrapped.WDate;
import korlibs.time.wrapped.WDateTime;

import kotlin.collections.EmptyList;
import kotlin.sequences.SequencesKt___SequencesKt;

public final class ShiftDateUtils {
    public static final Comparator NAME_COMPARATOR;

    static {
        Comparator nameOrder = StringComparators.defaultOrder();
        // Casts both arguments to NamedItem, so comparing any other type throws
        // ClassCastException.
        NAME_COMPARATOR = new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                String firstName = ((NamedItem) first).name;
                String secondName = ((NamedItem) second).name;
                return nameOrder.compare(firstName, secondName);
            }
        };
    }

    // Clamps the expiration into the given range
    public static final TradeState clampToRange(TradeState tradeState, DateTimeRange dateTimeRange) {
        // The expiration is first raised to at least the system-local time of dateTimeRange.y and
        // then capped at the system-local time of dateTimeRange.z; for example, with bounds 10:00
        // and 18:00, an expiration of 09:00 becomes 10:00, 20:00 becomes 18:00 and 12:00 stays.
        DateTime dateTime = new DateTime(tradeState.expiration.y);
        DateTimeTz localDateTimeTz = KlockExtensionsKt.toSystemDateTimeTz(dateTimeRange.y);
        DateTime dateTime2 = new DateTime(localDateTimeTz.y);
        // A tie with the lower bound keeps the expiration itself.
        DateTime dateTime3 = dateTime.compareTo(dateTime2) < 0 ? dateTime2 : dateTime;
        DateTimeTz localDateTimeTz2 = KlockExtensionsKt.toSystemDateTimeTz(dateTimeRange.z);
        DateTime dateTime4 = new DateTime(localDateTimeTz2.y);
        if (dateTime3.compareTo(dateTime4) <= 0) {
            dateTime4 = dateTime3;
        }
        // The copy stores the clamped time and the range itself, and every argument covered by the
        // mask keeps its old value.
        return TradeState.copy$default(tradeState, false, false, false, false, false, null, false, null, null, null, false, null, false, false, 0.0d, null, null, false, null, null, false, new WDateTime(dateTime4.y), null, false, dateTimeRange, 14680063);
    }

    public static final TradeState withShiftAndDates(ShiftSelection selection, TradeState tradeState) {
        List list;
        // The shift may be null, in which case the dates list is empty but the null shift and the
        // shifts list are still copied in.
        Shift shift = selection.getShift();
        List<Shift> shifts = selection.getShifts();
        Shift currentShift = selection.getShift();
        if (currentShift != null) {
            boolean hasShiftOnSelectedDay = hasShiftOnSelectedDay(selection);
            int i = currentShift.date;
            // The week following the shift's day, or the week leading up to it
            ClosedRange2 nonEmptyPair = !hasShiftOnSelectedDay
                    ? AppUtils.toPair(new Date(i), new Date(korlibs.time.b.b(TimeSpan.a.a(7), i)))
                    : AppUtils.toPair(new Date(korlibs.time.b.a(TimeSpan.a.a(7), i)), new Date(i));
            // A null result here also falls back to an empty list.
            List dates = SequencesKt___SequencesKt.N(KlockExtensionsKt.dateSequence(nonEmptyPair));
            if (dates != null) {
                Iterable iterable = (Iterable) dates;
                ArrayList wrappedDates = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable, 10));
                for (Date date : (Iterable<Date>) iterable) {
                    // Each Date is wrapped as a WDate so the list can be stored in the copy.
                    wrappedDates.add(new WDate(date.y));
                }
                list = wrappedDates;
            } else {
                list = EmptyList.INSTANCE;
            }
        } else {
            list = EmptyList.INSTANCE;
        }
        // This copy replaces the shift, the wrapped date list and the shifts; all other fields
        // keep their values.
        return TradeState.copy$default(tradeState, false, false, false, false, false, shift, false, null, null, null, false, null, false, false, 0.0d, list, null, false, null, null, false, null, shifts, false, null, 29327327);
    }

    public static final boolean hasShiftOnSelectedDay(ShiftSelection selection) {
        Object found;
        Date date2;
        // Finds the first entry whose shiftId equals the current shift's id; with no shift,
        // equals(null) is false for every entry, so none match.
        Iterator it = ((Iterable) selection.getEntries()).iterator();
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            Object next = it.next();
            ShiftId shiftId = ((ListElement) next).shiftId;
            Shift shift = selection.getShift();
            if (shiftId.equals(shift != null ? shift.id : null)) {
                found = next;
                break;
            }
        }
        ListElement listElement = (ListElement) found;
        if (listElement != null) {
            // The answer comes from Date.a applied to the entry's packed date and the shift's
            // date, with null passed when there is no shift.
            int packed = DateTime.f(listElement.dateTime.z);
            Shift currentShift = selection.getShift();
            if (currentShift != null) {
                date2 = new Date(currentShift.date);
            } else {
                date2 = null;
            }
            return Date.a(packed, date2);
        }
        // An empty entry list or one with no matching entry returns false.
        return false;
    }
}
