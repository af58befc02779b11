/*
 * Immutable time-off estimate for an activity code: optional lists of full-day dates and
 * partial-day start times, plus a paid flag. A second constructor and the static copy take a
 * defaultsMask bitmask that decides, for each list, whether the passed value is used. Bit 2
 * governs the full-day list and bit 4 the partial-day list.
 */
package com.daldario.tempo.domain.entities;

import com.daldario.tempo.domain.entities.ActivityCode.ActivityCodeId;

import java.util.ArrayList;
import java.util.List;

import unnamed.DateTimeValue;
import unnamed.DateValue;
import kotlin.jvm.internal.Intrinsics;

public final class TimeOffEstimateResponse {
    public final ActivityCodeId activityCodeId;
    public final List<DateValue> fullDayManagementUnitDates;
    public final List<DateTimeValue> partialDayStartDateTimes;
    public final boolean paid;

    /**
     * Here a set bit means the argument is ignored and that list becomes null. For example, mask 6
     * makes both lists null, while mask 0 keeps both arguments.
     */
    public TimeOffEstimateResponse(ActivityCodeId activityCodeId, ArrayList fullDayManagementUnitDates,
            ArrayList partialDayStartDateTimes, boolean paid, int defaultsMask) {
        this(activityCodeId, (defaultsMask & 2) != 0 ? null : fullDayManagementUnitDates,
                (defaultsMask & 4) != 0 ? null : partialDayStartDateTimes, paid);
    }

    public TimeOffEstimateResponse(ActivityCodeId activityCodeId, List<DateValue> fullDayManagementUnitDates,
            List<DateTimeValue> partialDayStartDateTimes, boolean paid) {
        this.activityCodeId = activityCodeId;
        this.fullDayManagementUnitDates = fullDayManagementUnitDates;
        this.partialDayStartDateTimes = partialDayStartDateTimes;
        this.paid = paid;
    }

    /**
     * In copy a set bit keeps the original's list instead, and activityCodeId and paid always come
     * from original. For example, mask 2 keeps the original full-day dates and takes the new
     * partial starts, while mask 6 gives a copy equal to original.
     */
    public static TimeOffEstimateResponse copy(TimeOffEstimateResponse original, List fullDayManagementUnitDates,
            List partialDayStartDateTimes, int defaultsMask) {
        ActivityCodeId activityCodeId = original.activityCodeId;
        List fullDays = (defaultsMask & 2) != 0 ? original.fullDayManagementUnitDates : fullDayManagementUnitDates;
        List partialStarts = (defaultsMask & 4) != 0 ? original.partialDayStartDateTimes
                : partialDayStartDateTimes;
        boolean paid = original.paid;
        original.getClass();
        // activityCodeId comes from original, so this check fails only if original itself holds a
        // null id.
        Intrinsics.checkNotNullParameter(activityCodeId, "activityCodeId");
        return new TimeOffEstimateResponse(activityCodeId, fullDays, partialStarts, paid);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeOffEstimateResponse)) {
            return false;
        }
        TimeOffEstimateResponse other = (TimeOffEstimateResponse) obj;
        ActivityCodeId otherActivityCodeId = other.activityCodeId;
        if (!Intrinsics.areEqual(activityCodeId, otherActivityCodeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(fullDayManagementUnitDates, other.fullDayManagementUnitDates)) {
            return false;
        }
        if (!Intrinsics.areEqual(partialDayStartDateTimes, other.partialDayStartDateTimes)) {
            return false;
        }
        return paid == other.paid;
    }

    @Override
    public final int hashCode() {
        // Hash is paid + 31*(partial + 31*(fullDay + 31*codeValue)), with null lists counting as
        // 0. activityCodeId must be non-null here because its value is read.
        int activityCodeHash = activityCodeId.value.hashCode() * 31;
        List<DateValue> fullDayManagementUnitDates = this.fullDayManagementUnitDates;
        int fullDayHash = (activityCodeHash + (fullDayManagementUnitDates == null ? 0
                : fullDayManagementUnitDates.hashCode())) * 31;
        List<DateTimeValue> partialDayStartDateTimes = this.partialDayStartDateTimes;
        int partialHash = (fullDayHash + (partialDayStartDateTimes != null ? partialDayStartDateTimes.hashCode()
                : 0)) * 31;
        return Boolean.hashCode(paid) + partialHash;
    }

    @Override
    public final String toString() {
        return "TimeOffEstimateResponse(activityCodeId=" + activityCodeId + ", fullDayManagementUnitDates="
                + fullDayManagementUnitDates + ", partialDayStartDateTimes=" + partialDayStartDateTimes + ", paid="
                + paid + ")";
    }
}
