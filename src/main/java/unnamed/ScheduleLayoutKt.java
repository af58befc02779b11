/*
 * Turns a shift trade preview or a user's shift into a flat list of activity entries for display,
 * with date markers inserted where activities cross day boundaries. layoutActivities and
 * layoutShift both walk their activity list by index. For each activity they hand splitByDay the
 * activity, a lookup at index - 1 and the last index; splitByDay maps these with the given
 * transformer and returns one or two entries, appended in order. firstActivityRange formats a
 * header date from the preview's activities.
 */
package unnamed;

import com.daldario.tempo.domain.entities.Shift;
import com.daldario.tempo.domain.entities.ShiftTradeActivityPreview;
import com.daldario.tempo.utilities.KlockExtensionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import korlibs.time.Date;
import korlibs.time.DateTime;
import korlibs.time.DateTimeRange;

import kotlin.collections.EmptyList;
import kotlin.text.Regex;
import kotlinx.datetime.Clock;

public final class ScheduleLayoutKt {
    /**
     * Returns an empty list when there is no preview or it holds no activities. The index < 0
     * check only fires after the counter wraps past Integer.MAX_VALUE.
     */
    public static final List<ActivityInfo2> layoutActivities(PreviewUserShift $this$layoutActivities) {
        Intrinsics.checkNotNullParameter($this$layoutActivities, "<this>");
        ShiftTradePreview preview = $this$layoutActivities.preview;
        List result;

        if (preview != null) {
            ArrayList activities = preview.activities;
            result = new ArrayList<>();
            Iterator iterator = activities.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                ShiftTradeActivityPreview activity = (ShiftTradeActivityPreview) next;
                ListUtil.addAll(result, splitByDay(CollectionsKt.getLastIndex(activities), index, new TradeShiftFunction(1, $this$layoutActivities), kotlin.collections.d.s0(index - 1, activities), activity));
                index = nextIndex;
            }
        } else {
            result = EmptyList.INSTANCE;
        }
        return result;
    }

    /**
     * Returns null when there is no preview or the activity lookup yields nothing. Otherwise the
     * activity's startDateTime is moved into the system time zone, packed as a date and formatted
     * with the preview header format.
     */
    public static final DateInput firstActivityRange(PreviewUserShift $this$firstActivityRange) {
        Intrinsics.checkNotNullParameter($this$firstActivityRange, "<this>");
        ShiftTradePreview preview = $this$firstActivityRange.preview;
        if (preview == null) {
            return null;
        }
        ShiftTradeActivityPreview obj = (ShiftTradeActivityPreview) kotlin.collections.d.r0(preview.activities);
        if (obj == null) {
            return null;
        }
        int date = DateTime.f(KlockExtensionsKt.toSystemDateTimeTz(obj.startDateTime).y);
        Regex pattern = DateTimeFormats.pattern;
        return DateTimeFormats.formatDateTimeWith(KlockExtensionsKt.fromPackedDate(date), StringResourceHolder.previewShiftHeaderDateFormat);
    }

    /**
     * Returns null when the scope has no shift. Otherwise the factory builds the info with the
     * given clock, each activity goes through splitByDay, and copy returns the info with the split
     * list in place of the original.
     */
    public static final ShiftInfoEvent layoutShift(ShiftScope $this$layoutShift, Clock clock) {
        Intrinsics.checkNotNullParameter($this$layoutShift, "<this>");
        Intrinsics.checkNotNullParameter(clock, "clock");
        ShiftInfoEvent result = null;
        Shift shift = $this$layoutShift.shift;
        if (shift != null) {
            ShiftInfoEvent info = ShiftInfoFactory.create(shift, clock);
            List<ActivityInfo2> activities = info.activities;
            Intrinsics.checkNotNullParameter(activities, "<this>");
            int lastIndex = CollectionsKt.getLastIndex(activities);
            Iterable<ActivityInfo2> iterable = activities;
            ArrayList destination = new ArrayList<>();
            int index = 0;
            for (Object next : iterable) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                ActivityInfo2 activity = (ActivityInfo2) next;
                ListUtil.addAll(destination, splitByDay(lastIndex, index, new ActivityInfoFunction(4), kotlin.collections.d.s0(index - 1, activities), activity));
                index = nextIndex;
            }
            result = ShiftInfoEvent.copy(info, destination, false, 1048567);
        }
        return result;
    }

    // Inserts a day marker before an activity that starts on a new day, and an end-day marker after the last activity when it ends on a later day.
    public static final <A> List<ActivityInfo2> splitByDay(int lastActivityIndex, int index, Transformer<? super A, ActivityInfo2.RegularActivityInfo> transformer, A activityIn, A activityOut) {
        // Each activity is transformed once as current and again as the next call's previous, so
        // the transformer should give the same result for the same input. previous is null when no
        // activityIn is given, and then no leading marker is added.
        ActivityInfo2.RegularActivityInfo current = transformer.transform(activityOut);
        ActivityInfo2.RegularActivityInfo previous;
        if (activityIn != null) {
            previous = transformer.transform(activityIn);
        } else {
            previous = null;
        }
        List listOf;
        // The new-day branch wins, so a last activity that both starts on a new day and ends on a
        // later day gets only the leading marker, never the trailing one; the result always holds
        // one or two entries.
        if (previous != null && !Date.d(DateTime.f(previous.timeRange.y), DateTime.f(current.timeRange.y))) {
            listOf = CollectionsKt.listOf(new ActivityInfo2[] { new ActivityInfo2.DayIndexActivityInfo(DateTime.f(current.timeRange.y)), current });
        } else {
            if (index == lastActivityIndex) {
                int startDate = DateTime.f(current.timeRange.y);
                DateTimeRange timeRange = current.timeRange;
                if (!Date.d(startDate, DateTime.f(timeRange.z))) {
                    return CollectionsKt.listOf(new ActivityInfo2[] { current, new ActivityInfo2.DayOffActivityInfo(DateTime.f(timeRange.z)) });
                }
            }
            listOf = Booleans.listOf(current);
        }
        return listOf;
    }
}
