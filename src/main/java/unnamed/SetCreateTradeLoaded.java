/*
 * Carries the data loaded for creating a shift trade: the current time, a shift that may be null,
 * the week's shifts, trade settings that may be null, and published schedules. The constructor
 * hands a CreateTradeLoadedUpdate built from four of them to BaseAction, the getters serve three
 * of them as ShiftTradeData, and equals, hashCode and toString cover all five.
 */
package unnamed;

import com.daldario.tempo.domain.entities.Shift;
import com.daldario.tempo.domain.entities.ManagementUnit;

import java.util.List;

public final class SetCreateTradeLoaded extends BaseAction<TradeState>
        implements ShiftTradeData
{

   @Override
   public List<ListElement> getPublishedSchedules() {
      return this.publishedSchedules;
   }
   public final Shift shift;
   public final List<Shift> shiftsForWeek;
   public final List<ListElement> publishedSchedules;

   @Override
   public Shift getShift() {
      return this.shift;
   }
   @Override
   public List<Shift> getShiftsForWeek() {
      return this.shiftsForWeek;
   }
   public final ManagementUnit.ShiftTradeSettings2 settings;

   public final Expiration now;

   public SetCreateTradeLoaded( Expiration now,
          Shift shift,
          List<Shift> shiftsForWeek,
          ManagementUnit.ShiftTradeSettings2 settings,
          List<ListElement> publishedSchedules) {
      // publishedSchedules is not part of the update, and the update is built before any field is
      // set.
      super(new CreateTradeLoadedUpdate(settings, shift, shiftsForWeek, now));

      // shift and settings are not passed to wT.f, matching the null handling in hashCode.
      wT.f(now, "now");
      wT.f(shiftsForWeek, "shiftsForWeek");
      wT.f(publishedSchedules,"publishedSchedules");
      this.now = now;
      this.shift = shift;
      this.shiftsForWeek = shiftsForWeek;
      this.settings = settings;
      this.publishedSchedules = publishedSchedules;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof SetCreateTradeLoaded)) {
            return false;
         }

         SetCreateTradeLoaded that = (SetCreateTradeLoaded)other;
         // Fields are compared in declaration order, and the first mismatch returns false.
         if (!(wT.a(this.now, that.now))) {
            return false;
         }

         if (!(wT.a(this.shift, that.shift))) {
            return false;
         }

         if (!(wT.a(this.shiftsForWeek, that.shiftsForWeek))) {
            return false;
         }

         if (!(wT.a(this.settings, that.settings))) {
            return false;
         }

         if (!(wT.a(this.publishedSchedules,that.publishedSchedules))) {
            return false;
         }

      }

      return true;
   }

   @Override
   public final int hashCode() {
      // now.value must not be null here; a null shift or settings adds 0 before the next multiply
      // by 31.
      int result = this.now.value.hashCode() * 31;
      result = HashUtils.addHash((result + (this.shift == null ? 0 : this.shift.hashCode())) * 31, 31, this.shiftsForWeek);
      result = (result + (this.settings == null ? 0 : this.settings.hashCode())) * 31;
      return this.publishedSchedules.hashCode() + result;
   }

   @Override
   public final String toString() {
      return "SetCreateTradeLoaded(now=" + this.now + ", shift=" + this.shift + ", shiftsForWeek=" + this.shiftsForWeek + ", settings=" + this.settings + ", publishedSchedules="+ this.publishedSchedules + ')';
   }
}
