package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Compares entries of an old and a new list that hold ShiftInfo and WeekViewPossibleShiftsInfo
 * objects. Any other pairing never matches.
 */
public final class ScheduleDiffCallback extends DiffUtil.Callback {
    public final Context context;
    public final List<Object> newList;
    public final List<Object> oldList;

    public ScheduleDiffCallback(List<? extends Object> oldList, List<? extends Object> newList, Context context) {
        Intrinsics.checkNotNullParameter(oldList, "oldList");
        Intrinsics.checkNotNullParameter(newList, "newList");
        // The lists are kept by reference, so later changes to them show up in a and b.
        this.oldList = (List<Object>) oldList;
        this.newList = (List<Object>) newList;
        this.context = context;
    }

    /**
     * Checks whether the contents at old index k and new index k2 match. Both must be ShiftInfos or
     * both WeekViewPossibleShiftsInfo.
     */
    @Override
    public boolean areContentsTheSame(int k, int k2) {
        Object oldList = this.oldList.get(k);
        Object newList = this.newList.get(k2);
        if (oldList instanceof ShiftInfo) {
            if (newList instanceof ShiftInfo) {
                ShiftInfo activityScheduleSpan = ((ShiftInfo) oldList);
                ShiftInfo activityScheduleSpan22 = ((ShiftInfo) newList);
                // Rows match when every field does, selection included.
                return activityScheduleSpan.equals(activityScheduleSpan22);
            }
        } else if ((oldList instanceof WeekViewPossibleShiftsInfo)) {
            // A WeekViewPossibleShiftsInfo never matches a ShiftInfo.
            if (newList instanceof ShiftInfo) {
                return false;
            }
            if (newList instanceof WeekViewPossibleShiftsInfo) {
                return Objects.equals((WeekViewPossibleShiftsInfo) oldList, (WeekViewPossibleShiftsInfo) newList);
            }
        }
        // Mixed or unknown types fall through to false.
        return false;
    }

    /**
     * Checks whether both positions hold the same item. A ShiftInfo is matched by its shift, schedule, week and
     * day, so a row whose selection changed is still the same item.
     */
    @Override
    public boolean areItemsTheSame(int k, int k2) {
        Object oldList = this.oldList.get(k);
        Object newList = this.newList.get(k2);
        if (oldList instanceof ShiftInfo) {
            if (newList instanceof ShiftInfo) {
                ShiftInfo activityScheduleSpan = ((ShiftInfo) oldList);
                ShiftInfo activityScheduleSpan22 = ((ShiftInfo) newList);
                return activityScheduleSpan.toEvent().equals(activityScheduleSpan22.toEvent());
            }
        } else if ((oldList instanceof WeekViewPossibleShiftsInfo)) {
            if (newList instanceof ShiftInfo) {
                return false;
            }
            if (newList instanceof WeekViewPossibleShiftsInfo) {
                // Possible-shift rows are the same row when they start at the same time.
                return ((WeekViewPossibleShiftsInfo) oldList).startingTime.equals(((WeekViewPossibleShiftsInfo) newList).startingTime);
            }
        }
        return false;
    }

    @Override
    public int getOldListSize() {
        return this.oldList.size();
    }

    @Override
    public int getNewListSize() {
        return this.newList.size();
    }
}
