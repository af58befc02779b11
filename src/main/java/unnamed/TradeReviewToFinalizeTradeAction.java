/*
 * Navigation directions from trade review to finalize trade, carrying a schedule id, a week start
 * encoded as an int, a trade id and an optional shift id. getArguments packs these into a Bundle
 * under their field names and converts the week start into a korlibs Date. equals, hashCode and
 * toString cover all four fields.
 */
package unnamed;

import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;
import com.daldario.purecloud.wfmandroid.destinations.shifttrade.TradeDates;
import com.daldario.purecloud.wfmandroid.destinations.previewshift.ShiftStartDates;
import androidx.navigation.NavDirections;
import android.os.Parcelable;

import com.daldario.purecloud.wfmandroid.R;

import java.io.Serializable;

import korlibs.time.Date;

public final class TradeReviewToFinalizeTradeAction implements NavDirections {
    public final String scheduleId;

    public final int shiftWeekStart;

    public final String tradeId;

    public final String shiftId;

    public TradeReviewToFinalizeTradeAction(String scheduleId, int shiftWeekStart, String tradeId, String shiftId) {
        // scheduleId and tradeId are null-checked, while shiftId may be null and is then stored in
        // the bundle as a null string.
        Intrinsics.checkNotNullParameter(scheduleId, "scheduleId");
        Intrinsics.checkNotNullParameter(tradeId, "tradeId");
        this.scheduleId = scheduleId;
        this.shiftWeekStart = shiftWeekStart;
        this.tradeId = tradeId;
        this.shiftId = shiftId;
    }

    @Override
    public final int getActionId() {
        return R.id.actionNavigateFromTradeReviewToFinalizeTrade;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("scheduleId", this.scheduleId);
        bundle.putString("shiftId", this.shiftId);
        // The storage form is chosen at runtime from the interfaces Date implements: Parcelable is
        // tried first, then Serializable. If Date implements neither, every call throws
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(Date.class)) {
            // TradeDates.boxedDate turns the int week start into a Date object before the cast.
            Date date = (Date) TradeDates.boxedDate(this.shiftWeekStart);
            bundle.putParcelable("shiftWeekStart", (Parcelable) (Object) date);
        } else if (Serializable.class.isAssignableFrom(Date.class)) {
            Date serializableDate = (Date) TradeDates.boxedDate(this.shiftWeekStart);
            bundle.putSerializable("shiftWeekStart", (Serializable) serializableDate);
        } else {
            throw new UnsupportedOperationException(Date.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }

        bundle.putString("tradeId", this.tradeId);
        return bundle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof TradeReviewToFinalizeTradeAction)) {
            return false;
        }

        TradeReviewToFinalizeTradeAction that = (TradeReviewToFinalizeTradeAction) other;
        // Fields are compared in declaration order, using null-tolerant equality for the strings
        // and returning false at the first difference.
        if (!Intrinsics.areEqual(this.scheduleId, that.scheduleId)) {
            return false;
        }

        // Week starts are compared by their encoded int.
        if (!(this.shiftWeekStart == that.shiftWeekStart)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.tradeId, that.tradeId)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.shiftId, that.shiftId)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.scheduleId.hashCode();
        // After scheduleId's hash, the week start and the trade id are folded into the running
        // hash with multiplier 31 through the HashUtils helpers.
        result = HashUtils.combineHash(this.tradeId, HashUtils.hashCombine(this.shiftWeekStart, result * 31, 31), 31);
        String shiftId = this.shiftId;
        // A null shiftId contributes 0 instead of throwing, and its hash is added, not multiplied,
        // as the last step.
        int shiftIdHash = shiftId == null ? 0 : shiftId.hashCode();
        return result + shiftIdHash;
    }

    @Override
    public final String toString() {
        // Prints the week start as a Date, not the raw int.
        String weekStart = String.valueOf(ShiftStartDates.shiftStartDateText(this.shiftWeekStart));
        StringBuilder builder = new StringBuilder("ActionNavigateFromTradeReviewToFinalizeTrade(scheduleId=");
        builder.append(this.scheduleId);
        builder.append(", shiftWeekStart=");
        builder.append(weekStart);
        builder.append(", tradeId=");
        builder.append(this.tradeId);
        builder.append(", shiftId=");
        return builder.append(this.shiftId).append(")").toString();
    }
}
