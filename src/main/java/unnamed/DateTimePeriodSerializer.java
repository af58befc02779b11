package unnamed;
import kotlin.jvm.internal.Intrinsics;

/**
 * Writes a DateTimePeriod as a single string and reads it back the same way. One shared INSTANCE
 * holds the descriptor.
 */
public final class DateTimePeriodSerializer implements Descriptor {
	public static final DateTimePeriodSerializer INSTANCE;
	public static final SerialDescriptorImpl descriptor;

	static {
		DateTimePeriodSerializer dateTimePeriodSerializer = new DateTimePeriodSerializer();
		INSTANCE = dateTimePeriodSerializer;
		descriptor = SerialDescriptors.create("kotlinx.datetime.DateTimePeriod", PrimitiveKind.holder.kind);
	}

	@Override
	public final TypeMetadata getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(Encoder encoder, Object obj) {
		DateTimePeriod dateTimePeriod = (DateTimePeriod) obj;
		Intrinsics.checkNotNullParameter(dateTimePeriod, "value");
		// The encoded form is exactly toString, so deserialize works only if parse accepts that
		// text.
		encoder.encodeString(dateTimePeriod.toString());
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		DateTimePeriod.Companion companion = DateTimePeriod.Companion;
		String s = decoder.decodeString();
		companion.getClass();
		return DateTimePeriod.Companion.parse(s);
	}
}
