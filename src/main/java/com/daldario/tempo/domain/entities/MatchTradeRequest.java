/*
 * Describes a shift trade match request: a week date held as an int, the trade id, the receiving
 * schedule id, an optional receiving shift id and metadata. The management unit id is fixed to the
 * text mine. Equality and printing of the week date go through KlockInterop, while hashCode uses
 * the raw int.
 */
package com.daldario.tempo.domain.entities;

import korlibs.time.Date;

import kotlin.jvm.internal.Intrinsics;
import unnamed.KlockInterop;
import unnamed.ScheduleId;

public final class MatchTradeRequest {
    public final String managementUnitId;
    public final int weekDate;
    public final ShiftTrade.TradeId tradeId;
    public final ScheduleId receivingScheduleId;
    public final Shift.Id receivingShiftId;
    public final Metadata metadata;

    public MatchTradeRequest(int weekDate, ShiftTrade.TradeId tradeId, ScheduleId receivingScheduleId, Shift.Id shiftId, Metadata metadata) {
        Intrinsics.checkNotNullParameter(tradeId, "tradeId");
        Intrinsics.checkNotNullParameter(receivingScheduleId, "receivingScheduleId");
        Intrinsics.checkNotNullParameter(metadata, "metadata");

        // managementUnitId is not a constructor argument and every instance gets the same value,
        // so it never tells two requests apart in equals or hashCode.
        this.managementUnitId = "mine";

        this.weekDate = weekDate;
        this.tradeId = tradeId;
        this.receivingScheduleId = receivingScheduleId;
        // The shiftId argument is stored as receivingShiftId and is not null-checked; hashCode
        // treats null as 0.
        this.receivingShiftId = shiftId;
        this.metadata = metadata;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MatchTradeRequest)) return false;

        MatchTradeRequest otherT = (MatchTradeRequest) other;
        if (!Intrinsics.areEqual(this.managementUnitId, otherT.managementUnitId)) return false;

        // weekDate is compared with KlockInterop.dateEquals rather than ==.
        if (!KlockInterop.dateEquals(this.weekDate, otherT.weekDate)) return false;

        if (!Intrinsics.areEqual(this.tradeId, otherT.tradeId)) return false;
        if (!Intrinsics.areEqual(this.receivingScheduleId, otherT.receivingScheduleId)) return false;
        if (!Intrinsics.areEqual(this.receivingShiftId, otherT.receivingShiftId)) return false;
        if (!Intrinsics.areEqual(this.metadata, otherT.metadata)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.managementUnitId.hashCode() * 31;
        // Integer.hashCode returns the int unchanged, so the week date enters the hash as its raw
        // value.
        result = ((result + Integer.hashCode(this.weekDate)) * 31);
        result = ((result + this.tradeId.value.hashCode()) * 31);
        result = ((result + this.receivingScheduleId.value.hashCode()) * 31);
        Shift.Id shiftId = this.receivingShiftId;
        result = (result + (shiftId == null ? 0 : shiftId.value.hashCode())) * 31;
        return this.metadata.hashCode() + result;
    }

    @Override
    public final String toString() {
        // weekDate is printed through KlockInterop rather than as the raw int.
        String weekDate = KlockInterop.dateToString(this.weekDate);
        StringBuilder builder = new StringBuilder("MatchTradeRequest(managementUnitId=");
        builder.append(this.managementUnitId).append(", weekDate=").append(weekDate).append(", tradeId=");
        return builder.append(this.tradeId).append(", receivingScheduleId=").append(this.receivingScheduleId)
                .append(", receivingShiftId=").append(this.receivingShiftId).append(", metadata=").append(this.metadata)
                .append(")").toString();
    }
}
