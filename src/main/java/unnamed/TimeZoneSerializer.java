/*
 * Serializes a kotlinx-datetime TimeZone as its id string under a primitive STRING descriptor, and
 * rebuilds it from that string with TimeZone.of. For example, the UTC zone is written as "UTC" and
 * read back as the zone with that id.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.TimeZone;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class TimeZoneSerializer implements KSerializer {
	public static final TimeZoneSerializer INSTANCE = new TimeZoneSerializer();
	public static final SerialDescriptor DESCRIPTOR = SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.datetime.TimeZone", PrimitiveKind.STRING.INSTANCE);

	@Override
	public final SerialDescriptor getDescriptor() {
		return DESCRIPTOR;
	}

	@Override
	public final void serialize(Encoder encoder, Object obj) {
		TimeZone value = (TimeZone) obj;
		// A null value fails here before any output is written.
		Intrinsics.checkNotNullParameter(value, "value");
		String id = value.getId();
		Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
		encoder.encodeString(id);
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		TimeZone.Companion companion = TimeZone.Companion;
		String content = decoder.decodeString();
		companion.getClass();
		// Any string the decoder yields goes straight to TimeZone.of, so an unknown id fails in
		// that call rather than in this class.
		return companion.of(content);
	}
}
