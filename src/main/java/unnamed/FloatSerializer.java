/*
 * Serializes Kotlin Float values with kotlinx.serialization through the shared INSTANCE and a
 * primitive descriptor named kotlin.Float of kind FLOAT.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class FloatSerializer implements KSerializer {
  public static final FloatSerializer INSTANCE = new FloatSerializer();
  public static final PrimitiveSerialDescriptor descriptor =
      new PrimitiveSerialDescriptor("kotlin.Float", PrimitiveKind.FLOAT.INSTANCE);

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(Encoder encoder, Object value) {
    // Any Number is accepted and narrowed with floatValue, so a Double 1.5 is written as 1.5f. A
    // non-Number value throws ClassCastException here.
    float f = ((Number) value).floatValue();
    encoder.encodeFloat(f);
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    // The decoded primitive float is boxed to a Float on return.
    return decoder.decodeFloat();
  }
}
