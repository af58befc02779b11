/*
 * Holds the five navigation arguments of the trade review screen as immutable values, with equals,
 * hashCode and toString all built over the same five fields. The two week dates are kept as
 * encoded ints, and toString turns them back into date text before printing.
 */
package com.daldario.purecloud.wfmandroid.destinations.tradereview;

import com.daldario.purecloud.wfmandroid.presentation.entity.ShiftTradeState;

import korlibs.time.Date;

import kotlin.jvm.internal.Intrinsics;

import com.daldario.purecloud.wfmandroid.destinations.previewshift.ShiftStartDates;

import unnamed.HashUtils;

public final class DestinationTradeReviewArgs {
    public final String scheduleId;
    /**
     * Encoded form of the shift week's start Date, as returned by Date.getEncoded();
     * scheduleStartWeekDate holds the same kind of value for its own date.
     */
    public final int shiftWeekStart;
    public final String shiftTradeId;
    public final int scheduleStartWeekDate;
    public final ShiftTradeState shiftTradeState;

    public static final class Companion {
    }

    /**
     * Stores the values as given, with no checks. hashCode calls scheduleId.hashCode() and
     * shiftTradeState.hashCode() directly, so both must be non-null. DestinationTradeReviewContent
     * ensures this by rejecting null bundle values before it builds an instance.
     */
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
        // Dates are compared by their encoded int values, and shiftTradeState
        // is compared by reference with ==. Strings use null-aware equality.
        return Intrinsics.areEqual(this.scheduleId, destinationTradeReviewArgs.scheduleId) && this.shiftWeekStart == destinationTradeReviewArgs.shiftWeekStart && Intrinsics.areEqual(this.shiftTradeId, destinationTradeReviewArgs.shiftTradeId) && this.scheduleStartWeekDate == destinationTradeReviewArgs.scheduleStartWeekDate && this.shiftTradeState == destinationTradeReviewArgs.shiftTradeState;
    }

    @Override
    public final int hashCode() {
        // Uses the same five fields that equals compares, so equal instances feed identical
        // inputs. The hash of scheduleId times 31 seeds the innermost call, and the nested calls
        // then take shiftWeekStart, shiftTradeId and scheduleStartWeekDate from the inside out.
        // The hash of shiftTradeState is added last.
        return this.shiftTradeState.hashCode() + HashUtils.combineInt(this.scheduleStartWeekDate, HashUtils.hashCombine(this.shiftTradeId, HashUtils.combineInt(this.shiftWeekStart, this.scheduleId.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Dates are turned into text as Dates before appending, so the output
        // does not show the raw int values.
        String shiftWeekStartText = ShiftStartDates.shiftStartDateText(this.shiftWeekStart);
        String scheduleStartWeekDateText = ShiftStartDates.shiftStartDateText(this.scheduleStartWeekDate);
        StringBuilder builder = new StringBuilder("DestinationTradeReviewArgs(scheduleId=");
        HashUtils.appendFields(builder, this.scheduleId, ", shiftWeekStart=", shiftWeekStartText, ", shiftTradeId=");
        HashUtils.appendFields(builder, this.shiftTradeId, ", scheduleStartWeekDate=", scheduleStartWeekDateText, ", shiftTradeState=");
        return builder.append(this.shiftTradeState).append(")").toString();
    }
}
