/*
 * Navigation directions from the create-trade screen to the shift preview, carrying a shift id and
 * an int shift start. getArguments packs both into a Bundle under the keys shiftId and
 * shiftStartDate, converting the int through TradeDates.boxedDate. equals and hashCode both use
 * the two fields, so equal actions hash alike.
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

public final class NavigateToPreviewShiftAction implements NavDirections {

    public final String shiftId;
    public final int shiftStart;

    public NavigateToPreviewShiftAction(String shiftId, int shiftStart) {
        Intrinsics.checkNotNullParameter(shiftId, "shiftId");
        this.shiftId = shiftId;
        this.shiftStart = shiftStart;
    }

    @Override
    public int getActionId() {
        // Fixed resource id of the navigation action; it does not depend on either field.
        return R.id.actionNavigateFromCreateTradeToPreviewShift;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("shiftId", this.shiftId);
        // The check runs on every call: Parcelable is tried first, then Serializable, and the call
        // throws only if Date is neither.
        if (Parcelable.class.isAssignableFrom(Date.class)) {
            // Stored under shiftStartDate rather than the field name, so the receiving side must
            // read that key.
            bundle.putParcelable("shiftStartDate", (Parcelable) (Object) TradeDates.boxedDate(this.shiftStart));
        } else {
            if (Serializable.class.isAssignableFrom(Date.class)) {
                bundle.putSerializable("shiftStartDate", TradeDates.boxedDate(this.shiftStart));
            } else {
                throw new UnsupportedOperationException(Date.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigateToPreviewShiftAction)) {
            return false;
        }
        NavigateToPreviewShiftAction that = (NavigateToPreviewShiftAction) other;
        if (!Intrinsics.areEqual(this.shiftId, that.shiftId)) {
            return false;
        }
        if (!(this.shiftStart == that.shiftStart)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: shiftId "a" (hash 97) and shiftStart 5 give 97 × 31 + 5 = 3012.
        return (this.shiftId.hashCode() * 31) + Integer.hashCode(this.shiftStart);
    }

    public String toString() {
        // The start is shown as text from ShiftStartDates rather than as the raw int that equals
        // compares.
        String startDate = ShiftStartDates.shiftStartDateText(this.shiftStart);
        return "ActionNavigateFromCreateTradeToPreviewShift(shiftId=" + this.shiftId + ", shiftStartDate=" + startDate + ")";
    }
}
