package unnamed;

public final class FloatSerializer implements ValueSerializer {
  public static final FloatSerializer INSTANCE = new FloatSerializer();
  /**
   * Single shared descriptor named "kotlin.Float".
   */
  public static final PrimitiveDescriptor descriptor =
      new PrimitiveDescriptor("kotlin.Float", PrimitiveSort.FloatSort.INSTANCE);

  @Override
  public final TypeMetadata getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(Encoder encoder, Object value) {
    // Any Number is accepted and narrowed; a Double 0.1 is encoded as the float 0.1f.
    float f = ((Number) value).floatValue();
    encoder.encodeFloat(f);
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    return decoder.decodeFloat();
  }
}
