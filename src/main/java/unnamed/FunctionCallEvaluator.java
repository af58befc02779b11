package unnamed;

import com.google.android.gms.internal.measurement.zzal;
import com.google.android.gms.internal.measurement.zzaq;
import com.google.android.gms.internal.measurement.zzay;
import com.google.android.gms.internal.measurement.zzh;

import java.util.List;

public final class FunctionCallEvaluator extends zzay {
   @Override
   public final zzaq zza(String command, zzh functionScope, List<zzaq> args) {
      // Null, empty and unknown names all give "Command not found". A name bound to a non-callable
      // value gives "is not defined" instead.
      if (command != null && !command.isEmpty() && functionScope.zzb(command)) {
         zzaq value = functionScope.zza(command);
         if (value instanceof zzal) {
            return ((zzal) value).zza(functionScope, args);
         } else {
            throw new IllegalArgumentException("Function " + command + " is not defined");
         }
      } else {
         throw new IllegalArgumentException("Command not found: " + command);
      }
   }
}
