/*
 * Wraps a Function1 as a ValueSource whose identity is that function, so equals and hashCode both
 * defer to it.
 */
package unnamed;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ObservableAdapter implements ValueSource {
   public final Function1 source;

   public ObservableAdapter(Function1 source) {
      this.source = source;
   }

   @Override
   public final boolean equals(Object other) {
      boolean same;
      // Another object is equal only when it is also an ObservableAdapter and its getSource result
      // equals this source.
      if (other instanceof ObservableAdapter && other instanceof ValueSource) {
         if (Intrinsics.areEqual(this.source, ((ValueSource)other).getSource())) {
            same = true;
         } else {
            same = false;
         }
      } else {
         same = false;
      }

      return same;
   }

   @Override
   public final Function<?> getSource() {
      return this.source;
   }

   @Override
   public final int hashCode() {
      return this.source.hashCode();
   }
}
