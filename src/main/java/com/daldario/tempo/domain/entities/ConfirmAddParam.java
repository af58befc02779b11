/*
 * Groups a schedule id, a shift week and a shift trade id into one immutable parameter object that
 * is compared and hashed field by field.
 */
package com.daldario.tempo.domain.entities;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ScheduleId;

public final class ConfirmAddParam {
    public final ScheduleId scheduleId;
    public final Shift.ShiftWeek shiftWeekStart;
    public final ShiftTrade.TradeId shiftTradeId;

    /**
     * Only scheduleId and shiftTradeId are null-checked. shiftWeekStart may be passed as null, but
     * hashCode later dereferences it.
     */
    public ConfirmAddParam(ScheduleId scheduleId, Shift.ShiftWeek shiftWeekStart, ShiftTrade.TradeId shiftTradeId) {
        Intrinsics.checkNotNullParameter(scheduleId, "scheduleId");
        Intrinsics.checkNotNullParameter(shiftTradeId, "shiftTradeId");
        this.scheduleId = scheduleId;
        this.shiftWeekStart = shiftWeekStart;
        this.shiftTradeId = shiftTradeId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConfirmAddParam)) return false;

        ConfirmAddParam otherT = (ConfirmAddParam) other;
        if (!Intrinsics.areEqual(this.scheduleId, otherT.scheduleId)) return false;
        if (!Intrinsics.areEqual(this.shiftWeekStart, otherT.shiftWeekStart)) return false;
        if (!Intrinsics.areEqual(this.shiftTradeId, otherT.shiftTradeId)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the inner value of each id rather than the id object, as (scheduleId * 31 +
        // shiftWeekStart) * 31 + shiftTradeId. Example: hashes 1, 2 and 3 give 1026.
        int result = this.scheduleId.value.hashCode();
        result *= 31;
        result += this.shiftWeekStart.hashCode();
        result *= 31;
        result += this.shiftTradeId.value.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "ConfirmAddParam(scheduleId=" + this.scheduleId + ", shiftWeekStart=" + this.shiftWeekStart + ", shiftTradeId=" + this.shiftTradeId + ")";
    }
}
