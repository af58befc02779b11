/*
 * Pairs a shift trade with the receiving shift ids it matched and a preview of the user's shift,
 * and precomputes two flags from the trade's state and ownership. Equality and hashing use only
 * trade, matchingReceivingShiftIds and preview.
 */
package com.daldario.tempo.domain.entities;

import java.util.ArrayList;

import unnamed.PreviewUserShift;

public final class SearchedTrade {
    public final ShiftTrade trade;
    public final ArrayList matchingReceivingShiftIds;
    public final PreviewUserShift preview;
    public final boolean isOwnUnmatched;
    public final boolean isOtherUnmatched;

    public SearchedTrade(ShiftTrade trade, ArrayList matchingReceivingShiftIds, PreviewUserShift preview) {
        this.trade = trade;
        this.matchingReceivingShiftIds = matchingReceivingShiftIds;
        this.preview = preview;
        // The flags are fixed at construction. Unmatched and own sets isOwnUnmatched, Unmatched
        // and not own sets isOtherUnmatched, and any other state leaves both false, so at most one
        // is true. trade must be non-null because its fields are read here.
        ShiftTrade.State unmatched = ShiftTrade.State.Unmatched;
        boolean isOwn = trade.isOwn;
        ShiftTrade.State tradeState = trade.state;
        isOwnUnmatched = tradeState == unmatched && isOwn;
        isOtherUnmatched = tradeState == unmatched && !isOwn;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchedTrade)) {
            return false;
        }
        // The two flags are not compared; they are derived from trade, which is compared.
        // matchingReceivingShiftIds and preview are dereferenced directly, so equals needs both
        // non-null.
        SearchedTrade other = (SearchedTrade) obj;
        ShiftTrade otherTrade = other.trade;
        if (!this.trade.equals(otherTrade)) {
            return false;
        }
        if (!matchingReceivingShiftIds.equals(other.matchingReceivingShiftIds)) {
            return false;
        }
        if (!preview.equals(other.preview)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int tradeHash = trade.hashCode() * 31;
        int shiftIdsHash = (matchingReceivingShiftIds.hashCode() + tradeHash) * 31;
        return preview.hashCode() + shiftIdsHash;
    }

    @Override
    public final String toString() {
        return "SearchedTrade(trade=" + trade + ", matchingReceivingShiftIds=" + matchingReceivingShiftIds
                + ", preview=" + preview + ")";
    }
}
