/*
 * Immutable record of a full-day time-off entry that kotlinx.serialization reads and writes
 * through the nested serializer. Deserialization accepts the seven elements in any order and sets
 * one bit in a mask for each element it reads. It hands that mask to the constructor, which
 * rejects input lacking any of the first five elements and sets the last two to null when they are
 * absent. Serialization always writes the five required elements, and writes the two nullable ones
 * only when they are non-null or when the format asks for defaults. Equality, hashing and toString
 * compare and print all seven fields.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.datetime.serializers.LocalDateIso8601Serializer;
import kotlinx.datetime.LocalDate;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.IntSerializer;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class BuFullDayTimeOffMarker {
    /**
     * Gives callers the single serializer instance without naming the nested class.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer<BuFullDayTimeOffMarker> serializer() {
            return BuFullDayTimeOffMarkerSerializer.INSTANCE;
        }
    }
    public final LocalDate businessUnitDate;
    public final int lengthMinutes;
    public final String description;
    public final String activityCodeId;
    public final boolean paid;
    /**
     * Optional elements; each stays null when its element is missing from the input.
     */
    public final Integer payableMinutes;
    public final String timeOffRequestId;

    /**
     * seen holds bit 1<<n for each element n that was decoded: 1, 2, 4, 8 and 16 for the required
     * fields, and 32 and 64 for the optional ones.
     */
    public BuFullDayTimeOffMarker(int seen, LocalDate businessUnitDate, int lengthMinutes, String description, String activityCodeId, boolean paid, Integer payableMinutes, String timeOffRequestId) {
        // All five low bits must be set. Example: input without description gives seen = 1|2|8|16
        // = 27, and 27 & 31 = 27 is not 31, so a missing-field exception built from the descriptor
        // is raised.
        if (31 != (seen & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, BuFullDayTimeOffMarkerSerializer.INSTANCE.getDescriptor());
            // This throw ends the path after the call above, so the compiler never sees the final
            // fields left unassigned.
            throw null;
        }
        this.businessUnitDate = businessUnitDate;
        this.lengthMinutes = lengthMinutes;
        this.description = description;
        this.activityCodeId = activityCodeId;
        this.paid = paid;
        // An optional field keeps the passed value only when its bit is set; otherwise the
        // argument is ignored and the field is null.
        if ((seen & 32) == 0) {
            this.payableMinutes = null;
        } else {
            this.payableMinutes = payableMinutes;
        }
        if ((seen & 64) == 0) {
            this.timeOffRequestId = null;
        } else {
            this.timeOffRequestId = timeOffRequestId;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BuFullDayTimeOffMarker)) {
            return false;
        }
        BuFullDayTimeOffMarker other = (BuFullDayTimeOffMarker) o;
        if (!Intrinsics.areEqual(this.businessUnitDate, other.businessUnitDate)) {
            return false;
        }
        if (this.lengthMinutes != other.lengthMinutes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, other.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activityCodeId, other.activityCodeId)) {
            return false;
        }
        if (this.paid != other.paid) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payableMinutes, other.payableMinutes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeOffRequestId, other.timeOffRequestId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31. The running value and 31 go
        // to HashUtils for lengthMinutes, description, activityCodeId and paid, and the two
        // nullable fields add 0 when they are null.
        int iHashCode = this.businessUnitDate.hashCode() * 31;
        int iHashCode2 = HashUtils.combineInt(this.lengthMinutes, iHashCode, 31);
        int iC = HashUtils.combineString(this.description, iHashCode2, 31);
        int iD = HashUtils.combine(HashUtils.combineString(this.activityCodeId, iC, 31), 31, this.paid);
        Integer num = this.payableMinutes;
        int iHashCode3 = (iD + (num == null ? 0 : num.hashCode())) * 31;
        String str = this.timeOffRequestId;
        return iHashCode3 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BuFullDayTimeOffMarker(businessUnitDate=");
        sb.append(this.businessUnitDate);
        sb.append(", lengthMinutes=");
        sb.append(this.lengthMinutes);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", activityCodeId=");
        sb.append(this.activityCodeId);
        sb.append(", paid=");
        sb.append(this.paid);
        sb.append(", payableMinutes=");
        sb.append(this.payableMinutes);
        sb.append(", timeOffRequestId=");
        return sb.append(this.timeOffRequestId).append(")").toString();
    }

    @Deprecated
    public static final class BuFullDayTimeOffMarkerSerializer implements GeneratedSerializer {
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * Shared instance; the descriptor below is built once in the static initializer and reused
         * by every call.
         */
        public static final BuFullDayTimeOffMarkerSerializer INSTANCE = new BuFullDayTimeOffMarkerSerializer();
        private static final SerialDescriptor descriptor;

        static {
            // The seven elements are added in index order, and that order must match the indices
            // used in serialize, deserialize and childSerializers. The true flag marks the last
            // two elements as optional.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.daldario.cloud.models.BuFullDayTimeOffMarker", INSTANCE, 7);
            generatedDescriptor.addElement("businessUnitDate", false);
            generatedDescriptor.addElement("lengthMinutes", false);
            generatedDescriptor.addElement("description", false);
            generatedDescriptor.addElement("activityCodeId", false);
            generatedDescriptor.addElement("paid", false);
            generatedDescriptor.addElement("payableMinutes", true);
            generatedDescriptor.addElement("timeOffRequestId", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            BuFullDayTimeOffMarker markerDTO = (BuFullDayTimeOffMarker) value;
            Intrinsics.checkNotNullParameter(markerDTO, "value");
            SerialDescriptor desc = descriptor;
            // Every element write must happen between beginStructure and endStructure on the same
            // descriptor.
            CompositeEncoder output = encoder.beginStructure(desc);
            Companion companion = BuFullDayTimeOffMarker.Companion;
            output.encodeSerializableElement(desc, 0, LocalDateIso8601Serializer.INSTANCE, markerDTO.businessUnitDate);
            output.encodeIntElement(desc, 1, markerDTO.lengthMinutes);
            output.encodeStringElement(desc, 2, markerDTO.description);
            output.encodeStringElement(desc, 3, markerDTO.activityCodeId);
            output.encodeBooleanElement(desc, 4, markerDTO.paid);
            // shouldEncodeElementDefault lets the format request optional elements even when they
            // hold their null default; otherwise a null optional value is left out of the output.
            boolean encodePayable = output.shouldEncodeElementDefault(desc, 5);
            Integer payableMinutes = markerDTO.payableMinutes;
            // Example: payableMinutes = 30 is always written, while payableMinutes = null is
            // written only if the format asked for defaults.
            if (encodePayable || payableMinutes != null) {
                output.encodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, payableMinutes);
            }
            boolean encodeRequestId = output.shouldEncodeElementDefault(desc, 6);
            String timeOffRequestId = markerDTO.timeOffRequestId;
            if (encodeRequestId || timeOffRequestId != null) {
                output.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, timeOffRequestId);
            }
            output.endStructure(desc);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            // Gets one bit per decoded element, which the constructor uses for its presence check.
            int seen = 0;
            int lengthMinutes = 0;
            boolean paid = false;
            // Required values start as null or zero placeholders; if an element never arrives, the
            // constructor's mask check rejects the object before its placeholder is used.
            LocalDate businessUnitDate = null;
            String description = null;
            String activityCodeId = null;
            Integer payableMinutes = null;
            String timeOffRequestId = null;
            // Loop flag. The format returns element indices in whatever order they appear in the
            // input, until it signals the end.
            int reading = 1;
            while (reading != 0) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    // -1 is the decoder's signal that no elements remain.
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        // The earlier value is passed back as the starting point if the element
                        // repeats; for the plain int, string and boolean reads, a repeated element
                        // simply overwrites the earlier one.
                        businessUnitDate = input.decodeSerializableElement(desc, 0, LocalDateIso8601Serializer.INSTANCE, businessUnitDate);
                        seen |= 1;
                        continue;
                    case 1:
                        lengthMinutes = input.decodeIntElement(desc, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        description = input.decodeStringElement(desc, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        activityCodeId = input.decodeStringElement(desc, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        paid = input.decodeBooleanElement(desc, 4);
                        seen |= 16;
                        continue;
                    case 5:
                        payableMinutes = input.decodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, payableMinutes);
                        seen |= 32;
                        continue;
                    case 6:
                        timeOffRequestId = input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, timeOffRequestId);
                        seen |= 64;
                        continue;
                    // Any index outside 0 to 6 stops decoding with UnknownFieldException.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed only after the end signal, and before the constructor checks
            // which elements were present.
            input.endStructure(desc);
            return new BuFullDayTimeOffMarker(seen, businessUnitDate, lengthMinutes, description, activityCodeId, paid, payableMinutes, timeOffRequestId);
        }

        /**
         * Element serializers listed in index order; the two optional elements use nullable
         * wrappers to match their nullable fields.
         */
        @Override
        public final KSerializer<?>[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer nullableInt = BuiltinSerializersKt.getNullable(intSerializer);
            KSerializer nullableString = BuiltinSerializersKt.getNullable(stringSerializer);
            return new KSerializer[]{LocalDateIso8601Serializer.INSTANCE, intSerializer, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, nullableInt, nullableString};
        }
    }
}
