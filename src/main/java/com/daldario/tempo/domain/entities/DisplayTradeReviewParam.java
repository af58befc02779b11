/*
 * Groups a schedule id, a schedule start date, a shift week, a shift trade id and the trade's
 * state into an immutable parameter object. The constructor checks three of the five for null,
 * equals compares all five, and hashCode folds them in declaration order.
 */
package com.daldario.tempo.domain.entities;

import korlibs.time.wrapped.WDate;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ScheduleId;

public final class DisplayTradeReviewParam {
    public final ScheduleId scheduleId;
    public final WDate scheduleStartWeekDate;
    public final Shift.ShiftWeek shiftWeekStart;
    public final ShiftTrade.TradeId shiftTradeId;
    public final ShiftTrade.State shiftTradeState;

    /**
     * scheduleStartWeekDate and shiftWeekStart are not checked, yet hashCode dereferences both, so
     * a null in either makes hashCode throw NullPointerException.
     */
    public DisplayTradeReviewParam(ScheduleId scheduleId, WDate scheduleStartWeekDate, Shift.ShiftWeek shiftWeekStart, ShiftTrade.TradeId shiftTradeId, ShiftTrade.State shiftTradeState) {
        Intrinsics.checkNotNullParameter(scheduleId, "scheduleId");
        Intrinsics.checkNotNullParameter(shiftTradeId, "shiftTradeId");
        Intrinsics.checkNotNullParameter(shiftTradeState, "shiftTradeState");
        this.scheduleId = scheduleId;
        this.scheduleStartWeekDate = scheduleStartWeekDate;
        this.shiftWeekStart = shiftWeekStart;
        this.shiftTradeId = shiftTradeId;
        this.shiftTradeState = shiftTradeState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DisplayTradeReviewParam)) return false;

        DisplayTradeReviewParam otherT = (DisplayTradeReviewParam) other;
        if (!Intrinsics.areEqual(this.scheduleId, otherT.scheduleId)) return false;
        if (!Intrinsics.areEqual(this.scheduleStartWeekDate, otherT.scheduleStartWeekDate)) return false;
        if (!Intrinsics.areEqual(this.shiftWeekStart, otherT.shiftWeekStart)) return false;
        if (!Intrinsics.areEqual(this.shiftTradeId, otherT.shiftTradeId)) return false;
        // shiftTradeState is compared by reference, so equality depends on each state value being
        // a single shared instance.
        if (this.shiftTradeState != otherT.shiftTradeState) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // The two ids contribute their inner value's hash. Example with hashes 1, 2, 3, 4 and 5 in
        // field order: (((1 * 31 + 2) * 31 + 3) * 31 + 4) * 31 + 5 = 986115.
        int result = this.scheduleId.value.hashCode() * 31;
        result = ((result + this.scheduleStartWeekDate.hashCode()) * 31);
        result = (this.shiftWeekStart.hashCode() + result) * 31;
        result = ((result + this.shiftTradeId.value.hashCode()) * 31);
        return this.shiftTradeState.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "DisplayTradeReviewParam(scheduleId=" + this.scheduleId + ", scheduleStartWeekDate=" + this.scheduleStartWeekDate + ", shiftWeekStart=" + this.shiftWeekStart + ", shiftTradeId=" + this.shiftTradeId + ", shiftTradeState=" + this.shiftTradeState + ")";
    }
}
