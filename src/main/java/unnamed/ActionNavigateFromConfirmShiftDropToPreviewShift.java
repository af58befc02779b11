/*
 * Describes one navigation action, from confirming a shift drop to previewing a shift, as
 * NavDirections: it carries a shift id and a start date kept as a raw int, returns a fixed action
 * id, and builds a fresh Bundle of arguments on each call. The int date is turned into a Date
 * object for the bundle and into text for toString, while equals and hashCode compare the raw
 * values.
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

public final class ActionNavigateFromConfirmShiftDropToPreviewShift implements NavDirections {
   public final String  shiftId;
   public final int startDate;

   public ActionNavigateFromConfirmShiftDropToPreviewShift(String shiftId, int startDate) {
      super();
      // A null shiftId fails here, so hashCode and equals can use it without null checks.
      Intrinsics.checkNotNullParameter(shiftId, "shiftId");
      this.shiftId = shiftId;
      this.startDate = startDate;
   }

   @Override
   public int hashCode() {
      // The hash and equals both use the raw int.
      return this.shiftId.hashCode() * 31 + Integer.hashCode(this.startDate);
   }

   @Override
   public String toString() {
      String startDateText = ShiftStartDates.shiftStartDateText(this.startDate);
      // The date is labelled shiftStartDate, the bundle key, not the field name.
      return "ActionNavigateFromConfirmShiftDropToPreviewShift(shiftId=" + this.shiftId + ", shiftStartDate=" + startDateText + ')';
   }

   @Override
   public boolean equals(Object other) {
      return this == other || other instanceof ActionNavigateFromConfirmShiftDropToPreviewShift && Intrinsics.areEqual(this.shiftId, ((ActionNavigateFromConfirmShiftDropToPreviewShift)other).shiftId) && this.startDate == ((ActionNavigateFromConfirmShiftDropToPreviewShift)other).startDate;
   }

   @Override
   public int getActionId() {
      return R.id.actionNavigateFromConfirmShiftDropToPreviewShift;
   }

   @Override
   public Bundle getArguments() {
      Bundle arguments = new Bundle();
      arguments.putString("shiftId", this.shiftId);

      // Parcelable is tried before Serializable, so a Date type that implements both is stored as
      // a Parcelable.
      if (Parcelable.class.isAssignableFrom(Date.class)) {
         arguments.putParcelable("shiftStartDate", (Parcelable) (Object) TradeDates.boxedDate(this.startDate));
      } else {
         if (!Serializable.class.isAssignableFrom(Date.class)) {
            throw new UnsupportedOperationException(Date.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         }

         arguments.putSerializable("shiftStartDate", TradeDates.boxedDate(this.startDate));
      }

      return arguments;
   }

}
