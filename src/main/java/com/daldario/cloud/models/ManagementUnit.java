/*
 * Represents a unit identified by id, with a time zone string and optional settings, and provides
 * the serializer that reads and writes those three elements. Deserialization collects id, timeZone
 * and settings in any order, recording bits 1, 2 and 4 in seenFields. The bitmask constructor
 * requires both bits 1 and 2 before assigning anything. Settings are nested and handled by
 * ManagementUnitSettingsResponse's serializer, which childSerializers also wraps as nullable, and
 * Companion.serializer returns the shared ManagementUnitSerializer instance.
 */
package com.daldario.cloud.models;

import kotlinx.serialization.UnknownFieldException;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.Intrinsics;
import unnamed.KSerializer;
import unnamed.SerializableMarker;
import unnamed.SerializerMarker;
import unnamed.SerialDescriptor;
import unnamed.SerialDescriptorBuilder;
import unnamed.StringResourceHolder;
import unnamed.StringSerializer;
import unnamed.BuiltinSerializers;

@SerializableMarker
public final class ManagementUnit {
    public static final Companion Companion = new Companion();

    public final String id;
    public final String timeZone;
    public final ManagementUnitSettingsResponse settings;

    /**
     * seenFields bits are 1 for id, 2 for timeZone and 4 for settings.
     */
    public ManagementUnit(int seenFields, String id, String timeZone, ManagementUnitSettingsResponse settings) {
        // id and timeZone are required
        if (3 != (seenFields & 3)) {
            // StringResourceHolder.statusApproved receives the seen bits, the mask 3 and the
            // descriptor. If that call returns, the throw null after it raises a
            // NullPointerException, so the object is never left half set.
            StringResourceHolder.statusApproved(seenFields, 3, ManagementUnitSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.timeZone = timeZone;
        // Without bit 4, settings is null even if a non-null argument was supplied.
        if ((seenFields & 4) == 0) {
            this.settings = null;
        } else {
            this.settings = settings;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ManagementUnit)) {
            return false;
        }
        ManagementUnit managementUnit = (ManagementUnit) obj;
        // Fields are compared one by one; settings equality relies on
        // ManagementUnitSettingsResponse.equals.
        if (!Intrinsics.areEqual(this.id, managementUnit.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeZone, managementUnit.timeZone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.settings, managementUnit.settings)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // id.hashCode() is called directly, so id must be non-null. timeZone is folded in through
        // HashUtils.combineHash with multiplier 31, and a null settings adds 0.
        int hash = HashUtils.combineHash(this.timeZone, this.id.hashCode() * 31, 31);
        ManagementUnitSettingsResponse managementUnitSettingsResponse = this.settings;
        return hash + (managementUnitSettingsResponse == null ? 0 : managementUnitSettingsResponse.hashCode());
    }

    @Override
    public final String toString() {
        return "ManagementUnit(id=" + this.id + ", timeZone=" + this.timeZone + ", settings=" + this.settings + ')';
    }

    @SerializerMarker
    public static final class ManagementUnitSerializer implements GeneratedSerializer {
        public static final ManagementUnitSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            ManagementUnitSerializer managementUnitSerializer = new ManagementUnitSerializer();
            INSTANCE = managementUnitSerializer;
            // The element order here fixes indexes 0 id, 1 timeZone and 2 settings, and only
            // settings is flagged optional.
            SerialDescriptorBuilder serialDescriptorBuilder = new SerialDescriptorBuilder("com.daldario.cloud.models.ManagementUnit", managementUnitSerializer, 3);
            serialDescriptorBuilder.addElement("id", false);
            serialDescriptorBuilder.addElement("timeZone", false);
            serialDescriptorBuilder.addElement("settings", true);
            descriptor = serialDescriptorBuilder;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            ManagementUnit managementUnit = (ManagementUnit) obj;
            Intrinsics.checkNotNullParameter(managementUnit, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            output.encodeStringElement(serialDescriptor, 0, managementUnit.id);
            output.encodeStringElement(serialDescriptor, 1, managementUnit.timeZone);
            // settings is written when the encoder requests defaults or the value is non-null;
            // otherwise a null value is left out.
            if (output.shouldEncodeElementDefault(serialDescriptor) || managementUnit.settings != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, ManagementUnitSettingsResponse.ManagementUnitSettingsResponseSerializer.INSTANCE, managementUnit.settings);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            int seenFields = 0;
            boolean reading = true;
            String id = null;
            String timeZone = null;
            ManagementUnitSettingsResponse managementUnitSettingsResponse = null;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    id = input.decodeStringElement(serialDescriptor, 0);
                    seenFields |= 1;
                } else if (index == 1) {
                    timeZone = input.decodeStringElement(serialDescriptor, 1);
                    seenFields |= 2;
                } else if (index == 2) {
                    managementUnitSettingsResponse = input.decodeNullableSerializableElement(serialDescriptor, 2, ManagementUnitSettingsResponse.ManagementUnitSettingsResponseSerializer.INSTANCE, managementUnitSettingsResponse);
                    // Sets bit 4 the same way |= would, with the operands written in the other
                    // order.
                    seenFields = 4 | seenFields;
                } else {
                    // Any index other than 0 to 2 fails decoding.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // A missing id or timeZone is caught in the constructor, after the structure has been
            // closed.
            return new ManagementUnit(seenFields, id, timeZone, managementUnitSettingsResponse);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Element serializers in index order; settings is wrapped as nullable.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializers.nullable(ManagementUnitSettingsResponse.ManagementUnitSettingsResponseSerializer.INSTANCE)};
        }
    }

    public static final class Companion {

        public final KSerializer<ManagementUnit> serializer() {
            return ManagementUnitSerializer.INSTANCE;
        }
    }
}
