package unnamed;

import android.content.Context;

import java.util.List;

import korlibs.time.Date;

/**
 * Compares entries of an old and a new list that hold ListItem and WeekViewPossibleShiftsInfo
 * objects. Any other pairing never matches.
 */
public final class ScheduleDiffCallback extends androidx.recyclerview.widget.m.b {
    public final Context context;
    public final List<Object> newList;
    public final List<Object> oldList;

    public ScheduleDiffCallback(List<? extends Object> oldList, List<? extends Object> newList, Context context) {
        wT.f(oldList, "oldList");
        wT.f(newList, "newList");
        // The lists are kept by reference, so later changes to them show up in a and b.
        this.oldList = (List<Object>) oldList;
        this.newList = (List<Object>) newList;
        this.context = context;
    }

    /**
     * Checks whether the contents at old index k and new index k2 match. Both must be ListItems or
     * both WeekViewPossibleShiftsInfo.
     */
    public boolean a(int k, int k2) {
        Object oldList = this.oldList.get(k);
        Object newList = this.newList.get(k2);
        if (oldList instanceof ListItem) {
            if (newList instanceof ListItem) {
                ListItem activityScheduleSpan = ((ListItem) oldList);
                // Title and color are compared after resolving against the context, so only the
                // resolved values have to match.
                ListItem activityScheduleSpan22 = ((ListItem) newList);
                // each field is only compared once all earlier ones match
                return Date.d(activityScheduleSpan.date, activityScheduleSpan22.date)
                        && wT.a(activityScheduleSpan.title.resolve(this.context), activityScheduleSpan22.title.resolve(this.context))
                        && wT.a(activityScheduleSpan.subtitle, activityScheduleSpan22.subtitle)
                        && wT.a(activityScheduleSpan.dateRange, activityScheduleSpan22.dateRange)
                        && wT.a(activityScheduleSpan.actualDateRange, activityScheduleSpan22.actualDateRange)
                        && wT.a(activityScheduleSpan.statusCode, activityScheduleSpan22.statusCode)
                        && activityScheduleSpan.type == activityScheduleSpan22.type
                        && wT.a(activityScheduleSpan.color.resolve(this.context), activityScheduleSpan22.color.resolve(this.context))
                        && activityScheduleSpan.state == activityScheduleSpan22.state;
            }
        } else if ((oldList instanceof WeekViewPossibleShiftsInfo)) {
            // A WeekViewPossibleShiftsInfo never matches a ListItem.
            if (newList instanceof ListItem) {
                return false;
            }
            if (newList instanceof WeekViewPossibleShiftsInfo) {
                return wT.a((WeekViewPossibleShiftsInfo) oldList, (WeekViewPossibleShiftsInfo) newList);
            }
        }
        // Mixed or unknown types fall through to false.
        return false;
    }

    /**
     * Checks whether both positions hold the same item. A ListItem is matched by date alone, so
     * two entries on one date count as the same item.
     */
    public boolean b(int k, int k2) {
        Object oldList = this.oldList.get(k);
        Object newList = this.newList.get(k2);
        if (oldList instanceof ListItem) {
            if (newList instanceof ListItem) {
                ListItem activityScheduleSpan = ((ListItem) oldList);
                ListItem activityScheduleSpan22 = ((ListItem) newList);
                return Date.d(activityScheduleSpan.date, activityScheduleSpan22.date);
            }
        } else if ((oldList instanceof WeekViewPossibleShiftsInfo)) {
            if (newList instanceof ListItem) {
                return false;
            }
            if (newList instanceof WeekViewPossibleShiftsInfo) {
                // A null id on the old entry throws NullPointerException here.
                return ((WeekViewPossibleShiftsInfo) oldList).id.equals(((WeekViewPossibleShiftsInfo) newList).id);
            }
        }
        return false;
    }
}
