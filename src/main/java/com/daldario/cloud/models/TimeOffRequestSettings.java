/*
 * Holds three optional time-off submission settings, a Boolean switch and two Integer day counts,
 * and carries the serializer that converts them to and from a structured format. Decoding walks
 * the element indices the decoder reports and records in a bit mask which of the three fields
 * arrived. It then hands the values and the mask to the four-argument constructor. Encoding writes
 * each field only when it is non-null or the encoder asks for defaults. Every field is nullable,
 * so an empty input gives an instance equal to one built with the no-argument constructor.
 */
package com.daldario.cloud.models;

import kotlinx.serialization.UnknownFieldException;

import unnamed.BooleanSerializer;
import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Decoder;
import unnamed.Descriptor;
import unnamed.Encoder;
import unnamed.GeneratedSerializer;
import unnamed.Int32Serializer;
import unnamed.Intrinsics;
import unnamed.SerialDescriptorBuilder;
import unnamed.Serializable;
import unnamed.SerializerMarker;
import unnamed.TypeMetadata;

@Serializable

public final class TimeOffRequestSettings {
    public static final Companion Companion = new Companion();
    /**
     * Null here means the setting was absent from the input or never set, because no default other
     * than null is ever applied.
     */
    public final Boolean submissionRangeEnforced;
    public final Integer submissionEarliestDaysFromNow;
    public final Integer submissionLatestDaysFromNow;

    @SerializerMarker
    public static final class TimeOffRequestSettingsSerializer implements GeneratedSerializer {
        @Override
        public Descriptor<?>[] childSerializers() {
            // The entry order must match element indices 0, 1 and 2 used in deserialize and
            // serialize, and the element names added in the static block. Each entry is nullable
            // because each field may hold null.
            return new Descriptor[] {
                    BuiltinSerializers.nullable(BooleanSerializer.INSTANCE),
                    BuiltinSerializers.nullable(Int32Serializer.INSTANCE),
                    BuiltinSerializers.nullable(Int32Serializer.INSTANCE),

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
            // flag stays 1 until the decoder reports index -1, which means the structure has no
            // more elements.
            int flag = 1;
            Boolean submissionRangeEnforced = null;
            Integer submissionEarliestDaysFromNow = null;
            Integer submissionLatestDaysFromNow = null;
            // Indices 0, 1 and 2 set bits 0x1, 0x2 and 0x4. For example, input with only
            // submissionLatestDaysFromNow gives seen1 = 0x4, so the constructor keeps that value
            // and sets the other two to null.
            int seen1 = 0;
            while (flag != 0) {
                int idx = dec.decodeElementIndex(descriptor);
                switch (idx) {
                    case 0:
                        // The current local is passed in as the previous value, so if the same
                        // index arrives twice the decoder can see the earlier reading.
                        submissionRangeEnforced = dec.decodeNullableSerializableElement(descriptor, 0, BooleanSerializer.INSTANCE, submissionRangeEnforced);
                        seen1 = seen1 | 0x1;
                        break;
                    case 1:
                        submissionEarliestDaysFromNow = dec.decodeNullableSerializableElement(descriptor, 1, Int32Serializer.INSTANCE, submissionEarliestDaysFromNow);
                        seen1 = seen1 | 0x2;
                        break;
                    case 2:
                        submissionLatestDaysFromNow = dec.decodeNullableSerializableElement(descriptor, 2, Int32Serializer.INSTANCE, submissionLatestDaysFromNow);
                        seen1 = seen1 | 0x4;
                        break;
                    case -1:
                        flag = 0;
                        break;
                    default:
                        // Any index other than 0 to 2 or the end marker -1 stops decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(idx);
                }
            }
            // endStructure closes the structure opened by beginStructure, and it runs only after
            // the loop has consumed every element.
            dec.endStructure(descriptor);
            return new TimeOffRequestSettings(seen1, submissionRangeEnforced, submissionEarliestDaysFromNow, submissionLatestDaysFromNow);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            TimeOffRequestSettings value = (TimeOffRequestSettings) obj;
            Intrinsics.checkNotNullParameter(value, "value");
            TypeMetadata descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Companion companion = Companion;
            // A null field is skipped unless the encoder asks for defaults. With defaults off, an
            // all-null instance encodes as an empty structure.
            if (output.shouldEncodeElementDefault(descriptor) || value.submissionRangeEnforced != null) {
                output.encodeNullableSerializableElement(descriptor, 0, BooleanSerializer.INSTANCE, value.submissionRangeEnforced);
            }
            if (output.shouldEncodeElementDefault(descriptor) || value.submissionEarliestDaysFromNow != null) {
                output.encodeNullableSerializableElement(descriptor, 1, Int32Serializer.INSTANCE, value.submissionEarliestDaysFromNow);
            }
            if (output.shouldEncodeElementDefault(descriptor) || value.submissionLatestDaysFromNow != null) {
                output.encodeNullableSerializableElement(descriptor, 2, Int32Serializer.INSTANCE, value.submissionLatestDaysFromNow);
            }
            output.endStructure(descriptor);
        }

        public static final TimeOffRequestSettingsSerializer INSTANCE;

        private static final TypeMetadata descriptor;

        static {
            INSTANCE = new TimeOffRequestSettingsSerializer();
            SerialDescriptorBuilder builder = new SerialDescriptorBuilder("com.daldario.cloud.models.TimeOffRequestSettings", INSTANCE, 3);
            // true marks each element as optional, which matches the null the constructor assigns
            // when a field's bit is missing.
            builder.addElement("submissionRangeEnforced", true);
            builder.addElement("submissionEarliestDaysFromNow", true);
            builder.addElement("submissionLatestDaysFromNow", true);
            descriptor = builder;
        }
    }


    public static final class Companion {
        public final Descriptor<TimeOffRequestSettings> serializer() {
            return TimeOffRequestSettingsSerializer.INSTANCE;
        }
    }

    /**
     * Gives the same state as decoding an empty structure: every setting is null.
     */
    public TimeOffRequestSettings() {
        this.submissionRangeEnforced = null;
        this.submissionEarliestDaysFromNow = null;
        this.submissionLatestDaysFromNow = null;
    }

    // Deserialization constructor: the bits of seen mark the fields present in the input.
    public TimeOffRequestSettings(int seen, Boolean submissionRangeEnforced, Integer submissionEarliestDaysFromNow, Integer submissionLatestDaysFromNow) {
        // A clear bit forces null even when the argument is non-null, so the mask, not the
        // argument, decides whether a field is present.
        if ((seen & 0x1) == 0) {
            this.submissionRangeEnforced = null;
        }
        else {
            this.submissionRangeEnforced = submissionRangeEnforced;
        }
        if ((seen & 0x2) == 0) {
            this.submissionEarliestDaysFromNow = null;
        }
        else {
            this.submissionEarliestDaysFromNow = submissionEarliestDaysFromNow;
        }

        if ((seen & 0x4) == 0) {
            this.submissionLatestDaysFromNow = null;
        }
        else {
            this.submissionLatestDaysFromNow = submissionLatestDaysFromNow;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof TimeOffRequestSettings))
            return false;
        TimeOffRequestSettings other = (TimeOffRequestSettings) o;
        if (!Intrinsics.areEqual(submissionRangeEnforced, other.submissionRangeEnforced))
            return false;
        if (!Intrinsics.areEqual(submissionEarliestDaysFromNow, other.submissionEarliestDaysFromNow))
            return false;
        if (!Intrinsics.areEqual(submissionLatestDaysFromNow, other.submissionLatestDaysFromNow))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31, and a null field contributes 0. For example, true,
        // 1 and 2 give (1231*31 + 1)*31 + 2 = 1183024, and all nulls give 0.
        return (((submissionRangeEnforced == null ? 0 : submissionRangeEnforced.hashCode()) * 31 + (submissionEarliestDaysFromNow == null ? 0 : submissionEarliestDaysFromNow.hashCode())) * 31 + (submissionLatestDaysFromNow == null ? 0 : submissionLatestDaysFromNow.hashCode()));
    }

    @Override
    public final String toString() {
        return "TimeOffRequestSettings(submissionRangeEnforced=" + submissionRangeEnforced + ", submissionEarliestDaysFromNow=" + submissionEarliestDaysFromNow + ", submissionLatestDaysFromNow=" + submissionLatestDaysFromNow + ")";
    }
}
