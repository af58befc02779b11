/*
 * Wraps an optional list of time-off integration status entries and serializes it with
 * kotlinx.serialization as an object with one "entities" element. The nested $serializer builds a
 * one-element descriptor once, decodes by looping over element indices until the decoder reports
 * the end, and passes the list with a one-bit presence mask to the mask constructor. Encoding
 * writes "entities" only when it is non-null or the encoder asks for defaults. The static
 * childSerializers array supplies the list serializer to all three of childSerializers(),
 * deserialize and serialize.
 */
package com.daldario.cloud.models;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.GeneratedSerializer;

@Serializable
public final class TimeOffIntegrationStatusResponseListing {
    public static final Companion Companion = new Companion();
    public static final KSerializer<Object>[] childSerializers;
    /**
     * Null when "entities" was absent from the input or when the no-argument constructor was used.
     */
    public final List<TimeOffIntegrationStatusResponse> entities;

    static {
        KSerializer<TimeOffIntegrationStatusResponse> timeOffIntegrationStatusResponseSerializer = TimeOffIntegrationStatusResponse.Companion.serializer();
        // One slot per field. Index 0 must stay the entities list serializer, since childSerializers, deserialize and serialize
        // read it by position.
        childSerializers = new KSerializer[]{new ArrayListSerializer<>(timeOffIntegrationStatusResponseSerializer)};
    }

    /**
     * Gives the same state as decoding an empty object, where the mask is 0.
     */
    public TimeOffIntegrationStatusResponseListing() {
        this.entities = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeOffIntegrationStatusResponseListing)) {
            return false;
        }
        TimeOffIntegrationStatusResponseListing timeOffIntegrationStatusResponseListing = (TimeOffIntegrationStatusResponseListing) obj;
        // Intrinsics.areEqual treats two null lists as equal, so two empty listings compare equal.
        if (!Intrinsics.areEqual(this.entities, timeOffIntegrationStatusResponseListing.entities)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        List<TimeOffIntegrationStatusResponse> list = this.entities;
        // A null list hashes to 0, while an empty list hashes to 1, so the two states stay
        // distinct in hash-based collections.
        if (list == null) {
            return 0;
        }
        return list.hashCode();
    }

    @Override
    public final String toString() {
        return "TimeOffIntegrationStatusResponseListing(entities=" + this.entities + ")";
    }

    // Bit 0 of the mask marks whether "entities" was present in the input.
    public TimeOffIntegrationStatusResponseListing(int i, List list) {
        // Example: mask 0 discards any list passed in and leaves the field null.
        if ((i & 1) == 0) {
            this.entities = null;
        } else {
            this.entities = list;
        }
    }
    /**
     * Holds no instance state; INSTANCE and descriptor are fixed in the static block.
     */
    public static final class $serializer implements GeneratedSerializer {
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer _serializer = new $serializer();
            INSTANCE = _serializer;
            // The element count of 1 must match the single addElement call, which makes 0 the only
            // valid index in deserialize and serialize.
            PluginGeneratedSerialDescriptor serialDescriptorBuilder = new PluginGeneratedSerialDescriptor("com.daldario.cloud.models.TimeOffIntegrationStatusResponseListing", _serializer, 1);
            serialDescriptorBuilder.addElement("entities", true);
            descriptor = serialDescriptorBuilder;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // getNullable lets an explicit null for "entities" decode to a null field rather than
            // fail.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(TimeOffIntegrationStatusResponseListing.childSerializers[0])};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor);
            KSerializer<Object>[] kSerializerArr = TimeOffIntegrationStatusResponseListing.childSerializers;
            List entities = null;
            boolean reading = true;
            int seenMask = 0;
            while (reading) {
                // -1 ends the loop. Any index other than 0 has no field here and throws
                // UnknownFieldException.
                int index = compositeDecoderBeginStructure.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    entities = (List) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor, 0, kSerializerArr[0], entities);
                    // Plain assignment works in place of OR-ing because there is only one bit to
                    // set.
                    seenMask = 1;
                } else {
                    reading = false;
                }
            }
            compositeDecoderBeginStructure.endStructure(descriptor);
            // Built only after endStructure, so the decoder has closed the object before the
            // instance exists.
            return new TimeOffIntegrationStatusResponseListing(seenMask, entities);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            TimeOffIntegrationStatusResponseListing timeOffIntegrationStatusResponseListing = (TimeOffIntegrationStatusResponseListing) obj;
            // A null value throws before the encoder opens a structure.
            Intrinsics.checkNotNullParameter(timeOffIntegrationStatusResponseListing, "value");
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor);
            Companion companion = TimeOffIntegrationStatusResponseListing.Companion;
            boolean encodeEntities = compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor, 0);
            List entities = timeOffIntegrationStatusResponseListing.entities;
            // A null list is left out unless shouldEncodeElementDefault returns true, so a default
            // instance may encode as an empty object.
            if (encodeEntities || entities != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor, 0, TimeOffIntegrationStatusResponseListing.childSerializers[0], entities);
            }
            compositeEncoderBeginStructure.endStructure(descriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer<TimeOffIntegrationStatusResponseListing> serializer() {
            // Always the same serializer object, created when $serializer is first loaded.
            return $serializer.INSTANCE;
        }
    }
}
