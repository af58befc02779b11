/*
 * Immutable value describing a trade search: the week to search, the receiving schedule and
 * shifts, and a cache action, with value equality, hashing and a readable text form. The first
 * constructor takes a defaultsMask so a caller can leave out the shift ids and get an empty set.
 * managementUnitId is not a constructor argument and is set to "mine" for every instance built
 * through it.
 */
package com.daldario.tempo.domain.entities;

import java.util.Set;

import korlibs.time.Date;

import kotlin.collections.EmptySet;

import unnamed.ScheduleId;
import kotlin.jvm.internal.Intrinsics;
import unnamed.KlockInterop;

public final class SearchTradesRequest {
    public final String managementUnitId;
    /**
     * The week date is held as a raw int, but equals and toString go through KlockInterop rather
     * than using the int directly; hashCode hashes the int itself.
     */
    public final int weekDate;
    public final ScheduleId receivingScheduleId;
    public final Set<Shift.Id> receivingShiftIds;
    public final CacheAction cacheAction;

    public SearchTradesRequest(int weekDate, ScheduleId receivingScheduleId, Set receivingShiftIds,
            CacheAction cacheAction, int defaultsMask) {
        // Bit 8 of defaultsMask means the caller left receivingShiftIds out, so it becomes
        // EmptySet before the null checks run. For example, mask 8 with a null set yields an empty
        // set, while mask 0 with a null set fails the check below.
        if ((defaultsMask & 8) != 0) {
            receivingShiftIds = EmptySet.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(receivingScheduleId, "receivingScheduleId");
        Intrinsics.checkNotNullParameter(receivingShiftIds, "receivingShiftIds");
        Intrinsics.checkNotNullParameter(cacheAction, "cacheAction");
        managementUnitId = "mine";
        this.weekDate = weekDate;
        this.receivingScheduleId = receivingScheduleId;
        this.receivingShiftIds = receivingShiftIds;
        this.cacheAction = cacheAction;
    }

    // Not meant to be called.
    public SearchTradesRequest() {
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchTradesRequest)) {
            return false;
        }
        SearchTradesRequest other = (SearchTradesRequest) obj;
        String otherManagementUnitId = other.managementUnitId;
        if (!Intrinsics.areEqual(this.managementUnitId, otherManagementUnitId)) {
            return false;
        }
        if (!KlockInterop.dateEquals(weekDate, other.weekDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(receivingScheduleId, other.receivingScheduleId)) {
            return false;
        }
        if (!Intrinsics.areEqual(receivingShiftIds, other.receivingShiftIds)) {
            return false;
        }
        return cacheAction == other.cacheAction;
    }

    @Override
    public final int hashCode() {
        // Hash folds the five fields in declaration order with multiplier 31: cacheAction +
        // 31*(shiftIds + 31*(scheduleValue + 31*(weekDate + 31*unit))). It reads
        // receivingScheduleId.value, which depends on the constructor's non-null check.
        int managementUnitHash = managementUnitId.hashCode() * 31;
        int dateHash = ((managementUnitHash + Integer.hashCode(weekDate)) * 31);
        int scheduleHash = ((dateHash + this.receivingScheduleId.value.hashCode()) * 31);
        int shiftsHash = (receivingShiftIds.hashCode() + scheduleHash) * 31;
        return cacheAction.hashCode() + shiftsHash;
    }

    @Override
    public final String toString() {
        String weekDateString = KlockInterop.dateToString(weekDate);
        StringBuilder builder = new StringBuilder("SearchTradesRequest(managementUnitId=");
        builder.append(managementUnitId).append(", weekDate=").append(weekDateString).append(", receivingScheduleId=");
        return builder.append(receivingScheduleId).append(", receivingShiftIds=").append(receivingShiftIds)
                .append(", cacheAction=").append(cacheAction).append(")")
                .toString();
    }
}
