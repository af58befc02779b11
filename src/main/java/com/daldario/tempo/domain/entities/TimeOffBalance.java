/*
 * Immutable time-off balance for one activity code, with an optional external time-off type id, an
 * optional start date and a list of per-day minute balances. Only the balance list is null-checked
 * at construction. Equality, hashing and text cover all four fields.
 */
package com.daldario.tempo.domain.entities;

import com.daldario.tempo.domain.entities.ActivityCode.ActivityCodeId;

import java.util.List;

import korlibs.time.wrapped.WDate;

import kotlin.jvm.internal.Intrinsics;

public final class TimeOffBalance {
    /**
     * Not null-checked, yet hashCode reads its value, so hashing needs a non-null id.
     */
    public final ActivityCodeId activityCodeId;
    public final String hrisTimeOffTypeId;
    public final WDate startDate;
    /**
     * Compared element by element through List.equals, so the order of the values matters and an
     * empty list differs from any non-empty one.
     */
    public final List<Integer> balanceMinutesPerDay;

    public TimeOffBalance(ActivityCodeId activityCodeId, String hrisTimeOffTypeId, WDate startDate,
            List<Integer> balanceMinutesPerDay) {
        Intrinsics.checkNotNullParameter(balanceMinutesPerDay, "balanceMinutesPerDay");
        this.activityCodeId = activityCodeId;
        this.hrisTimeOffTypeId = hrisTimeOffTypeId;
        this.startDate = startDate;
        this.balanceMinutesPerDay = balanceMinutesPerDay;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeOffBalance)) {
            return false;
        }
        TimeOffBalance other = (TimeOffBalance) obj;
        ActivityCodeId otherActivityCodeId = other.activityCodeId;
        if (!Intrinsics.areEqual(activityCodeId, otherActivityCodeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(hrisTimeOffTypeId, other.hrisTimeOffTypeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(startDate, other.startDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(balanceMinutesPerDay, other.balanceMinutesPerDay)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is balances + 31*(startDate + 31*(hrisId + 31*codeValue)), with a null
        // hrisTimeOffTypeId or startDate counting as 0.
        int activityCodeHash = activityCodeId.value.hashCode() * 31;
        String hrisTimeOffTypeId = this.hrisTimeOffTypeId;
        int hrisHash = (activityCodeHash + (hrisTimeOffTypeId == null ? 0 : hrisTimeOffTypeId.hashCode())) * 31;
        WDate startDate = this.startDate;
        int startDateHash = (hrisHash + (startDate != null ? startDate.hashCode() : 0)) * 31;
        return balanceMinutesPerDay.hashCode() + startDateHash;
    }

    @Override
    public final String toString() {
        return "TimeOffBalance(activityCodeId=" + activityCodeId + ", hrisTimeOffTypeId=" + hrisTimeOffTypeId
                + ", startDate=" + startDate + ", balanceMinutesPerDay=" + balanceMinutesPerDay + ")";
    }
}
