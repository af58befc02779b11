/*
 * Bundles an activity code id, a ClosedRange2 range and a cache action into one immutable request
 * value. Only cacheAction is checked for null on construction.
 */
package com.daldario.tempo.domain.entities;

import unnamed.ClosedRange2;
import kotlin.jvm.internal.Intrinsics;

public final class AvailableTimeOffEntityRequest {
    public final ActivityCode.ActivityCodeId activityCodeId;
    public final ClosedRange2 range;
    public final CacheAction cacheAction;

    public AvailableTimeOffEntityRequest(ActivityCode.ActivityCodeId activityCodeId, ClosedRange2 range, CacheAction cacheAction) {
        Intrinsics.checkNotNullParameter(cacheAction, "cacheAction");
        this.activityCodeId = activityCodeId;
        this.range = range;
        this.cacheAction = cacheAction;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AvailableTimeOffEntityRequest)) return false;

        AvailableTimeOffEntityRequest otherT = (AvailableTimeOffEntityRequest) other;
        // activityCodeId and range are called directly, so both must be non-null for equals and
        // hashCode to work.
        if (!this.activityCodeId.equals(otherT.activityCodeId)) return false;

        if (!this.range.equals(otherT.range)) return false;

        if (this.cacheAction != otherT.cacheAction) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Example: if activityCodeId.value hashes to 1, range to 2 and cacheAction to 3, the
        // result is (31 * 1 + 2) * 31 + 3 = 1026.
        int result = this.activityCodeId.value.hashCode();
        int hash = 31 * result;
        result = this.range.hashCode();
        hash += result;
        result = hash * 31;
        result += this.cacheAction.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "AvailableTimeOffEntityRequest(activityCodeId=" + this.activityCodeId + ", range=" + this.range + ", cacheAction=" + this.cacheAction + ")";
    }
}
