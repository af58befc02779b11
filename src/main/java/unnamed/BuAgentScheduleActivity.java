/*
 * Holds one scheduled activity of an agent (start instant, length, description, activity code,
 * paid flag and optional payable minutes) and carries the kotlinx.serialization serializer that
 * reads and writes it. Decoding goes through Serializer.deserialize, which records each element it
 * sees as a bit in a mask and hands that mask to the constructor. The constructor rejects input
 * that lacks any required element and nulls payableMinutes when its bit is clear. Element indices
 * 0 to 5 are shared by the descriptor, serialize, deserialize, childSerializers and the mask bits,
 * so they must stay in step.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.datetime.serializers.InstantIso8601Serializer;
import kotlinx.datetime.Instant;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class BuAgentScheduleActivity {
    public static final Companion Companion = new Companion();

    public final Instant startDate;
    public final int lengthMinutes;
    public final String description;

    public final String activityCodeId;

    public final boolean paid;
    public final Integer payableMinutes;

    /**
     * Bit n of i says element n was present in the input. Example: a mask of 47 (binary 101111)
     * passes the check because 47 & 31 is 31, and bit 0x20 is set, so payableMinutes keeps the
     * decoded value. A mask of 30 lacks bit 0 (startDate), so throwMissingFieldException reports
     * it against the descriptor.
     */
    public BuAgentScheduleActivity(int i, Instant startDate, int lengthMinutes, String description, String activityCodeId, boolean paid, Integer payableMinutes) {
        // the first five fields are required
        if (31 != (i & 0x1f)) {
            PluginExceptionsKt.throwMissingFieldException(i, 31, Serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.startDate = startDate;
        this.lengthMinutes = lengthMinutes;
        this.description = description;
        this.activityCodeId = activityCodeId;
        this.paid = paid;
        // When the optional element was absent the field is null, the same as an explicit null in
        // the input.
        if ((i & 0x20) == 0) {
            this.payableMinutes = null;
        } else {
            this.payableMinutes = payableMinutes;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BuAgentScheduleActivity)) return false;
        BuAgentScheduleActivity that = (BuAgentScheduleActivity) other;
        // Intrinsics.areEqual is null-safe, so the nullable payableMinutes compares by value and
        // two nulls match; all six fields must match for equality.
        if (!Intrinsics.areEqual(this.startDate, that.startDate)) return false;
        if (this.lengthMinutes != that.lengthMinutes) return false;
        if (!Intrinsics.areEqual(this.description, that.description)) return false;
        if (!Intrinsics.areEqual(this.activityCodeId, that.activityCodeId)) return false;
        if (this.paid != that.paid) return false;
        if (!Intrinsics.areEqual(this.payableMinutes, that.payableMinutes)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // startDate is dereferenced without a null check, relying on the constructor's guarantee
        // that the required element was present; each later field is folded in through HashUtils
        // with multiplier 31, covering the same fields equals compares.
        int result = this.startDate.hashCode() * 31;
        result = HashUtils.combineInt(this.lengthMinutes, result, 31);
        result = HashUtils.hashCombine(this.description, result, 31);
        result = HashUtils.hashCombine(this.activityCodeId, result, 31);
        result = HashUtils.combine(result, 31, this.paid);
        Integer integer = this.payableMinutes;
        int i;
        // A null payableMinutes contributes 0 to the hash.
        if (integer == null) {
            i = 0;
        } else {
            i = integer.hashCode();
        }
        return result + i;
    }

    @Override
    public final String toString() {
        return "BuAgentScheduleActivity(startDate=" + this.startDate + ", lengthMinutes=" + this.lengthMinutes + ", description=" + this.description + ", activityCodeId=" + this.activityCodeId + ", paid=" + this.paid + ", payableMinutes=" + this.payableMinutes + ")";
    }

    public static final class Companion {
        /**
         * Returns the one shared Serializer instance, which is how formats find the serializer for
         * this class.
         */
        public final KSerializer<BuAgentScheduleActivity> serializer() {
            return BuAgentScheduleActivity.Serializer.INSTANCE;
        }
    }

    @Deprecated
    public static final class Serializer implements GeneratedSerializer {
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        public static final Serializer INSTANCE = new Serializer();
        /**
         * Built once in the static block and shared by every encode and decode call.
         */
        private static final SerialDescriptor descriptor;

        static {
            // Six elements under this serial name; the second addElement argument marks an element
            // optional, and only payableMinutes is marked so.
            PluginGeneratedSerialDescriptor serialDescriptorBuilder = new PluginGeneratedSerialDescriptor(
                    "com.daldario.cloud.models.BuAgentScheduleActivity",
                    INSTANCE,
                    6
            );
            serialDescriptorBuilder.addElement("startDate", false);
            serialDescriptorBuilder.addElement("lengthMinutes", false);
            serialDescriptorBuilder.addElement("description", false);
            serialDescriptorBuilder.addElement("activityCodeId", false);
            serialDescriptorBuilder.addElement("paid", false);
            serialDescriptorBuilder.addElement("payableMinutes", true);
            descriptor = serialDescriptorBuilder;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            Intrinsics.checkNotNullParameter(value, "value");
            BuAgentScheduleActivity buAgentScheduleActivity = (BuAgentScheduleActivity) value;
            SerialDescriptor typeMetadata = descriptor;
            CompositeEncoder composite = encoder.beginStructure(typeMetadata);
            Companion companion = BuAgentScheduleActivity.Companion;
            composite.encodeSerializableElement(typeMetadata, 0, InstantIso8601Serializer.INSTANCE, buAgentScheduleActivity.startDate);
            composite.encodeIntElement(typeMetadata, 1, buAgentScheduleActivity.lengthMinutes);
            composite.encodeStringElement(typeMetadata, 2, buAgentScheduleActivity.description);
            composite.encodeStringElement(typeMetadata, 3, buAgentScheduleActivity.activityCodeId);
            composite.encodeBooleanElement(typeMetadata, 4, buAgentScheduleActivity.paid);
            // payableMinutes is written only when it is non-null or the format asks for defaults
            // to be encoded, so by default a null value is left out rather than written as null;
            // reading that output back yields null through the constructor's absent-bit branch.
            boolean encodeDefaults = composite.shouldEncodeElementDefault(typeMetadata, 5);
            Integer payableMinutes = buAgentScheduleActivity.payableMinutes;
            if (encodeDefaults || payableMinutes != null) {
                composite.encodeNullableSerializableElement(typeMetadata, 5, IntSerializer.INSTANCE, payableMinutes);
            }
            composite.endStructure(typeMetadata);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor typeMetadata = descriptor;
            CompositeDecoder composite = decoder.beginStructure(typeMetadata);
            int seenFields = 0;
            int lengthMinutes = 0;
            boolean paid = false;
            Instant startDate = null;
            String description = null;
            String activityCodeId = null;
            Integer payableMinutes = null;
            // The loop runs until decodeElementIndex reports the end of the structure (-1).
            // Elements may arrive in any order, and any index outside 0..5 throws
            // UnknownFieldException. Required values start at 0, false or null and stay so when
            // absent, which the constructor then rejects through the mask.
            int reading = 1;
            while (reading != 0) {
                int elementIndex = composite.decodeElementIndex(typeMetadata);
                switch (elementIndex) {
                    case -1:
                        reading = 0;
                        break;
                    default:
                        throw new UnknownFieldException(elementIndex);
                    case 0:
                        // The previous startDate is passed in, so a repeated element is decoded
                        // over the earlier value; each case n sets bit 1 << n in seenFields.
                        startDate = composite.decodeSerializableElement(typeMetadata, 0, InstantIso8601Serializer.INSTANCE, startDate);
                        seenFields |= 1;
                        break;
                    case 1:
                        seenFields |= 2;
                        lengthMinutes = composite.decodeIntElement(typeMetadata, 1);
                        break;
                    case 2:
                        seenFields |= 4;
                        description = composite.decodeStringElement(typeMetadata, 2);
                        break;
                    case 3:
                        seenFields |= 8;
                        activityCodeId = composite.decodeStringElement(typeMetadata, 3);
                        break;
                    case 4:
                        seenFields |= 16;
                        paid = composite.decodeBooleanElement(typeMetadata, 4);
                        break;
                    case 5:
                        seenFields |= 32;
                        payableMinutes = composite.decodeNullableSerializableElement(typeMetadata, 5, IntSerializer.INSTANCE, payableMinutes);
                        break;
                }
            }
            composite.endStructure(typeMetadata);
            // Example: input with all five required elements and no payableMinutes leaves
            // seenFields at 31, so the result has payableMinutes null.
            return new BuAgentScheduleActivity(seenFields, startDate, lengthMinutes, description, activityCodeId, paid, payableMinutes);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            KSerializer nullableInt = BuiltinSerializersKt.getNullable(intSerializer);
            KSerializer[] serializers = new KSerializer[6];
            serializers[0] = InstantIso8601Serializer.INSTANCE;
            serializers[1] = intSerializer;
            serializers[3] = serializers[2] = StringSerializer.INSTANCE;
            serializers[4] = BooleanSerializer.INSTANCE;
            serializers[5] = nullableInt;
            return serializers;
        }
    }
}
