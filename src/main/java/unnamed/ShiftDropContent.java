package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.daldario.purecloud.wfmandroid.destinations.shifttrade.DestinationConfirmShiftDropKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShiftDropContent implements Function2 {
   public final ConfirmShiftDropModel state;
   public final int changed;

   public ShiftDropContent(ConfirmShiftDropModel state, int changed) {
      this.state = state;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      // The second argument is unboxed and otherwise ignored, so a null there throws.
      Composer composer = (Composer)o;
      ((Integer)o1).intValue();
      // Bit 0 is ORed into the stored change flags before they are passed on.
      DestinationConfirmShiftDropKt.AppBar(this.state, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
      return Unit.INSTANCE;
   }
}
