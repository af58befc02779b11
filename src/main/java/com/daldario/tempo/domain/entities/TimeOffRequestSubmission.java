/*
 * Immutable payload for submitting a time-off request: the activity code, a daily duration in
 * minutes, optional notes, full-day dates and partial-day start times as strings, and two untyped
 * lists of partial-day and payable durations. The constructor checks nothing. Equality, hashing
 * and text cover all seven fields.
 */
package com.daldario.tempo.domain.entities;

import com.daldario.tempo.domain.entities.ActivityCode.ActivityCodeId;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TimeOffRequestSubmission {
    /**
     * Not null-checked, but equals calls equals on it and hashCode reads its value, so both need
     * it non-null.
     */
    public final ActivityCodeId activityCodeId;
    public final int dailyDurationMinutes;
    public final String notes;
    /**
     * Dates and start times are kept as strings, so equality is textual: the same instant written
     * in two formats compares unequal.
     */
    public final List<String> fullDayManagementUnitDates;
    public final List<String> partialDayStartDateTimes;
    /**
     * Raw ArrayList: no element type is enforced, and equality relies on the elements' own equals
     * and the list order.
     */
    public final ArrayList partialDayDurations;
    public final ArrayList payableDurations;

    public TimeOffRequestSubmission(ActivityCodeId activityCodeId, int dailyDurationMinutes, String notes,
            List fullDayManagementUnitDates, List partialDayStartDateTimes, ArrayList partialDayDurations,
            ArrayList payableDurations) {
        this.activityCodeId = activityCodeId;
        this.dailyDurationMinutes = dailyDurationMinutes;
        this.notes = notes;
        this.fullDayManagementUnitDates = fullDayManagementUnitDates;
        this.partialDayStartDateTimes = partialDayStartDateTimes;
        this.partialDayDurations = partialDayDurations;
        this.payableDurations = payableDurations;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeOffRequestSubmission)) {
            return false;
        }
        TimeOffRequestSubmission other = (TimeOffRequestSubmission) obj;
        ActivityCodeId otherActivityCodeId = other.activityCodeId;
        if (!activityCodeId.equals(otherActivityCodeId)) {
            return false;
        }
        if (dailyDurationMinutes != other.dailyDurationMinutes) {
            return false;
        }
        if (!Intrinsics.areEqual(notes, other.notes)) {
            return false;
        }
        if (!Intrinsics.areEqual(fullDayManagementUnitDates, other.fullDayManagementUnitDates)) {
            return false;
        }
        if (!Intrinsics.areEqual(partialDayStartDateTimes, other.partialDayStartDateTimes)) {
            return false;
        }
        if (!Intrinsics.areEqual(partialDayDurations, other.partialDayDurations)) {
            return false;
        }
        if (!Intrinsics.areEqual(payableDurations, other.payableDurations)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is payable + 31*(partialDurations + 31*(partialStarts + 31*(fullDays + 31*(notes +
        // 31*(daily + 31*codeValue))))), with null fields counting as 0. The last field is added
        // without a further multiply, so its hash is not scaled.
        int activityCodeHash = activityCodeId.value.hashCode() * 31;
        int dailyHash = ((activityCodeHash + Integer.hashCode(dailyDurationMinutes)) * 31);
        String notes = this.notes;
        int notesHash = (dailyHash + (notes == null ? 0 : notes.hashCode())) * 31;
        List<String> fullDayManagementUnitDates = this.fullDayManagementUnitDates;
        int fullDayHash = (notesHash + (fullDayManagementUnitDates == null ? 0
                : fullDayManagementUnitDates.hashCode())) * 31;
        List<String> partialDayStartDateTimes = this.partialDayStartDateTimes;
        int partialStartHash = (fullDayHash + (partialDayStartDateTimes == null ? 0
                : partialDayStartDateTimes.hashCode())) * 31;
        ArrayList partialDayDurations = this.partialDayDurations;
        int partialDurationsHash = (partialStartHash + (partialDayDurations == null ? 0
                : partialDayDurations.hashCode())) * 31;
        ArrayList payableDurations = this.payableDurations;
        return partialDurationsHash + (payableDurations != null ? payableDurations.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "TimeOffRequestSubmission(activityCodeId=" + activityCodeId + ", dailyDurationMinutes="
                + dailyDurationMinutes + ", notes=" + notes + ", fullDayManagementUnitDates="
                + fullDayManagementUnitDates + ", partialDayStartDateTimes=" + partialDayStartDateTimes
                + ", partialDayDurations=" + partialDayDurations + ", payableDurations=" + payableDurations + ")";
    }
}
