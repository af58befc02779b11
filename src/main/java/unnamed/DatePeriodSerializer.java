/*
 * Writes kotlinx-datetime DatePeriod values as strings and reads them back, under a primitive
 * string descriptor named after the DatePeriod type. The class holds no state and offers a shared
 * INSTANCE.
 */
package unnamed;

import kotlinx.datetime.DatePeriod;
import kotlinx.datetime.DateTimePeriod;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.SerializationException;

import kotlin.jvm.internal.Intrinsics;

public final class DatePeriodSerializer implements KSerializer {
    public static final DatePeriodSerializer INSTANCE = new DatePeriodSerializer();
    public static final SerialDescriptor DESCRIPTOR = SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.datetime.DatePeriod", PrimitiveKind.STRING.INSTANCE);

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DateTimePeriod datePeriod = (DatePeriod) obj;
        Intrinsics.checkNotNullParameter(datePeriod, "value");
        // toString gives the ISO 8601 duration form, for example P1Y2M for one year and two
        // months.
        encoder.encodeString(datePeriod.toString());
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        DateTimePeriod period = DateTimePeriod.Companion.parse(decoder.decodeString());
        // Parsing accepts any period: "P3D" yields a DatePeriod and is returned, while "PT2H" has
        // a time part and reaches the exception.
        if (period instanceof DatePeriod) {
            return (DatePeriod) period;
        }
        throw new SerializationException(period + " is not a date-based period");
    }
}
