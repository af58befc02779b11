package unnamed;

import kotlinx.serialization.UnknownFieldException;

@SerializableMarker
public final class BuFullDayTimeOffMarker {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final Descriptor<BuFullDayTimeOffMarker> serializer() {
            return BuFullDayTimeOffMarkerSerializer.INSTANCE;
        }
    }
    public final SerializableDate businessUnitDate;
    public final int lengthMinutes;
    public final String description;
    public final String activityCodeId;
    public final boolean paid;
    public final Integer payableMinutes;
    public final String timeOffRequestId;

    public BuFullDayTimeOffMarker(int seen, SerializableDate businessUnitDate, int lengthMinutes, String description, String activityCodeId, boolean paid, Integer payableMinutes, String timeOffRequestId) {
        // Mask 31 covers the five required fields. For example, seen = 15 lacks bit 16 (paid) and
        // never reaches the assignments below.
        if (31 != (seen & 31)) {
            StringResourceHolder.statusApproved(seen, 31, BuFullDayTimeOffMarkerSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.businessUnitDate = businessUnitDate;
        this.lengthMinutes = lengthMinutes;
        this.description = description;
        this.activityCodeId = activityCodeId;
        this.paid = paid;
        // An unset optional bit forces null and ignores the argument that was passed.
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
        if (!RuntimeChecks.areEqual(this.businessUnitDate, other.businessUnitDate)) {
            return false;
        }
        if (this.lengthMinutes != other.lengthMinutes) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.description, other.description)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.activityCodeId, other.activityCodeId)) {
            return false;
        }
        if (this.paid != other.paid) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.payableMinutes, other.payableMinutes)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.timeOffRequestId, other.timeOffRequestId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines fields in the same order as equals, so equal objects hash alike.
        int iHashCode = this.businessUnitDate.value.hashCode() * 31;
        int iHashCode2 = DeviceHelpers.hashCombine(this.lengthMinutes, iHashCode, 31);
        int iC = HashUtils.combineString(this.description, iHashCode2, 31);
        int iD = BoolHasher.combine(HashUtils.combineString(this.activityCodeId, iC, 31), 31, this.paid);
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
        return StringFormatter.appendAndBuild(sb, this.timeOffRequestId, ")");
    }

    @SerializerMarker
    public static final class BuFullDayTimeOffMarkerSerializer implements ModelSerializer {
        public static final BuFullDayTimeOffMarkerSerializer INSTANCE = new BuFullDayTimeOffMarkerSerializer();
        private static final TypeMetadata descriptor;

        static {
            // Element order fixes the indices and seen bits used in serialize and deserialize.
            // Reordering here breaks both.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.daldario.cloud.models.BuFullDayTimeOffMarker", INSTANCE, 7);
            generatedDescriptor.addElement("businessUnitDate", false);
            generatedDescriptor.addElement("lengthMinutes", false);
            generatedDescriptor.addElement("description", false);
            generatedDescriptor.addElement("activityCodeId", false);
            generatedDescriptor.addElement("paid", false);
            // Marked optional, so it may be absent when decoding.
            generatedDescriptor.addElement("payableMinutes", true);
            generatedDescriptor.addElement("timeOffRequestId", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public final TypeMetadata getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(FieldEncoder encoder, Object value) {
            BuFullDayTimeOffMarker markerDTO = (BuFullDayTimeOffMarker) value;
            RuntimeChecks.checkNotNullParameter(markerDTO, "value");
            TypeMetadata desc = descriptor;
            ElementEncoder output = encoder.beginStructure(desc);
            Companion companion = BuFullDayTimeOffMarker.Companion;
            output.encodeSerializableElement(desc, 0, LocalDateSerializer.INSTANCE, markerDTO.businessUnitDate);
            output.encodeIntElement(1, markerDTO.lengthMinutes, desc);
            output.encodeStringElement(desc, 2, markerDTO.description);
            output.encodeStringElement(desc, 3, markerDTO.activityCodeId);
            output.encodeBooleanElement(desc, 4, markerDTO.paid);
            // Optional fields are written only when non-null or when the encoder asks for
            // defaults.
            boolean encodePayable = output.shouldEncodeElementDefault(desc);
            Integer payableMinutes = markerDTO.payableMinutes;
            if (encodePayable || payableMinutes != null) {
                output.encodeNullableSerializableElement(desc, 5, Int32Serializer.INSTANCE, payableMinutes);
            }
            boolean encodeRequestId = output.shouldEncodeElementDefault(desc);
            String timeOffRequestId = markerDTO.timeOffRequestId;
            if (encodeRequestId || timeOffRequestId != null) {
                output.encodeNullableSerializableElement(desc, 6, TextSerializer.INSTANCE, timeOffRequestId);
            }
            output.endStructure(desc);
        }

        @Override
        public final Object deserialize(FieldDecoder decoder) {
            TypeMetadata desc = descriptor;
            ElementDecoder input = decoder.beginStructure(desc);
            int seen = 0;
            int lengthMinutes = 0;
            boolean paid = false;
            SerializableDate businessUnitDate = null;
            String description = null;
            String activityCodeId = null;
            Integer payableMinutes = null;
            String timeOffRequestId = null;
            // Reads elements in any order until the decoder returns -1.
            int reading = 1;
            while (reading != 0) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        businessUnitDate = input.decodeSerializableElement(desc, 0, LocalDateSerializer.INSTANCE, businessUnitDate);
                        // Each element sets its own bit so that the constructor can check the
                        // required ones.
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
                        payableMinutes = input.decodeNullableSerializableElement(desc, 5, Int32Serializer.INSTANCE, payableMinutes);
                        seen |= 32;
                        continue;
                    case 6:
                        timeOffRequestId = input.decodeNullableSerializableElement(desc, 6, TextSerializer.INSTANCE, timeOffRequestId);
                        seen |= 64;
                        continue;
                    default:
                        // Any index outside 0 to 6 is rejected.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // The constructor checks the seen bits, so missing required fields fail there.
            return new BuFullDayTimeOffMarker(seen, businessUnitDate, lengthMinutes, description, activityCodeId, paid, payableMinutes, timeOffRequestId);
        }

        @Override
        public final Descriptor<?>[] childSerializers() {
            Int32Serializer intSerializer = Int32Serializer.INSTANCE;
            TextSerializer stringSerializer = TextSerializer.INSTANCE;
            Descriptor nullableInt = BuiltinSerializers.nullable(intSerializer);
            Descriptor nullableString = BuiltinSerializers.nullable(stringSerializer);
            // Order must match the element indices 0 to 6; the last two accept null.
            return new Descriptor[]{LocalDateSerializer.INSTANCE, intSerializer, stringSerializer, stringSerializer, BoolSerializer.INSTANCE, nullableInt, nullableString};
        }
    }
}
