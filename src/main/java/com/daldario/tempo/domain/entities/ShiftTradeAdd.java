package com.daldario.tempo.domain.entities;

import java.util.List;

import korlibs.time.DateTimeRange;
import korlibs.time.wrapped.WDate;
import korlibs.time.wrapped.WDateTime;

import unnamed.DeviceHelpers;
import unnamed.HashUtils;
import unnamed.ListHasher;
import unnamed.ScheduleId;
import unnamed.UserId;
import unnamed.wT;

/**
 * Payload to create a trade for one week. In hashCode, receivingUserId is the only field with a
 * null guard; every other field is dereferenced directly.
 */
public final class ShiftTradeAdd {
    public final String managementUnitId;
    public final WDate weekDate;
    public final ScheduleId scheduleId;
    public final Shift.ShiftId initiatingShiftId;
    public final UserId receivingUserId;
    public final List<DateTimeRange> acceptableIntervals;
    public final WDateTime expiration;

    public ShiftTradeAdd(WDate weekDate, ScheduleId scheduleId, Shift.ShiftId initiatingShiftId,
            UserId receivingUserId, List acceptableIntervals, WDateTime expiration) {
        wT.f(weekDate, "weekDate");
        wT.f(scheduleId, "scheduleId");
        wT.f(initiatingShiftId, "initiatingShiftId");
        wT.f(acceptableIntervals, "acceptableIntervals");
        wT.f(expiration, "expiration");
        // Fixed to "mine" for every instance, so two adds differ only in the remaining fields.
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
        // Throwing null raises a NullPointerException, so any no-arg construction fails at once.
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
        if (!wT.a(managementUnitId, otherManagementUnitId)) {
            return false;
        }
        if (!wT.a(weekDate, other.weekDate)) {
            return false;
        }
        if (!wT.a(scheduleId, other.scheduleId)) {
            return false;
        }
        if (!wT.a(initiatingShiftId, other.initiatingShiftId)) {
            return false;
        }
        if (!wT.a(receivingUserId, other.receivingUserId)) {
            return false;
        }
        if (!wT.a(acceptableIntervals, other.acceptableIntervals)) {
            return false;
        }
        if (!wT.a(expiration, other.expiration)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int managementUnitHash = managementUnitId.hashCode() * 31;
        // weekDate and expiration are hashed from their underlying values, not from the wrapper
        // objects, in the same field order as equals.
        int weekDateHash = DeviceHelpers.hashCombine(weekDate.y, managementUnitHash, 31);
        int scheduleHash = HashUtils.combine(this.scheduleId.value, weekDateHash, 31);
        int initiatingShiftHash = HashUtils.combine(initiatingShiftId.value, scheduleHash, 31);
        UserId receivingUserId = this.receivingUserId;
        // A null receivingUserId adds 0 before the multiply by 31.
        int userHash = (initiatingShiftHash + (receivingUserId == null ? 0 : receivingUserId.value.hashCode())) * 31;
        int intervalsHash = ListHasher.combine(userHash, 31, acceptableIntervals);
        // expiration is last, so its hash is added without a further multiply.
        return Double.hashCode(expiration.y) + intervalsHash;
    }

    @Override
    public final String toString() {
        return "ShiftTradeAdd(managementUnitId=" + managementUnitId + ", weekDate=" + weekDate + ", scheduleId="
                + scheduleId + ", initiatingShiftId=" + initiatingShiftId + ", receivingUserId=" + receivingUserId
                + ", acceptableIntervals=" + acceptableIntervals + ", expiration=" + expiration + ")";
    }
}
