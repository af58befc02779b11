/*
 * An action that sets the visible month of the time-off request state, kept as a plain int and
 * handed unchanged to a VisibleMonthUpdate.
 */
package unnamed;

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate$State;

import korlibs.time.YearMonth;

public final class SetVisibleMonth extends BaseAction<TimeOffRequestCreate$State> {

   public final int month;

   public SetVisibleMonth(int month) {
      super(new VisibleMonthUpdate(month));
      this.month = month;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof SetVisibleMonth)) {
            return false;
         }

         SetVisibleMonth that = (SetVisibleMonth)other;
         // Equality goes through YearMonth.a while hashCode hashes the raw int; toString shows the
         // month through YearMonth.c.
         if (!YearMonth.a(this.month, that.month)) {
            return false;
         }

      }

      return true;
   }

   @Override
   public final int hashCode() {
      int result = Integer.hashCode(this.month);
      return result;
   }

   @Override
   public final String toString() {
      return "SetVisibleMonth(month=" + YearMonth.c(this.month) + ')';
   }
}
