/*
 * Carries a time-off balance and converts it with kotlinx.serialization: two string ids, a
 * LocalDate start date, a list of integer minutes per day, and an optional nullable secondary id.
 * The first four fields are required and map to mask bits 1, 2, 4 and 8, while the fifth is
 * optional and maps to bit 16. serialize always writes the required fields and writes the optional
 * one only when the encoder asks for defaults or the value is non-null. deserialize collects
 * fields in any order into locals plus the mask, and the constructor checks the mask before
 * assigning. equals, hashCode and toString cover all five fields.
 */
package com.daldario.cloud.models;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashUtils;
import kotlinx.serialization.internal.IntSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.datetime.serializers.LocalDateIso8601Serializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.datetime.LocalDate;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class TimeOffBalanceResponse {
    public static final Companion Companion = new Companion();
    
    /**
     * Only index 3, the list of Int values, keeps a stored serializer. The strings, the date and
     * the nullable string use serializers named directly at each use.
     */
    public static final KSerializer[] childSerializers = {null, null, null, new ArrayListSerializer(IntSerializer.INSTANCE), null};
    
    public final String activityCodeId;
    public final String hrisTimeOffTypeId;
    public final LocalDate startDate;
    /**
     * Holds boxed Integer values read through IntSerializer. Nothing in this class checks the
     * list's length or its values.
     */
    public final List<Integer> balanceMinutesPerDay;
    /**
     * The only optional field. It is null both when the key is absent and when the input gives an
     * explicit null.
     */
    public final String hrisTimeOffTypeSecondaryId;

    public static final class Companion {
        public final KSerializer<TimeOffBalanceResponse> serializer() {
            return TimeOffBalanceResponseSerializer.INSTANCE;
        }
    }
    public static final class TimeOffBalanceResponseSerializer implements GeneratedSerializer {

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }
        public static final TimeOffBalanceResponseSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            // INSTANCE is assigned first because the descriptor takes it. Element 4 is added with
            // true so its absence is allowed, while indexes 0 to 3 are required.
            INSTANCE = new TimeOffBalanceResponseSerializer();
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.daldario.cloud.models.TimeOffBalanceResponse", INSTANCE, 5);
            pluginGeneratedSerialDescriptor.addElement("activityCodeId", false);
            pluginGeneratedSerialDescriptor.addElement("hrisTimeOffTypeId", false);
            pluginGeneratedSerialDescriptor.addElement("startDate", false);
            pluginGeneratedSerialDescriptor.addElement("balanceMinutesPerDay", false);
            pluginGeneratedSerialDescriptor.addElement("hrisTimeOffTypeSecondaryId", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            TimeOffBalanceResponse timeOffBalanceResponse = (TimeOffBalanceResponse) value;
            // Throws for null before any output. The cast above fails for any type other than
            // TimeOffBalanceResponse.
            Intrinsics.checkNotNullParameter(timeOffBalanceResponse, "value");

            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // The two ids are written with encodeStringElement rather than a serializer object,
            // matching decodeStringElement in deserialize.
            compositeEncoder.encodeStringElement(descriptor, 0, timeOffBalanceResponse.activityCodeId);
            compositeEncoder.encodeStringElement(descriptor, 1, timeOffBalanceResponse.hrisTimeOffTypeId);
            // startDate uses LocalDateIso8601Serializer. deserialize and childSerializers must use the
            // same serializer for index 2.
            compositeEncoder.encodeSerializableElement(descriptor, 2, LocalDateIso8601Serializer.INSTANCE, timeOffBalanceResponse.startDate);
            // The list goes through the shared ArrayListSerializer of IntSerializer from
            // childSerializers[3].
            compositeEncoder.encodeSerializableElement(descriptor, 3, childSerializers[3], timeOffBalanceResponse.balanceMinutesPerDay);
            // The optional field is written only when defaults are encoded or it is set.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || timeOffBalanceResponse.hrisTimeOffTypeSecondaryId != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, timeOffBalanceResponse.hrisTimeOffTypeSecondaryId);
            }
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public Object deserialize(Decoder decoder) {
            boolean more = true;
            int index;

            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            // Locals start null and are filled as each index arrives. Only the mask records which
            // fields were present, since the optional one may decode to null and still count as
            // present.
            Object hrisTimeOffTypeSecondaryId = null;
            String hrisTimeOffTypeId = null;
            String activityCodeId = null;
            Object startDate = null;
            
            Object balanceMinutesPerDay = null;
            int bitMask0 = 0;
            while (more) {
                // -1 signals the end of the structure. Other values are element indexes, in
                // whatever order the input supplies them.
                index = compositeDecoder.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        activityCodeId = compositeDecoder.decodeStringElement(descriptor, 0);
                        bitMask0 |= 1;
                    } else if (index == 1) {
                        hrisTimeOffTypeId = compositeDecoder.decodeStringElement(descriptor, 1);
                        bitMask0 |= 2;
                    } else if (index == 2) {
                        // The previous value is passed back as the old value. The result stays an
                        // Object until the final cast to LocalDate.
                        startDate = compositeDecoder.decodeSerializableElement(descriptor, 2, LocalDateIso8601Serializer.INSTANCE, startDate);
                        bitMask0 |= 4;
                    } else if (index == 3) {
                        // The Integer list is decoded with the same stored serializer that
                        // serialize uses for index 3.
                        balanceMinutesPerDay = compositeDecoder.decodeSerializableElement(descriptor, 3, childSerializers[3], balanceMinutesPerDay);
                        bitMask0 |= 8;
                    } else if (index == 4) {
                        // Read as nullable, so an explicit null still sets bit 16 while leaving
                        // the local null.
                        hrisTimeOffTypeSecondaryId = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, hrisTimeOffTypeSecondaryId);
                        bitMask0 |= 16;
                    } else {
                        // Indexes above 4 are not part of this class and stop decoding.
                        throw new UnknownFieldException(index);
                    }
                } else {
                    more = false;
                }
            }
            
            compositeDecoder.endStructure(descriptor);
            
            // Both ids are strings, so swapping them here would swap the two ids without any
            // error.
            return new TimeOffBalanceResponse(bitMask0, activityCodeId, hrisTimeOffTypeId, (LocalDate) startDate, (List<Integer>) balanceMinutesPerDay, (String) hrisTimeOffTypeSecondaryId);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Index 4 is wrapped with getNullable to match the nullable encode and decode calls.
            // Every index here must line up with the serializer that serialize and deserialize use
            // for it.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, LocalDateIso8601Serializer.INSTANCE, childSerializers[3], BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }
    }

    // Used by the serializer; the bits in seenMask mark which fields were read.
    public TimeOffBalanceResponse(int seenMask, String activityCodeId, String hrisTimeOffTypeId, LocalDate startDate, List balanceMinutesPerDay, String hrisTimeOffTypeSecondaryId) {
        super();
        // 15 is bits 1, 2, 4 and 8, the four required fields, and the & 15 drops bit 16 so the
        // optional field never affects this check. For example, mask 11 (startDate missing) gives
        // 11 & 15 = 11 and throws, while 15 and 31 both pass.
        if (15 != (seenMask & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 15, TimeOffBalanceResponseSerializer.INSTANCE.getDescriptor());
            // Never reached, because the call above throws the missing-field exception built from
            // the descriptor.
            throw null;
        }
        
        this.activityCodeId = activityCodeId;
        this.hrisTimeOffTypeId = hrisTimeOffTypeId;
        this.startDate = startDate;
        this.balanceMinutesPerDay = balanceMinutesPerDay;

        // When bit 16 is unset the argument is ignored and null is stored, so mask 15 yields a
        // null secondary id whatever value was passed.
        if ((seenMask & 16) != 0) {
            this.hrisTimeOffTypeSecondaryId = hrisTimeOffTypeSecondaryId;
        } else {
            this.hrisTimeOffTypeSecondaryId = null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimeOffBalanceResponse)) {
            return false;
        }
        TimeOffBalanceResponse that = (TimeOffBalanceResponse) other;
        // Fields are compared in declaration order with null-safe equality, and the first mismatch
        // returns false.
        if (!Intrinsics.areEqual(this.activityCodeId, that.activityCodeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hrisTimeOffTypeId, that.hrisTimeOffTypeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startDate, that.startDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.balanceMinutesPerDay, that.balanceMinutesPerDay)) {
            return false;
        }
        return Intrinsics.areEqual(this.hrisTimeOffTypeSecondaryId, that.hrisTimeOffTypeSecondaryId);
    }

    @Override
    public final int hashCode() {
        // The two ids and the start date are mixed through HashUtils.combine with factor 31 in
        // field order, and the minutes list is folded in next. Every field equals compares takes
        // part.
        int code = HashUtils.combine(this.hrisTimeOffTypeId, this.activityCodeId.hashCode() * 31, 31);
        code = HashUtils.combine((this.startDate.hashCode() + code) * 31, 31, this.balanceMinutesPerDay);
        // A null secondary id adds nothing to the hash. Two objects equal under equals have the
        // same nullness here, so they still hash alike.
        if (this.hrisTimeOffTypeSecondaryId == null) {
            return code;
        }
        return code + this.hrisTimeOffTypeSecondaryId.hashCode();
    }

    @Override
    public final String toString() {
        // Lists every field by name in declaration order. A null secondary id prints as null.
        return new StringBuilder().append("TimeOffBalanceResponse(activityCodeId=").append(this.activityCodeId).append(", hrisTimeOffTypeId=").append(this.hrisTimeOffTypeId).append(", startDate=").append(this.startDate).append(", balanceMinutesPerDay=").append(this.balanceMinutesPerDay).append(", hrisTimeOffTypeSecondaryId=").append(this.hrisTimeOffTypeSecondaryId).append(")").toString();
    }
}
