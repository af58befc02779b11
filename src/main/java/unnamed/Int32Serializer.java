package unnamed;

/**
 * Stateless, so use INSTANCE. Any Number is accepted and narrowed with intValue, so a Long outside
 * int range wraps.
 */
public final class Int32Serializer implements ValueSerializer {
   public static final Int32Serializer INSTANCE = new Int32Serializer();
   public static final PrimitiveTypeDescriptor descriptor = new PrimitiveTypeDescriptor("kotlin.Int", PrimitiveTypeKind.IntKind.INSTANCE);

   @Override
   public final TypeMetadata getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(ValueEncoder encoder, Object value) {
      encoder.encodeInt(((Number) value).intValue());
   }

   @Override
   public final Object deserialize(ValueDecoder decoder) {
      return decoder.decodeInt();
   }
}
