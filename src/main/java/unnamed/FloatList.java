package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

/**
 * Growable float buffer in which size counts the used slots and data may be longer.
 */
public final class FloatList extends ArrayBuilder<float[]> {
   public float[] data;
   public int size;

   @Override
   public final Object build() {
      // Returns a copy holding exactly size elements.
      float[] copy = Arrays.copyOf(this.data, this.size);
      Intrinsics.checkNotNullExpressionValue(copy, "copyOf(...)");
      return copy;
   }

   @Override
   public final void ensureCapacity(int requiredCapacity) {
      float[] current = this.data;
      if (current.length < requiredCapacity) {
         // Doubles the capacity, or jumps straight to the required size when that is larger:
         // length 4 and required 6 give 8, while required 10 gives 10.
         int newCapacity = current.length * 2;
         if (requiredCapacity >= newCapacity) {
            newCapacity = requiredCapacity;
         }

         float[] grown = Arrays.copyOf(current, newCapacity);
         Intrinsics.checkNotNullExpressionValue(grown, "copyOf(...)");
         this.data = grown;
      }

   }

   @Override
   public final int getSize() {
      return this.size;
   }
}
