/*
 * Holds two modification flags and an activity code id; the constructor uses a bit mask to reset
 * selected flags to false before storing them.
 */
package com.daldario.tempo.domain.entities;

import kotlin.jvm.internal.Intrinsics;

public final class ClearTimeOffEstimate {
    public final boolean activityCodeModified;
    public final boolean timeOrDurationModified;
    public final ActivityCode.ActivityCodeId activityCodeId;

    /**
     * Bit 1 of mask clears activityCodeModified and bit 2 clears timeOrDurationModified, and other
     * bits have no effect. Example: true, true with mask 2 stores true, false, and mask 3 stores
     * false, false whatever the arguments.
     */
    public ClearTimeOffEstimate(boolean activityCodeModified, boolean timeOrDurationModified, ActivityCode.ActivityCodeId activityCodeId, int mask) {
        // bits set in mask replace the flag with its default
        if ((1 & mask) != 0) activityCodeModified = false;
        if ((2 & mask) != 0) timeOrDurationModified = false;
        this.activityCodeModified = activityCodeModified;
        this.timeOrDurationModified = timeOrDurationModified;
        this.activityCodeId = activityCodeId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ClearTimeOffEstimate)) return false;

        ClearTimeOffEstimate otherT = (ClearTimeOffEstimate) other;
        if (this.activityCodeModified != otherT.activityCodeModified) return false;
        if (this.timeOrDurationModified != otherT.timeOrDurationModified) return false;

        if (!Intrinsics.areEqual(this.activityCodeId, otherT.activityCodeId)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // With both flags false, each Boolean hash is 1237, giving (1237 * 31 + 1237) * 31 =
        // 1227104 before the id's value hash is added. activityCodeId must be non-null here.
        int result = ((Boolean.hashCode(this.activityCodeModified) * 31 + Boolean.hashCode(this.timeOrDurationModified)) * 31);
        return this.activityCodeId.value.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "ClearTimeOffEstimate(activityCodeModified=" + this.activityCodeModified + ", timeOrDurationModified=" + this.timeOrDurationModified + ", activityCodeId=" + this.activityCodeId + ")";
    }
}
