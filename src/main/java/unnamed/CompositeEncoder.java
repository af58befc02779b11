package unnamed;

/**
 * Declares the element-by-element writing side of a structure. Each encode method writes one value
 * at an element index, described by a SerialDescriptor or an ElementDescriptor, and endStructure
 * closes the structure.
 */
public interface CompositeEncoder {
    void encodeBooleanElement(SerialDescriptor descriptor, int index, boolean value);

    void encodeByteElement(ElementDescriptor descriptor, int index, byte value);

    void encodeCharElement(ElementDescriptor descriptor, int index, char value);

    void encodeDoubleElement(ElementDescriptor descriptor, int index, double value);

    /**
     * Returns an InlineEncoder for the element instead of writing a value itself.
     */
    InlineEncoder encodeInlineElement(ElementDescriptor descriptor, int index);

    void encodeFloatElement(ElementDescriptor descriptor, int index, float value);

    /**
     * Unlike the other element methods, this one takes the descriptor last, after index and value.
     */
    void encodeIntElement(int index, int value, SerialDescriptor descriptor);

    void encodeLongElement(SerialDescriptor descriptor, int index, long value);

    <T> void encodeNullableSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategy<? super T> serializer, T value);

    <T> void encodeSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategy<? super T> serializer, T value);

    void encodeShortElement(ElementDescriptor descriptor, int index, short value);

    void encodeStringElement(SerialDescriptor descriptor, int index, String value);

    void endStructure(SerialDescriptor descriptor);

    boolean shouldEncodeElementDefault(SerialDescriptor descriptor);
}
