/*
 * Immutable request to create a shift trade: the week, the schedule and the initiating shift, an
 * optional receiving user, the acceptable intervals and an expiration. managementUnitId is not a
 * constructor argument and is set to "mine". Every reference argument except receivingUserId is
 * null-checked at construction. equals, hashCode and toString cover all seven fields.
 */
package com.daldario.tempo.domain.entities;

import java.util.List;

import korlibs.time.DateTimeRange;
import korlibs.time.wrapped.WDate;
import korlibs.time.wrapped.WDateTime;

import unnamed.ScheduleId;
import unnamed.UserId;
import kotlin.jvm.internal.Intrinsics;

public final class ShiftTradeAdd {
    public final String managementUnitId;
    public final WDate weekDate;
    public final ScheduleId scheduleId;
    public final Shift.Id initiatingShiftId;
    /**
     * May be null: the constructor does not check it, equals compares it null-tolerantly, and
     * hashCode maps null to 0.
     */
    public final UserId receivingUserId;
    /**
     * Compared with List.equals, so the same intervals in a different order make two adds unequal.
     */
    public final List<DateTimeRange> acceptableIntervals;
    public final WDateTime expiration;

    public ShiftTradeAdd(WDate weekDate, ScheduleId scheduleId, Shift.Id initiatingShiftId,
            UserId receivingUserId, List acceptableIntervals, WDateTime expiration) {
        Intrinsics.checkNotNullParameter(weekDate, "weekDate");
        Intrinsics.checkNotNullParameter(scheduleId, "scheduleId");
        Intrinsics.checkNotNullParameter(initiatingShiftId, "initiatingShiftId");
        Intrinsics.checkNotNullParameter(acceptableIntervals, "acceptableIntervals");
        Intrinsics.checkNotNullParameter(expiration, "expiration");
        managementUnitId = "mine";
        this.weekDate = weekDate;
        this.scheduleId = scheduleId;
        this.initiatingShiftId = initiatingShiftId;
        this.receivingUserId = receivingUserId;
        this.acceptableIntervals = acceptableIntervals;
        this.expiration = expiration;
    }

    // Not meant to be called.
    public ShiftTradeAdd() {
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShiftTradeAdd)) {
            return false;
        }
        ShiftTradeAdd other = (ShiftTradeAdd) obj;
        String otherManagementUnitId = other.managementUnitId;
        if (!Intrinsics.areEqual(managementUnitId, otherManagementUnitId)) {
            return false;
        }
        if (!Intrinsics.areEqual(weekDate, other.weekDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(scheduleId, other.scheduleId)) {
            return false;
        }
        if (!Intrinsics.areEqual(initiatingShiftId, other.initiatingShiftId)) {
            return false;
        }
        if (!Intrinsics.areEqual(receivingUserId, other.receivingUserId)) {
            return false;
        }
        if (!Intrinsics.areEqual(acceptableIntervals, other.acceptableIntervals)) {
            return false;
        }
        if (!Intrinsics.areEqual(expiration, other.expiration)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash folds fields in declaration order with multiplier 31: expiration + 31*(intervals +
        // 31*(user + 31*(initiatingShift + 31*(schedule + 31*(weekDate + 31*unit))))). For each id
        // wrapper it reads the value rather than hashing the wrapper itself.
        int managementUnitHash = managementUnitId.hashCode() * 31;
        int weekDateHash = ((managementUnitHash + weekDate.hashCode()) * 31);
        int scheduleHash = ((weekDateHash + this.scheduleId.value.hashCode()) * 31);
        int initiatingShiftHash = ((scheduleHash + initiatingShiftId.value.hashCode()) * 31);
        UserId receivingUserId = this.receivingUserId;
        int userHash = (initiatingShiftHash + (receivingUserId == null ? 0 : receivingUserId.value.hashCode())) * 31;
        int intervalsHash = ((userHash + java.util.Objects.hashCode(acceptableIntervals)) * 31);
        return expiration.hashCode() + intervalsHash;
    }

    @Override
    public final String toString() {
        return "ShiftTradeAdd(managementUnitId=" + managementUnitId + ", weekDate=" + weekDate + ", scheduleId="
                + scheduleId + ", initiatingShiftId=" + initiatingShiftId + ", receivingUserId=" + receivingUserId
                + ", acceptableIntervals=" + acceptableIntervals + ", expiration=" + expiration + ")";
    }
}
