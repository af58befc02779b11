/*
 * Groups two optional nested settings, time-off and shift-trading, and serializes them as a
 * structure with timeOff at index 0 and shiftTrading at index 1. Both elements are optional, so
 * decoding an empty structure yields seenFields 0 and an instance with both fields null, the same
 * as the no-argument constructor. The serializer passes each element to the nested type's own
 * serializer in both directions. On output it skips null values unless the encoder asks for
 * defaults.
 */
package com.daldario.cloud.models;

import kotlinx.serialization.UnknownFieldException;

import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.KSerializer;
import unnamed.SerializableMarker;
import unnamed.SerializerMarker;
import unnamed.SerialDescriptor;
import unnamed.SerialDescriptorBuilder;

@SerializableMarker
public final class ManagementUnitSettingsResponse {
    public static final Companion Companion = new Companion();
    /**
     * Declared with shiftTrading first, but element order and constructor parameter order both put
     * timeOff first.
     */
    public final ShiftTradeSettings shiftTrading;
    public final TimeOffRequestSettings timeOff;

    /**
     * Bit 1 guards timeOff and bit 2 guards shiftTrading. With seenFields 2, only shiftTrading
     * keeps its argument and timeOff becomes null.
     */
    public ManagementUnitSettingsResponse(int seenFields, TimeOffRequestSettings timeOff, ShiftTradeSettings shiftTrading) {
        if ((seenFields & 1) == 0) {
            this.timeOff = null;
        } else {
            this.timeOff = timeOff;
        }
        if ((seenFields & 2) == 0) {
            this.shiftTrading = null;
        } else {
            this.shiftTrading = shiftTrading;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ManagementUnitSettingsResponse)) {
            return false;
        }
        ManagementUnitSettingsResponse managementUnitSettingsResponse = (ManagementUnitSettingsResponse) obj;
        // Both fields are compared through Intrinsics.areEqual, timeOff first; the first mismatch
        // returns false.
        if (!Intrinsics.areEqual(this.timeOff, managementUnitSettingsResponse.timeOff)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shiftTrading, managementUnitSettingsResponse.shiftTrading)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        TimeOffRequestSettings timeOffRequestSettings = this.timeOff;
        int shiftTradingHash = 0;
        // timeOff's hash, or 0 when it is null, is multiplied by 31 and then shiftTrading's hash
        // is added. Both null gives 0, and a timeOff hash of 5 with no shiftTrading gives 155.
        int timeOffHash = (timeOffRequestSettings == null ? 0 : timeOffRequestSettings.hashCode()) * 31;
        ShiftTradeSettings shiftTradeSettings = this.shiftTrading;
        if (shiftTradeSettings != null) {
            shiftTradingHash = shiftTradeSettings.hashCode();
        }
        return timeOffHash + shiftTradingHash;
    }

    @Override
    public final String toString() {
        return "ManagementUnitSettingsResponse(timeOff=" + this.timeOff + ", shiftTrading=" + this.shiftTrading + ')';
    }

    @SerializerMarker
    public static final class ManagementUnitSettingsResponseSerializer implements GeneratedSerializer {
        public static final ManagementUnitSettingsResponseSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            ManagementUnitSettingsResponseSerializer managementUnitSettingsResponseSerializer = new ManagementUnitSettingsResponseSerializer();
            INSTANCE = managementUnitSettingsResponseSerializer;
            // Both elements are flagged optional, so no missing-field check is needed, and the
            // bitmask constructor makes none.
            SerialDescriptorBuilder serialDescriptorBuilder = new SerialDescriptorBuilder("com.daldario.cloud.models.ManagementUnitSettingsResponse", managementUnitSettingsResponseSerializer, 2);
            serialDescriptorBuilder.addElement("timeOff", true);
            serialDescriptorBuilder.addElement("shiftTrading", true);
            descriptor = serialDescriptorBuilder;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            ManagementUnitSettingsResponse managementUnitSettingsResponse = (ManagementUnitSettingsResponse) obj;
            Intrinsics.checkNotNullParameter(managementUnitSettingsResponse, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Companion companion = ManagementUnitSettingsResponse.Companion;
            // Each element is written when the encoder requests defaults or its value is non-null,
            // and this check is repeated for each element.
            if (output.shouldEncodeElementDefault(serialDescriptor) || managementUnitSettingsResponse.timeOff != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 0, TimeOffRequestSettings.TimeOffRequestSettingsSerializer.INSTANCE, managementUnitSettingsResponse.timeOff);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || managementUnitSettingsResponse.shiftTrading != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, ShiftTradeSettings.ShiftTradeSettingsSerializer.INSTANCE, managementUnitSettingsResponse.shiftTrading);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            // The locals begin as null, so elements absent from the input produce null fields.
            ShiftTradeSettings shiftTradeSettings = null;
            int seenFields = 0;
            TimeOffRequestSettings timeOffRequestSettings = null;
            while (reading) {
                // Index -1 ends the loop, and the two elements may arrive in either order.
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    timeOffRequestSettings = input.decodeNullableSerializableElement(serialDescriptor, 0, TimeOffRequestSettings.TimeOffRequestSettingsSerializer.INSTANCE, timeOffRequestSettings);
                    seenFields |= 1;
                } else if (index == 1) {
                    shiftTradeSettings = input.decodeNullableSerializableElement(serialDescriptor, 1, ShiftTradeSettings.ShiftTradeSettingsSerializer.INSTANCE, shiftTradeSettings);
                    seenFields |= 2;
                } else {
                    // An index other than 0 or 1 fails decoding.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            return new ManagementUnitSettingsResponse(seenFields, timeOffRequestSettings, shiftTradeSettings);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Nullable wrappers over the two nested serializers, in index order.
            return new KSerializer[]{BuiltinSerializers.nullable(TimeOffRequestSettings.TimeOffRequestSettingsSerializer.INSTANCE), BuiltinSerializers.nullable(ShiftTradeSettings.ShiftTradeSettingsSerializer.INSTANCE)};
        }
    }

    public static final class Companion {

        public final KSerializer<ManagementUnitSettingsResponse> serializer() {
            return ManagementUnitSettingsResponseSerializer.INSTANCE;
        }
    }

    /**
     * Builds an instance with both settings absent, without going through seenFields.
     */
    public ManagementUnitSettingsResponse() {
        this.timeOff = null;
        this.shiftTrading = null;
    }
}
