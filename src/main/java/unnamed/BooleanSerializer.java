/*
 * Serializes Kotlin Boolean values with kotlinx.serialization, using the primitive descriptor
 * "kotlin.Boolean". A single INSTANCE is shared, and serialize and deserialize map a boxed Boolean
 * to and from the encoder's boolean primitive.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class BooleanSerializer implements KSerializer {
	public static final BooleanSerializer INSTANCE = new BooleanSerializer();
	public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Boolean", PrimitiveKind.BOOLEAN.INSTANCE);

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(Encoder encoder, Object value) {
		// The value is unboxed before encoding, so a null value throws NullPointerException here
		// despite the variable name.
		boolean nullableBoolean = ((Boolean) value).booleanValue();
		encoder.encodeBoolean(nullableBoolean);
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		// The decoded primitive is autoboxed so it can be returned as Object.
		return decoder.decodeBoolean();
	}
}
