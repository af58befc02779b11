/*
 * Holds a time-off balance notification read with kotlinx.serialization: two string ids, a start
 * instant in ISO-8601 form, a list of per-day minute balances and an optional secondary id. The
 * nested serializer writes the five elements by index and, when reading, records each index it
 * sees as a bit in seenMask, then hands that mask to the mask-checking constructor.
 * Companion.serializer returns the one serializer instance, whose descriptor and childSerializers
 * must list elements in the same index order that serialize and deserialize use.
 */
package unnamed;

import kotlinx.serialization.internal.ArrayListSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.datetime.Instant;
import kotlinx.datetime.serializers.InstantIso8601Serializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class TimeOffBalanceNotificationResponse {
    public static final Companion Companion = new Companion();

    /**
     * Only slot 3 is filled, with a list serializer for Int elements; serialize, deserialize and
     * childSerializers read that slot by index, while the other elements use fixed serializers
     * named at each call.
     */
    public static final KSerializer<Object>[] childSerializers = new KSerializer[]{null, null, null, new ArrayListSerializer(IntSerializer.INSTANCE), null};

    public final String activityCodeId;

    public final String hrisTimeOffTypeId;

    public final Instant startDate;

    /**
     * Minutes per day in the order the payload lists them; the list comes straight from the
     * decoder and is stored as given.
     */
    public final List<Integer> balanceMinutesPerDay;

    /**
     * Null when the payload omitted element 4 or sent an explicit null.
     */
    public final String hrisTimeOffTypeSecondaryId;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeOffBalanceNotificationResponse)) {
            return false;
        }
        TimeOffBalanceNotificationResponse timeOffBalanceNotificationResponse = (TimeOffBalanceNotificationResponse) obj;
        return Intrinsics.areEqual(this.activityCodeId, timeOffBalanceNotificationResponse.activityCodeId) && Intrinsics.areEqual(this.hrisTimeOffTypeId, timeOffBalanceNotificationResponse.hrisTimeOffTypeId) && Intrinsics.areEqual(this.startDate, timeOffBalanceNotificationResponse.startDate) && Intrinsics.areEqual(this.balanceMinutesPerDay, timeOffBalanceNotificationResponse.balanceMinutesPerDay) && Intrinsics.areEqual(this.hrisTimeOffTypeSecondaryId, timeOffBalanceNotificationResponse.hrisTimeOffTypeSecondaryId);
    }

    public final int hashCode() {
        // The secondary id is the only field given a null check here, contributing 0 when absent;
        // the other four are required by the constructor's mask check.
        int a = HashUtils.combine((this.startDate.hashCode() + HashUtils.hashString(this.hrisTimeOffTypeId, this.activityCodeId.hashCode() * 31, 31)) * 31, 31, this.balanceMinutesPerDay);
        String str = this.hrisTimeOffTypeSecondaryId;
        return a + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TimeOffBalanceNotificationResponse(activityCodeId=");
        sb.append(this.activityCodeId);
        sb.append(", hrisTimeOffTypeId=");
        sb.append(this.hrisTimeOffTypeId);
        sb.append(", startDate=");
        sb.append(this.startDate);
        sb.append(", balanceMinutesPerDay=");
        sb.append(this.balanceMinutesPerDay);
        sb.append(", hrisTimeOffTypeSecondaryId=");
        return sb.append(this.hrisTimeOffTypeSecondaryId).append(")").toString();
    }

    /**
     * Parameters arrive in a different order from the fields (startDate before the ids, the list
     * last), so a caller must pass them exactly as deserialize does. Bits 1, 2, 4 and 8 mark
     * elements 0 to 3, and 15 requires all four. Example: a payload without startDate gives mask
     * 1|2|8 = 11; 11 & 15 is 11, not 15, so throwMissingFieldException reports the missing element
     * and nothing is built.
     */
    public TimeOffBalanceNotificationResponse(int seenMask, Instant startDate, String activityCodeId, String hrisTimeOffTypeId, String hrisTimeOffTypeSecondaryId, List balanceMinutesPerDay) {
        if (15 != (seenMask & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 15, TimeOffBalanceNotificationResponseSerializer.INSTANCE.getDescriptor());
            // Not reached: the preceding call always throws, and this line only tells the compiler
            // the branch ends.
            throw null;
        }
        this.activityCodeId = activityCodeId;
        this.hrisTimeOffTypeId = hrisTimeOffTypeId;
        this.startDate = startDate;
        this.balanceMinutesPerDay = balanceMinutesPerDay;
        // Bit 16 is index 4. When it is absent the field is null, whatever hrisTimeOffTypeSecondaryId holds.
        if ((seenMask & 16) == 0) {
            this.hrisTimeOffTypeSecondaryId = null;
        } else {
            this.hrisTimeOffTypeSecondaryId = hrisTimeOffTypeSecondaryId;
        }
    }
    public static final class TimeOffBalanceNotificationResponseSerializer implements GeneratedSerializer {
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        public static final TimeOffBalanceNotificationResponseSerializer INSTANCE;

        private static final SerialDescriptor descriptor;

        static {
            TimeOffBalanceNotificationResponseSerializer timeOffBalanceNotificationResponseSerializer = new TimeOffBalanceNotificationResponseSerializer();
            INSTANCE = timeOffBalanceNotificationResponseSerializer;
            // Five elements in index order; only hrisTimeOffTypeSecondaryId is marked optional,
            // matching the single optional bit in the constructor. Reordering these would shift
            // the indices that serialize and deserialize rely on.
            PluginGeneratedSerialDescriptor b = new PluginGeneratedSerialDescriptor("com.daldario.tempo.data.entities.TimeOffBalanceNotificationResponse", timeOffBalanceNotificationResponseSerializer, 5);
            b.addElement("activityCodeId", false);
            b.addElement("hrisTimeOffTypeId", false);
            b.addElement("startDate", false);
            b.addElement("balanceMinutesPerDay", false);
            b.addElement("hrisTimeOffTypeSecondaryId", true);
            descriptor = b;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            TimeOffBalanceNotificationResponse timeOffBalanceNotificationResponse = (TimeOffBalanceNotificationResponse) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timeOffBalanceNotificationResponse, "value");
            // Elements 0 to 3 are encoded unconditionally, using the ISO-8601 serializer for the
            // instant and the shared list serializer from slot 3.
            CompositeEncoder mo95v = encoder.beginStructure(descriptor);
            mo95v.encodeStringElement(descriptor, 0, timeOffBalanceNotificationResponse.activityCodeId);
            mo95v.encodeStringElement(descriptor, 1, timeOffBalanceNotificationResponse.hrisTimeOffTypeId);
            mo95v.encodeSerializableElement(descriptor, 2, InstantIso8601Serializer.INSTANCE, timeOffBalanceNotificationResponse.startDate);
            mo95v.encodeSerializableElement(descriptor, 3, childSerializers[3], timeOffBalanceNotificationResponse.balanceMinutesPerDay);
            // Element 4 is skipped when it is null and the format does not ask for defaults, so a
            // null secondary id then leaves no entry in the output; a non-null value is always
            // written.
            boolean shouldEncodeElementDefault = mo95v.shouldEncodeElementDefault(descriptor, 4);
            String str = timeOffBalanceNotificationResponse.hrisTimeOffTypeSecondaryId;
            if (shouldEncodeElementDefault || str != null) {
                mo95v.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, str);
            }
            mo95v.endStructure(descriptor);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            CompositeDecoder mo39v = decoder.beginStructure(descriptor);
            String activityCodeId = null;
            String hrisTimeOffTypeId = null;
            List balanceMinutesPerDay = null;
            boolean z = true;
            Instant startDate = null;
            String hrisTimeOffTypeSecondaryId = null;
            int seenMask = 0;
            // Reads elements in whatever order the input gives until decodeElementIndex returns
            // -1; each recognised index sets bit 1 << index in seenMask, and any other index
            // throws UnknownFieldException.
            while (z) {
                int decodeElementIndex = mo39v.decodeElementIndex(descriptor);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    activityCodeId = mo39v.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                } else if (decodeElementIndex == 1) {
                    hrisTimeOffTypeId = mo39v.decodeStringElement(descriptor, 1);
                    seenMask |= 2;
                } else if (decodeElementIndex == 2) {
                    startDate = (Instant) mo39v.decodeSerializableElement(descriptor, 2, InstantIso8601Serializer.INSTANCE, startDate);
                    seenMask |= 4;
                } else if (decodeElementIndex == 3) {
                    balanceMinutesPerDay = (List) mo39v.decodeSerializableElement(descriptor, 3, childSerializers[3], balanceMinutesPerDay);
                    seenMask |= 8;
                } else if (decodeElementIndex == 4) {
                    hrisTimeOffTypeSecondaryId = (String) mo39v.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, hrisTimeOffTypeSecondaryId);
                    seenMask |= 16;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            mo39v.endStructure(descriptor);
            // Locals still hold null for any element not seen; the constructor turns the mask into
            // either a missing-field error or null for the optional field.
            return new TimeOffBalanceNotificationResponse(seenMask, startDate, activityCodeId, hrisTimeOffTypeId, hrisTimeOffTypeSecondaryId, balanceMinutesPerDay);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Same index order as the descriptor; element 4 is wrapped as nullable because its
            // value may be null.
            return new KSerializer[]{stringSerializer, stringSerializer, InstantIso8601Serializer.INSTANCE, TimeOffBalanceNotificationResponse.childSerializers[3], BuiltinSerializersKt.getNullable(stringSerializer)};
        }
    }

    public static final class Companion {
        /**
         * Returns the single shared serializer; no new instance is made per call.
         */
        public final KSerializer<TimeOffBalanceNotificationResponse> serializer() {
            return TimeOffBalanceNotificationResponseSerializer.INSTANCE;
        }
    }
}
