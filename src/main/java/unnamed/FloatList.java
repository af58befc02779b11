/*
 * Growable float buffer for kotlinx.serialization's primitive array building: data is the storage,
 * size is the count filled, and build copies out exactly size values.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class FloatList extends kotlinx.serialization.internal.PrimitiveArrayBuilder<float[]> {
   public float[] data;
   public int size;

   @Override
   public final float[] build$kotlinx_serialization_core() {
      float[] copy = Arrays.copyOf(this.data, this.size);
      Intrinsics.checkNotNullExpressionValue(copy, "copyOf(...)");
      return copy;
   }

   @Override
   public final void ensureCapacity$kotlinx_serialization_core(int requiredCapacity) {
      float[] current = this.data;
      if (current.length < requiredCapacity) {
         // Capacity doubles, or jumps straight to the request when that is larger: length 4
         // needing 5 grows to 8, and length 4 needing 20 grows to 20.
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
   public final int getPosition$kotlinx_serialization_core() {
      return this.size;
   }
}
