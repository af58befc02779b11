/*
 * Serializes Int values through kotlinx.serialization as a primitive INT, using one shared
 * instance and one shared descriptor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class Int32Serializer implements KSerializer {
   public static final Int32Serializer INSTANCE = new Int32Serializer();
   /**
    * The serial name kotlin.Int with the INT kind tells formats to treat the value as the plain
    * integer primitive.
    */
   public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Int", PrimitiveKind.INT.INSTANCE);

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // Any Number is accepted and narrowed by intValue, so a Long of 2^32 + 5 is written as 5. A
      // value that is not a Number throws ClassCastException.
      encoder.encodeInt(((Number) value).intValue());
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      // The decoded int is boxed to an Integer for the Object return type.
      return decoder.decodeInt();
   }
}
