/*
 * Collects a list of activity code ids, a list of date ranges and a cache action into one
 * immutable request value that is compared and hashed field by field.
 */
package com.daldario.tempo.domain.entities;

import java.util.List;

import korlibs.time.wrapped.WDate;

import kotlin.ranges.ClosedRange;
import kotlin.jvm.internal.Intrinsics;

public final class GetMyTimeOffBalances {
    public final List<ActivityCode.ActivityCodeId> activityCodes;
    public final List<ClosedRange<WDate>> dateRanges;
    public final CacheAction cacheAction;

    public GetMyTimeOffBalances(List<ActivityCode.ActivityCodeId> activityCodes, List<? extends ClosedRange<WDate>> dateRanges, CacheAction cacheAction) {
        Intrinsics.checkNotNullParameter(cacheAction, "cacheAction");
        this.activityCodes = activityCodes;
        // The cast only narrows the static element type; the same list object that was passed in
        // is stored.
        this.dateRanges = (List<ClosedRange<WDate>>) dateRanges;
        this.cacheAction = cacheAction;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GetMyTimeOffBalances)) return false;

        GetMyTimeOffBalances otherT = (GetMyTimeOffBalances) other;
        if (!Intrinsics.areEqual(this.activityCodes, otherT.activityCodes)) return false;
        if (!Intrinsics.areEqual(this.dateRanges, otherT.dateRanges)) return false;
        if (this.cacheAction != otherT.cacheAction) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // dateRanges goes through Objects.hashCode, so a null list contributes 0. activityCodes
        // and cacheAction are dereferenced and must be non-null. The result is (activityCodes * 31
        // + dateRanges) * 31 + cacheAction.
        int result = ((this.activityCodes.hashCode() * 31 + java.util.Objects.hashCode(this.dateRanges)) * 31);
        return this.cacheAction.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "GetMyTimeOffBalances(activityCodes=" + this.activityCodes + ", dateRanges=" + this.dateRanges + ", cacheAction=" + this.cacheAction + ")";
    }
}
