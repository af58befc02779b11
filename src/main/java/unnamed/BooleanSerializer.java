package unnamed;

public final class BooleanSerializer implements Descriptor {
	public static final BooleanSerializer INSTANCE = new BooleanSerializer();
	/**
	 * Described as a primitive named "kotlin.Boolean" of Boolean kind.
	 */
	public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Boolean", PrimitiveKinds.BooleanKind.INSTANCE);

	@Override
	public final TypeMetadata getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(ValueEncoder encoder, Object value) {
		// Unboxing a null value throws NullPointerException; only non-null Booleans encode.
		boolean nullableBoolean = ((Boolean) value).booleanValue();
		encoder.encodeBoolean(nullableBoolean);
	}

	@Override
	public final Object deserialize(ValueDecoder decoder) {
		return decoder.decodeBoolean();
	}
}
