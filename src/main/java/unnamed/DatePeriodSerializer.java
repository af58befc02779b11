package unnamed;

import kotlinx.serialization.SerializationException;

/**
 * Writes a date-only period as its string form, under the kotlinx.datetime.DatePeriod serial name.
 */
public final class DatePeriodSerializer implements ValueSerializer {
    public static final DatePeriodSerializer INSTANCE = new DatePeriodSerializer();
    public static final PrimitiveDescriptor DESCRIPTOR = Descriptors.primitive("kotlinx.datetime.DatePeriod", PrimitiveKinds.StringKind.INSTANCE);

    @Override
    public final TypeMetadata getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        TimePeriod datePeriod = (DateOnlyPeriod) obj;
        Checks.checkParameterNotNull(datePeriod, "value");
        encoder.encodeString(datePeriod.toString());
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        // Any period string is parsed. A result that is not a DateOnlyPeriod is rejected with
        // SerializationException instead of a cast error.
        TimePeriod period = TimePeriod.Companion.parse(decoder.decodeString());
        if (period instanceof DateOnlyPeriod) {
            return (DateOnlyPeriod) period;
        }
        throw new SerializationException(period + " is not a date-based period");
    }
}
