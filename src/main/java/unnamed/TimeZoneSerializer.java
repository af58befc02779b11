package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class TimeZoneSerializer implements Descriptor {
	public static final TimeZoneSerializer INSTANCE = new TimeZoneSerializer();
	/**
	 * Encoded as a primitive string under the serial name kotlinx.datetime.TimeZone.
	 */
	public static final SerialDescriptorImpl DESCRIPTOR = SerialDescriptors.primitiveDescriptor("kotlinx.datetime.TimeZone", PrimitiveKind.STRING.INSTANCE);

	@Override
	public final TypeMetadata getDescriptor() {
		return DESCRIPTOR;
	}

	@Override
	public final void serialize(Encoder encoder, Object obj) {
		KotlinTimeZone value = (KotlinTimeZone) obj;
		Intrinsics.checkNotNullParameter(value, "value");
		// Only the zone ID is written.
		String id = value.zone.getId();
		Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
		encoder.encodeString(id);
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		KotlinTimeZone.Companion companion = KotlinTimeZone.Companion;
		String content = decoder.decodeString();
		companion.getClass();
		// The decoded ID is rebuilt through of, so any ID that of cannot resolve fails here.
		return companion.of(content);
	}
}
