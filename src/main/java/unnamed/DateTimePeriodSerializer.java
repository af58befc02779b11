/*
 * Serializes kotlinx-datetime DateTimePeriod values as a single string: encoding writes the
 * period's toString form, and decoding parses it back through the companion's parse. One shared
 * INSTANCE and a primitive descriptor are created once, in the static initializer.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.datetime.DateTimePeriod;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class DateTimePeriodSerializer implements KSerializer {
	public static final DateTimePeriodSerializer INSTANCE;
	public static final SerialDescriptor descriptor;

	static {
		DateTimePeriodSerializer dateTimePeriodSerializer = new DateTimePeriodSerializer();
		INSTANCE = dateTimePeriodSerializer;
		// The STRING kind tells formats to expect a plain string rather than a structure, and the
		// serial name identifies the type in descriptors.
		descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.datetime.DateTimePeriod", PrimitiveKind.STRING.INSTANCE);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(Encoder encoder, Object obj) {
		DateTimePeriod dateTimePeriod = (DateTimePeriod) obj;
		Intrinsics.checkNotNullParameter(dateTimePeriod, "value");
		// toString gives the ISO 8601 form, so a period of one day and two hours is written as
		// P1DT2H.
		encoder.encodeString(dateTimePeriod.toString());
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		DateTimePeriod.Companion companion = DateTimePeriod.Companion;
		String s = decoder.decodeString();
		companion.getClass();
		// A string that is not a valid period makes parse throw, so malformed input fails here
		// rather than yielding a value.
		return DateTimePeriod.Companion.parse(s);
	}
}
