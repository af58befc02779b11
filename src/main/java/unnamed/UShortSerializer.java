/*
 * Serializes an unsigned short as an inline value carried by the plain short serializer. Writing
 * opens an inline encoder for the shared descriptor and emits the raw short. Reading decodes a
 * short the same way and wraps it back into a UShort.
 */
package unnamed;

public final class UShortSerializer implements Descriptor {
    public static final UShortSerializer INSTANCE = new UShortSerializer();
    public static final KotlinxDescriptorEquality descriptor = CommonHelpers2.inlinePrimitiveDescriptor("kotlin.UShort", ShortSerializer.INSTANCE);

    @Override
    public TypeMetadata getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return new UShort(decoder.decodeInline(descriptor).decodeShort());
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // data holds the raw 16 bits, so 65535 is written as the signed short -1 and read back as
        // 65535.
        short value = ((UShort) obj).data;
        Encoder inlineEncoder = encoder.encodeInline(descriptor);
        inlineEncoder.encodeShort(value);
    }
}
