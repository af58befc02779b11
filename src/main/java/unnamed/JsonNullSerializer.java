/*
 * Shares one serializer instance and a special-kind descriptor named for kotlinx JsonNull.
 */
package unnamed;

import kotlinx.serialization.json.internal.JsonDecodingException;

/**
 * Serializer for {@link JsonNullValue#INSTANCE}.
 * Serializes to json {@code null} and can be deserialized only from it.
 */
public final class JsonNullSerializer implements Descriptor {
	
	public static final JsonNullSerializer INSTANCE = new JsonNullSerializer();
	
	public static final DescriptorImpl descriptor = SerialDescriptors.buildSerialDescriptor(
		"kotlinx.serialization.json.JsonNull",
		DescriptorKind.Special.INSTANCE,
		new TypeMetadata[ 0],
		new BuilderAction(9));

	public TypeMetadata getDescriptor() {
		return descriptor;
	}
	
	public void serialize(Encoder encoder, Object value) {
		// The cast throws ClassCastException for anything other than JsonNullValue before any null
		// is written.
		value = (JsonNullValue) value;
		JsonChecks.asJsonEncoder(encoder);
		encoder.encodeNull();
	}

	public Object deserialize(Decoder decoder) {
		JsonChecks.asJsonDecoder(decoder);
		// decodeNotNullMark is true when the next value is not null, so any non-null input is
		// rejected here.
		if (decoder.decodeNotNullMark()) {
			throw new JsonDecodingException( "Expected 'null' literal");
		}
		return JsonNullValue.INSTANCE;
	}
}
