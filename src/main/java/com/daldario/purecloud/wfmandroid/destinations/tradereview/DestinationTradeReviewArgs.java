package com.daldario.purecloud.wfmandroid.destinations.tradereview;

import com.daldario.purecloud.wfmandroid.presentation.entity.ShiftTradeState;

import korlibs.time.Date;

import unnamed.DeviceHelpers;
import unnamed.HashUtils;
import unnamed.Intrinsics;
import unnamed.StringUtils;

/**
 * The typed form of the five trade review navigation arguments. Both dates are held as ints, as
 * built in DestinationTradeReviewContent.
 */
public final class DestinationTradeReviewArgs {
    public final String scheduleId;
    public final int shiftWeekStart;
    public final String shiftTradeId;
    public final int scheduleStartWeekDate;
    public final ShiftTradeState shiftTradeState;

    public static final class Companion {
    }

    public DestinationTradeReviewArgs(String scheduleId, int shiftWeekStart, String shiftTradeId, int scheduleStartWeekDate, ShiftTradeState shiftTradeState) {
        this.scheduleId = scheduleId;
        this.shiftWeekStart = shiftWeekStart;
        this.shiftTradeId = shiftTradeId;
        this.scheduleStartWeekDate = scheduleStartWeekDate;
        this.shiftTradeState = shiftTradeState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DestinationTradeReviewArgs)) {
            return false;
        }
        DestinationTradeReviewArgs destinationTradeReviewArgs = (DestinationTradeReviewArgs) obj;
        // Dates are compared through Date's static helper on their int values, and shiftTradeState
        // is compared by reference with ==. Strings use null-aware equality.
        return Intrinsics.areEqual(this.scheduleId, destinationTradeReviewArgs.scheduleId) && Date.d(this.shiftWeekStart, destinationTradeReviewArgs.shiftWeekStart) && Intrinsics.areEqual(this.shiftTradeId, destinationTradeReviewArgs.shiftTradeId) && Date.d(this.scheduleStartWeekDate, destinationTradeReviewArgs.scheduleStartWeekDate) && this.shiftTradeState == destinationTradeReviewArgs.shiftTradeState;
    }

    @Override
    public final int hashCode() {
        // The fields are folded in declaration order with multiplier 31, starting from
        // scheduleId.hashCode() * 31, and shiftTradeState's hash is added last. scheduleId and
        // shiftTradeState must be non-null, or this throws NullPointerException.
        return this.shiftTradeState.hashCode() + DeviceHelpers.hashCombine(this.scheduleStartWeekDate, HashUtils.hashCombine(this.shiftTradeId, DeviceHelpers.hashCombine(this.shiftWeekStart, this.scheduleId.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Dates are turned into text through Date's static helper before appending, so the output
        // does not show the raw int values.
        String shiftWeekStartText = Date.k(this.shiftWeekStart);
        String scheduleStartWeekDateText = Date.k(this.scheduleStartWeekDate);
        StringBuilder builder = new StringBuilder("DestinationTradeReviewArgs(scheduleId=");
        StringUtils.appendAll(builder, this.scheduleId, ", shiftWeekStart=", shiftWeekStartText, ", shiftTradeId=");
        StringUtils.appendAll(builder, this.shiftTradeId, ", scheduleStartWeekDate=", scheduleStartWeekDateText, ", shiftTradeState=");
        return builder.append(this.shiftTradeState).append(")").toString();
    }
}
