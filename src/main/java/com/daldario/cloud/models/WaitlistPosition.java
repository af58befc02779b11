/*
 * Records one waitlist entry: a date, an integer position, and optional references to a time-off
 * request and a time-off limit, along with their serializer. Decoding collects the four elements
 * by index into locals and builds a presence mask from bits 0x1 to 0x8. It hands that mask to the
 * mask constructor, which requires date and position and sets whichever reference is absent to
 * null. Encoding always writes date and position, and writes each reference only when it is
 * non-null or when the encoder asks for defaults. The mask constructor is the only constructor, so
 * callers must pass a mask with the required bits set.
 */
package com.daldario.cloud.models;

import kotlinx.serialization.UnknownFieldException;

import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Decoder;
import unnamed.DeviceHelpers;
import unnamed.Descriptor;
import unnamed.Encoder;
import unnamed.GeneratedSerializer;
import unnamed.Int32Serializer;
import unnamed.Intrinsics;
import unnamed.LocalDateSerializer;
import unnamed.SerializableDate;
import unnamed.SerialDescriptorBuilder;
import unnamed.Serializable;
import unnamed.SerializerMarker;
import unnamed.StringResourceHolder;
import unnamed.TypeMetadata;

@Serializable

public final class WaitlistPosition {
    public static final Companion Companion = new Companion();
    public final SerializableDate date;
    /**
     * This is a primitive int, so absence cannot be shown as null. Instead, the mask check
     * requires the element in the input.
     */
    public final int waitlistPosition;
    public final TimeOffRequestReference timeOffRequest;
    public final TimeOffLimitReference timeOffLimit;

    @SerializerMarker
    public static final class WaitlistPositionSerializer implements GeneratedSerializer {
        @Override
        public Descriptor<?>[] childSerializers() {
            return new Descriptor[] {
                    LocalDateSerializer.INSTANCE,
                    Int32Serializer.INSTANCE,
                    BuiltinSerializers.nullable(TimeOffRequestReference.Serializer.INSTANCE),
                    BuiltinSerializers.nullable(TimeOffLimitReference.Serializer.INSTANCE)

            };
        }

        @Override
        public TypeMetadata getDescriptor() {
            return descriptor;
        }

        @Override
        public Object deserialize(Decoder decoder) {
            TypeMetadata descriptor = getDescriptor();
            CompositeDecoder dec = decoder.beginStructure(descriptor);
            int flag = 1;
            int seen1 = 0;
            SerializableDate date = null;
            // 0 is only a starting value. If index 1 never arrives, the constructor rejects the
            // input before this value is used.
            int waitlistPosition = 0;
            TimeOffRequestReference timeOffRequest = null;
            TimeOffLimitReference timeOffLimit = null;
            while (flag != 0) {
                int idx = dec.decodeElementIndex(descriptor);
                switch (idx) {
                    case 0:
                        date = (SerializableDate) dec.decodeSerializableElement(descriptor, 0, LocalDateSerializer.INSTANCE, date);
                        seen1 = seen1 | 0x1;
                        break;
                    case 1:
                        waitlistPosition = dec.decodeIntElement(descriptor, 1);
                        seen1 = seen1 | 0x2;
                        break;
                    case 2:
                        timeOffRequest = (TimeOffRequestReference) dec.decodeNullableSerializableElement(descriptor, 2, TimeOffRequestReference.Serializer.INSTANCE, timeOffRequest);
                        seen1 = seen1 | 0x4;
                        break;
                    case 3:
                        timeOffLimit = (TimeOffLimitReference) dec.decodeNullableSerializableElement(descriptor, 3, TimeOffLimitReference.Serializer.INSTANCE, timeOffLimit);
                        // For example, date, position and timeOffLimit present give 0x1 | 0x2 |
                        // 0x8 = 0xB. The constructor accepts this because 0xB & 0x3 is 3, and it
                        // sets timeOffRequest to null.
                        seen1 = seen1 | 0x8;
                        break;
                    case -1:
                        flag = 0;
                        break;
                    default:
                        throw new UnknownFieldException(idx);
                }
            }
            dec.endStructure(descriptor);
            return new WaitlistPosition(seen1, date, waitlistPosition, timeOffRequest, timeOffLimit);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            WaitlistPosition value = (WaitlistPosition) obj;
            Intrinsics.checkNotNullParameter(value, "value");
            TypeMetadata descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Companion companion = Companion;
            output.encodeSerializableElement(descriptor, 0, LocalDateSerializer.INSTANCE, value.date);
            // This call takes its arguments as index, value, descriptor, not with the descriptor
            // first as the other encode calls do.
            output.encodeIntElement(1, value.waitlistPosition, descriptor);
            // Each nullable reference is left out when it is null, unless the encoder asks for
            // defaults.
            if (output.shouldEncodeElementDefault(descriptor) || value.timeOffRequest != null) {
                output.encodeNullableSerializableElement(descriptor, 2, TimeOffRequestReference.Serializer.INSTANCE, value.timeOffRequest);
            }
            if (output.shouldEncodeElementDefault(descriptor) || value.timeOffLimit != null) {
                output.encodeNullableSerializableElement(descriptor, 3, TimeOffLimitReference.Serializer.INSTANCE, value.timeOffLimit);
            }
            output.endStructure(descriptor);
        }

        public static final WaitlistPositionSerializer INSTANCE;

        private static final TypeMetadata descriptor;

        static {
            INSTANCE = new WaitlistPositionSerializer();
            SerialDescriptorBuilder builder = new SerialDescriptorBuilder("com.daldario.cloud.models.WaitlistPosition", INSTANCE, 4);
            // date and waitlistPosition are required (false) and the two references are optional
            // (true). These flags line up with the 0x3 check in the constructor.
            builder.addElement("date", false);
            builder.addElement("waitlistPosition", false);
            builder.addElement("timeOffRequest", true);
            builder.addElement("timeOffLimit", true);
            descriptor = builder;
        }
    }


    public static final class Companion {
        public final Descriptor<WaitlistPosition> serializer() {
            return WaitlistPositionSerializer.INSTANCE;
        }
    }


    // Deserialization constructor: the bits of seen mark the fields present in the input.
    public WaitlistPosition(int seen, SerializableDate date, int waitlistPosition, TimeOffRequestReference timeOffRequest, TimeOffLimitReference timeOffLimit) {

        // Keeps only the two required bits. For example, seen 0x5 (date and timeOffRequest, but no
        // position) gives 0x1, not 3, so decoding fails.
        if ((seen & 0x3) != 3) {
            // The expected mask 3 marks bits 0x1 and 0x2 as required, so the error can report
            // which of them is missing.
            StringResourceHolder.throwMissingFieldException(seen, 3, WaitlistPositionSerializer.INSTANCE.getDescriptor());
            // If the helper returned, throw null raises a NullPointerException, so no instance is
            // built without both required fields.
            throw null;
        }
        this.date = date;
        this.waitlistPosition = waitlistPosition;
        // A clear bit forces null regardless of the argument. The same rule applies to
        // timeOffLimit with bit 0x8.
        if ((seen & 0x4) == 0) {

            this.timeOffRequest = null;
        }
        else {

            this.timeOffRequest = timeOffRequest;
        }
        if ((seen & 0x8) == 0) {

            this.timeOffLimit = null;
        }
        else {
            this.timeOffLimit = timeOffLimit;
        }

    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof WaitlistPosition))
            return false;
        WaitlistPosition other = (WaitlistPosition) o;
        if (!Intrinsics.areEqual(date, other.date))
            return false;
        if (waitlistPosition != other.waitlistPosition)
            return false;
        if (!Intrinsics.areEqual(timeOffRequest, other.timeOffRequest))
            return false;
        if (!Intrinsics.areEqual(timeOffLimit, other.timeOffLimit))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences date and then its value field, so both must be non-null for hashing.
        int hash = DeviceHelpers.hashCombine(waitlistPosition, date.value.hashCode() * 31, 31);
        // Continues the fold with multiplier 31, and a null reference adds 0. timeOffRequest is
        // added before the final multiplication by 31, and timeOffLimit is added after it.
        return ((hash + (timeOffRequest == null ? 0 : timeOffRequest.hashCode())) * 31 + (timeOffLimit == null ? 0 : timeOffLimit.hashCode()));
    }

    @Override
    public final String toString() {
        return "WaitlistPosition(date=" + date + ", waitlistPosition=" + waitlistPosition + ", timeOffRequest=" + timeOffRequest + ", timeOffLimit=" + timeOffLimit + ")";
    }
}
