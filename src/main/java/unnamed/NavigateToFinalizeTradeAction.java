/*
 * Navigation directions for the action from matching trades to finalize trade. They carry the
 * schedule id, the week start as an int, the trade id and an optional shift id. getArguments packs
 * these into a Bundle under their field names, turning the week start into a korlibs Date through
 * TradeDates.boxedDate. equals and hashCode use all four fields, and toString shows the week start
 * as text from ShiftStartDates.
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

public final class NavigateToFinalizeTradeAction implements NavDirections {
    public final String scheduleId;
    /**
     * Held in the int form that TradeDates.boxedDate and ShiftStartDates.shiftStartDateText
     * accept; equals and hashCode treat it as a plain int.
     */
    public final int shiftWeekStart;
    public final String tradeId;
    /**
     * Not null-checked and may be null; getArguments stores a null as it is, and hashCode counts
     * it as 0.
     */
    public final String shiftId;

    public NavigateToFinalizeTradeAction(String scheduleId, int shiftWeekStart, String tradeId, String shiftId) {
        Intrinsics.checkNotNullParameter(scheduleId, "scheduleId");
        Intrinsics.checkNotNullParameter(tradeId, "tradeId");
        this.scheduleId = scheduleId;
        this.shiftWeekStart = shiftWeekStart;
        this.tradeId = tradeId;
        this.shiftId = shiftId;
    }

    @Override
    public final int getActionId() {
        return R.id.actionNavigateFromMatchingTradesToFinalizeTrade;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("scheduleId", this.scheduleId);
        bundle.putString("shiftId", this.shiftId);
        // Parcelable is tried first, and the Serializable branch runs only when Date is not
        // Parcelable. A Date that is neither throws UnsupportedOperationException when the
        // arguments are built, not at construction.
        if (Parcelable.class.isAssignableFrom(Date.class)) {
            bundle.putParcelable("shiftWeekStart", (Parcelable) (Object) TradeDates.boxedDate(this.shiftWeekStart));
        } else if (Serializable.class.isAssignableFrom(Date.class)) {
            bundle.putSerializable("shiftWeekStart", TradeDates.boxedDate(this.shiftWeekStart));
        } else {
            throw new UnsupportedOperationException(Date.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        bundle.putString("tradeId", this.tradeId);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateToFinalizeTradeAction)) {
            return false;
        }
        NavigateToFinalizeTradeAction other = (NavigateToFinalizeTradeAction) obj;
        if (!Intrinsics.areEqual(this.scheduleId, other.scheduleId)) {
            return false;
        }
        if (!(this.shiftWeekStart == other.shiftWeekStart)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tradeId, other.tradeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shiftId, other.shiftId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from scheduleId's hash times 31, folds in the week start and tradeId through
        // HashUtils, then adds shiftId's hash, or 0 when it is null, so equal actions give equal
        // hashes.
        int i = this.scheduleId.hashCode() * 31;
        int hashCombine = HashUtils.hashCombine(this.shiftWeekStart, i, 31);
        int combine = HashUtils.combine(this.tradeId, hashCombine, 31);
        String str = this.shiftId;
        return combine + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // The week start is printed as formatted text rather than as its raw int.
        String weekStart = ShiftStartDates.shiftStartDateText(this.shiftWeekStart);
        StringBuilder sb = new StringBuilder();
        sb.append("ActionNavigateFromMatchingTradesToFinalizeTrade(scheduleId=");
        HashUtils.appendFields(sb, this.scheduleId, ", shiftWeekStart=", weekStart, ", tradeId=");
        return sb.append(this.tradeId).append(", shiftId=").append(this.shiftId).append(")").toString();
    }
}
