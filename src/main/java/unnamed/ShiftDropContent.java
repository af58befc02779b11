/*
 * Recomposition callback that redraws the shift-drop app bar from the stored state and the
 * captured flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.daldario.purecloud.wfmandroid.destinations.shifttrade.DestinationConfirmShiftDropKt;

public final class ShiftDropContent implements BiCallback {
   public final ShiftDropState state;
   public final int changed;

   public ShiftDropContent(ShiftDropState state, int changed) {
      this.state = state;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Composer composer = (Composer)o;
      ((Integer)o1).intValue();
      // The captured flags with bit 1 set, passed through updateChangedFlags, are used instead of
      // the incoming value, which is read and dropped.
      DestinationConfirmShiftDropKt.AppBar(this.state, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
      return UnitValue.INSTANCE;
   }
}
