package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.daldario.purecloud.wfmandroid.R;

import java.io.Serializable;

import korlibs.time.Date;

/**
 * A navigation action carrying a shift id and a start date held as an int.
 */
public final class ActionNavigateFromConfirmShiftDropToPreviewShift implements h90 {
   public final String  shiftId;
   public final int startDate;

   public ActionNavigateFromConfirmShiftDropToPreviewShift(String shiftId, int startDate) {
      super();
      wT.f(shiftId, "shiftId");
      this.shiftId = shiftId;
      this.startDate = startDate;
   }

   @Override
   public int hashCode() {
      // The hash uses the raw int, while equals compares it through Date.d.
      return this.shiftId.hashCode() * 31 + Integer.hashCode(this.startDate);
   }

   @Override
   public String toString() {
      // It is labelled shiftStartDate to match the bundle key below.
      String startDateText = Date.k(this.startDate);
      return "ActionNavigateFromConfirmShiftDropToPreviewShift(shiftId=" + this.shiftId + ", shiftStartDate=" + startDateText + ')';
   }

   @Override
   public boolean equals(Object other) {
      return this == other || other instanceof ActionNavigateFromConfirmShiftDropToPreviewShift && wT.a(this.shiftId, ((ActionNavigateFromConfirmShiftDropToPreviewShift)other).shiftId) && Date.d(this.startDate, ((ActionNavigateFromConfirmShiftDropToPreviewShift)other).startDate);
   }

   @Override
   public int a() {
      return R.id.actionNavigateFromConfirmShiftDropToPreviewShift;
   }

   @Override
   public Bundle c() {
      Bundle arguments = new Bundle();
      // The receiving side must read these exact keys.
      arguments.putString("shiftId", this.shiftId);

      // The date is stored as Parcelable if Date implements it, otherwise as Serializable. If it
      // implements neither, this throws UnsupportedOperationException when the bundle is built.
      if (Parcelable.class.isAssignableFrom(Date.class)) {
         arguments.putParcelable("shiftStartDate", (Parcelable)(Object)(new Date(this.startDate)));
      } else {
         if (!Serializable.class.isAssignableFrom(Date.class)) {
            throw new UnsupportedOperationException(Date.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         }

         arguments.putSerializable("shiftStartDate", new Date(this.startDate));
      }

      return arguments;
   }

}
