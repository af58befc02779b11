package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class ObservableAdapter implements ValueSource {
   public final Transformer source;

   public ObservableAdapter(Transformer source) {
      this.source = source;
   }

   @Override
   public final boolean equals(Object other) {
      boolean same;
      // Equal only to another ObservableAdapter whose source is equal. hashCode uses the same
      // source, so the two stay consistent.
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
   public final FunctionMarker<?> getSource() {
      return this.source;
   }

   @Override
   public final int hashCode() {
      // A null source makes this throw NullPointerException.
      return this.source.hashCode();
   }
}
