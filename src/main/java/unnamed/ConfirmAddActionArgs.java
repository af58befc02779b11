/*
 * Navigation directions for the confirm-add action. They hold a schedule id, a week-start int and
 * a trade id, and turn them into the argument Bundle that is read along with the action id. The
 * shift id slot is always null, both in the Bundle and in toString.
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

public final class ConfirmAddActionArgs implements NavDirections {
   public final String scheduleId;
   public final int shiftWeekStart;
   public final String tradeId;

   /**
    * The parameter order differs from the field order: the week-start int comes first.
    */
   public ConfirmAddActionArgs(int shiftWeekStart, String scheduleId, String tradeId) {
      this.scheduleId = scheduleId;
      this.shiftWeekStart = shiftWeekStart;
      this.tradeId = tradeId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ConfirmAddActionArgs)) {
         return false;
      } else {
         ConfirmAddActionArgs args = (ConfirmAddActionArgs)other;
         if (!Intrinsics.areEqual(this.scheduleId, args.scheduleId)) {
            return false;
         } else if (!(this.shiftWeekStart == args.shiftWeekStart)) {
            return false;
         } else if (!Intrinsics.areEqual(this.tradeId, args.tradeId)) {
            return false;
         } else {
            // Both sides carry the same fixed null shift id, so once the three fields match the
            // objects are equal.
            return Intrinsics.areEqual((Object)null, (Object)null);
         }
      }
   }

   @Override
   public final int getActionId() {
      return R.id.actionShowConfirmAdd;
   }

   @Override
   public final Bundle getArguments() {
      Bundle arguments = new Bundle();
      arguments.putString("scheduleId", this.scheduleId);
      arguments.putString("shiftId", (String)null);
      int weekStart = this.shiftWeekStart;
      // TradeDates.boxedDate turns the int into a date. It is stored as Parcelable if the korlibs
      // Date class implements Parcelable, otherwise as Serializable. If the class implements
      // neither, UnsupportedOperationException is thrown and no Bundle is returned.
      if (Parcelable.class.isAssignableFrom(Date.class)) {
         arguments.putParcelable("shiftWeekStart", (Parcelable) (Object) TradeDates.boxedDate(weekStart));
      } else {
         if (!Serializable.class.isAssignableFrom(Date.class)) {
            throw new UnsupportedOperationException(Date.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         }

         arguments.putSerializable("shiftWeekStart", TradeDates.boxedDate(weekStart));
      }

      arguments.putString("tradeId", this.tradeId);
      return arguments;
   }

   @Override
   public final int hashCode() {
      // scheduleId is dereferenced directly, so it must be non-null here even though equals
      // compares it null-safely; the other two fields go through HashUtils, each with 31.
      int result = this.scheduleId.hashCode() * 31;
      int combined = HashUtils.hashCombine(this.shiftWeekStart, result, 31);
      return HashUtils.combine(this.tradeId, combined, 31);
   }

   @Override
   public final String toString() {
      String weekStart = ShiftStartDates.shiftStartDateText(this.shiftWeekStart);
      return "ActionShowConfirmAdd(scheduleId=" + this.scheduleId + ", shiftWeekStart=" + weekStart + ", tradeId=" + this.tradeId + ", shiftId=" + (String)null + ")";
   }
}
