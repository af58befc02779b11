/*
 * Holds a time-off balance response made of an optional job reference and an optional list of
 * balance entries, together with a kotlinx.serialization serializer for it. Decoding runs through
 * $serializer.deserialize, which collects each field as it arrives, records which fields appeared
 * in a bit mask, and passes both to the mask constructor. Encoding runs through serialize, which
 * writes a field only when it is non-null or the encoder asks for default values. The static
 * childSerializers array, the descriptor's element order and the index literals in both methods
 * must agree, because each side finds fields by position.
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
public final class TimeOffBalancesResponse {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by field. Slot 0 stays null because job's serializer is used directly; slot 1 holds
     * the entities list serializer. Reordering breaks childSerializers, deserialize and serialize, which read slot 1 by position.
     */
    public static final KSerializer<Object>[] childSerializers;
    /**
     * Both fields are null when absent from the input or when built with the no-argument
     * constructor; equals, hashCode and toString all accept null.
     */
    public final List<TimeOffBalanceResponse> entities;
    public final TimeOffBalanceJobReference job;

    static {
        // Built once at class load, so childSerializers(), deserialize and serialize all share
        // this one list serializer instance.
        KSerializer<TimeOffBalanceResponse> timeOffBalanceResponseSerializer = TimeOffBalanceResponse.Companion.serializer();
        childSerializers = new KSerializer[]{null, new ArrayListSerializer<>(timeOffBalanceResponseSerializer)};
    }

    /**
     * Leaves both fields null, which matches what deserialize builds from an empty object, where
     * the mask stays 0.
     */
    public TimeOffBalancesResponse() {
        this.job = null;
        this.entities = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeOffBalancesResponse)) {
            return false;
        }
        TimeOffBalancesResponse timeOffBalancesResponse = (TimeOffBalancesResponse) obj;
        // Intrinsics.areEqual is null-safe, so two instances with both fields null compare equal.
        if (!Intrinsics.areEqual(this.job, timeOffBalancesResponse.job) || !Intrinsics.areEqual(this.entities, timeOffBalancesResponse.entities)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        TimeOffBalanceJobReference timeOffBalanceJobReference = this.job;
        // Uses the usual 31 multiplier, with a null field counting as 0. Example: job null and
        // entities an empty list give 0 * 31 + 1 = 1, since an empty List hashes to 1.
        int hashCode = (timeOffBalanceJobReference == null ? 0 : timeOffBalanceJobReference.hashCode()) * 31;
        List<TimeOffBalanceResponse> list = this.entities;
        return hashCode + (list != null ? list.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "TimeOffBalancesResponse(job=" + this.job + ", entities=" + this.entities + ")";
    }

    // Each bit of the mask marks whether the matching field was present in the input.
    public TimeOffBalancesResponse(int i, TimeOffBalanceJobReference timeOffBalanceJobReference, List list) {
        // Example: mask 2 (only entities seen) sets job to null even if a value was passed in, and
        // keeps the list.
        if ((i & 1) == 0) {
            this.job = null;
        } else {
            this.job = timeOffBalanceJobReference;
        }
        if ((i & 2) == 0) {
            this.entities = null;
        } else {
            this.entities = list;
        }
    }
    /**
     * Holds no instance state; the descriptor and INSTANCE are built once in the static block
     * below.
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
            // The 2 must match the names added below. Their order fixes the indices 0 and 1 used
            // in deserialize and serialize.
            PluginGeneratedSerialDescriptor serialDescriptorBuilder = new PluginGeneratedSerialDescriptor("com.daldario.cloud.models.TimeOffBalancesResponse", _serializer, 2);
            serialDescriptorBuilder.addElement("job", true);
            serialDescriptorBuilder.addElement("entities", true);
            descriptor = serialDescriptorBuilder;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer<Object>[] kSerializerArr = TimeOffBalancesResponse.childSerializers;
            // Each element serializer is wrapped with getNullable, so an explicit null in the
            // input decodes to a null field instead of failing.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(TimeOffBalanceJobReference.Companion.serializer()), BuiltinSerializersKt.getNullable(kSerializerArr[1])};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor);
            KSerializer<Object>[] kSerializerArr = TimeOffBalancesResponse.childSerializers;
            TimeOffBalanceJobReference job = null;
            boolean reading = true;
            int seenMask = 0;
            List entities = null;
            while (reading) {
                // decodeElementIndex returns the descriptor index of the next field in the input,
                // or -1 when the object ends, so fields may arrive in any order.
                int index = compositeDecoderBeginStructure.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The current value is passed in as the previous value. The mask bit is set
                    // even when the decoded value is null.
                    job = compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor, 0, TimeOffBalanceJobReference.Companion.serializer(), job);
                    seenMask |= 1;
                } else {
                    if (index != 1) {
                        // An index other than -1, 0 or 1 has no field in this class, so decoding
                        // stops with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                    entities = (List) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor, 1, kSerializerArr[1], entities);
                    seenMask |= 2;
                }
            }
            // endStructure must run after the loop and before the instance is built, so the
            // decoder finishes the object first.
            compositeDecoderBeginStructure.endStructure(descriptor);
            return new TimeOffBalancesResponse(seenMask, job, entities);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            TimeOffBalancesResponse timeOffBalancesResponse = (TimeOffBalancesResponse) obj;
            // A null value is rejected with an exception before anything is written.
            Intrinsics.checkNotNullParameter(timeOffBalancesResponse, "value");
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor);
            Companion companion = TimeOffBalancesResponse.Companion;
            boolean encodeJob = compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor, 0);
            TimeOffBalanceJobReference job = timeOffBalancesResponse.job;
            // A null job is skipped unless shouldEncodeElementDefault returns true, so a default
            // instance may encode as an empty object.
            if (encodeJob || job != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor, 0, TimeOffBalanceJobReference.Companion.serializer(), job);
            }
            boolean encodeEntities = compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor, 1);
            List entities = timeOffBalancesResponse.entities;
            if (encodeEntities || entities != null) {
                // The list serializer comes from the shared static array at slot 1, the same one
                // deserialize uses.
                compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor, 1, TimeOffBalancesResponse.childSerializers[1], entities);
            }
            compositeEncoderBeginStructure.endStructure(descriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer<TimeOffBalancesResponse> serializer() {
            // Returns the single instance created in $serializer's static block.
            return $serializer.INSTANCE;
        }
    }
}
