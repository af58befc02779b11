/*
 * Immutable set of changes to an existing shift trade, identified by tradeId: the week date, an
 * optional receiving user, an optional expiration, the acceptable intervals and metadata. The
 * constructor null-checks only tradeId, weekDate, acceptableIntervals and metadata. Equality,
 * hashing and text cover all six fields.
 */
package com.daldario.tempo.domain.entities;

import com.daldario.tempo.domain.entities.ShiftTrade.TradeId;

import java.util.List;

import korlibs.time.DateTimeRange;
import korlibs.time.wrapped.WDate;
import korlibs.time.wrapped.WDateTime;

import unnamed.UserId;
import kotlin.jvm.internal.Intrinsics;

public final class ShiftTradeUpdate {
    public final TradeId tradeId;
    public final WDate weekDate;
    /**
     * Nullable: equals compares it null-tolerantly and hashCode maps null to 0.
     */
    public final UserId receivingUserId;
    /**
     * Nullable like receivingUserId; a null expiration hashes as 0.
     */
    public final WDateTime expiration;
    /**
     * List.equals makes the order of intervals significant for equality.
     */
    public final List<DateTimeRange> acceptableIntervals;
    public final Metadata metadata;

    public ShiftTradeUpdate(TradeId tradeId, WDate weekDate, UserId receivingUserId, WDateTime expiration,
            List<DateTimeRange> acceptableIntervals, Metadata metadata) {
        Intrinsics.checkNotNullParameter(tradeId, "tradeId");
        Intrinsics.checkNotNullParameter(weekDate, "weekDate");
        Intrinsics.checkNotNullParameter(acceptableIntervals, "acceptableIntervals");
        Intrinsics.checkNotNullParameter(metadata, "metadata");
        this.tradeId = tradeId;
        this.weekDate = weekDate;
        this.receivingUserId = receivingUserId;
        this.expiration = expiration;
        this.acceptableIntervals = acceptableIntervals;
        this.metadata = metadata;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShiftTradeUpdate)) {
            return false;
        }
        ShiftTradeUpdate other = (ShiftTradeUpdate) obj;
        TradeId otherTradeId = other.tradeId;
        if (!Intrinsics.areEqual(tradeId, otherTradeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(weekDate, other.weekDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(receivingUserId, other.receivingUserId)) {
            return false;
        }
        if (!Intrinsics.areEqual(expiration, other.expiration)) {
            return false;
        }
        if (!Intrinsics.areEqual(acceptableIntervals, other.acceptableIntervals)) {
            return false;
        }
        if (!Intrinsics.areEqual(metadata, other.metadata)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash folds fields in declaration order with multiplier 31: metadata + 31*(intervals +
        // 31*(expiration + 31*(user + 31*(weekDate + 31*tradeValue)))). The expiration and
        // intervals steps are merged into one expression.
        int tradeHash = tradeId.value.hashCode() * 31;
        int weekDateHash = ((tradeHash + weekDate.hashCode()) * 31);
        UserId receivingUserId = this.receivingUserId;
        int userHash = (weekDateHash + (receivingUserId == null ? 0 : receivingUserId.value.hashCode())) * 31;
        WDateTime expiration = this.expiration;
        int intervalsHash = (((userHash + (expiration != null ? expiration.hashCode() : 0)) * 31 + java.util.Objects.hashCode(acceptableIntervals)) * 31);
        return metadata.hashCode() + intervalsHash;
    }

    @Override
    public final String toString() {
        return "ShiftTradeUpdate(tradeId=" + tradeId + ", weekDate=" + weekDate + ", receivingUserId="
                + receivingUserId + ", expiration=" + expiration + ", acceptableIntervals=" + acceptableIntervals
                + ", metadata=" + metadata + ")";
    }
}
