/*
 * Immutable value for one activity within a shift trade preview: its start, its length in minutes,
 * its activity code and whether it counts as paid time. The start is kept as a raw double. equals
 * and toString go through KlockInterop for it, while hashCode hashes the double itself.
 */
package com.daldario.tempo.domain.entities;

import com.daldario.tempo.domain.entities.ActivityCode.ActivityCodeId;

import korlibs.time.DateTime;

import kotlin.jvm.internal.Intrinsics;
import unnamed.KlockInterop;

public final class ShiftTradeActivityPreview {
    public final double startDateTime;
    public final int lengthMinutes;
    public final ActivityCodeId activityCodeId;
    public final boolean countsAsPaidTime;

    public ShiftTradeActivityPreview(double startDateTime, int lengthMinutes, ActivityCodeId activityCodeId,
            boolean countsAsPaidTime) {
        this.startDateTime = startDateTime;
        this.lengthMinutes = lengthMinutes;
        this.activityCodeId = activityCodeId;
        this.countsAsPaidTime = countsAsPaidTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShiftTradeActivityPreview)) {
            return false;
        }
        ShiftTradeActivityPreview other = (ShiftTradeActivityPreview) obj;
        double otherStart = other.startDateTime;
        if (!KlockInterop.dateTimeEquals(startDateTime, otherStart)) {
            return false;
        }
        if (lengthMinutes != other.lengthMinutes) {
            return false;
        }
        // equals tolerates a null activityCodeId, but hashCode reads its value, so hashing needs a
        // non-null id.
        if (!Intrinsics.areEqual(activityCodeId, other.activityCodeId)) {
            return false;
        }
        return countsAsPaidTime == other.countsAsPaidTime;
    }

    @Override
    public final int hashCode() {
        // Hash folds fields in declaration order with multiplier 31: paid + 31*(codeValue +
        // 31*(length + 31*startDouble)).
        int startHash = Double.hashCode(startDateTime) * 31;
        int lengthHash = ((startHash + Integer.hashCode(lengthMinutes)) * 31);
        int codeHash = ((lengthHash + this.activityCodeId.value.hashCode()) * 31);
        return Boolean.hashCode(countsAsPaidTime) + codeHash;
    }

    @Override
    public final String toString() {
        return "ShiftTradeActivityPreview(startDateTime=" + KlockInterop.dateTimeToString(startDateTime) + ", lengthMinutes="
                + lengthMinutes + ", activityCodeId=" + activityCodeId + ", countsAsPaidTime=" + countsAsPaidTime
                + ")";
    }
}
