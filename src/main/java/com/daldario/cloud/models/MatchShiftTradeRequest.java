/*
 * Defines the request object that pairs a shift trade with the receiving schedule and, optionally,
 * the receiving shift, and serializes it with kotlinx.serialization under the three keys
 * receivingScheduleId, metadata and receivingShiftId. The nested serializer's descriptor fixes the
 * element indices 0 to 2, and serialize, deserialize and childSerializers all rely on that same
 * order. Decoding collects fields in any order, records each one as a bit in seenMask, and hands
 * the mask to the mask-taking constructor. That constructor rejects input lacking either required
 * field and fills in null for an absent receivingShiftId. Equality, hashing and toString cover all
 * three fields.
 */
package com.daldario.cloud.models;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Immutable value: every field is final, so a changed trade needs a new instance built through one
 * of the two constructors.
 */
@Serializable
public final class MatchShiftTradeRequest {
    /**
     * Singleton whose serializer() method returns the shared
     * MatchShiftTradeRequestSerializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();

    /**
     * Required on the wire (descriptor index 1), but the public constructor does not null-check
     * it, unlike receivingScheduleId.
     */
    public final WfmVersionedEntityMetadata metadata;
    public final String receivingScheduleId;
    /**
     * The only optional element; it stays null when the key is absent from the input.
     */
    public final String receivingShiftId;

    // Deserialization constructor; seenMask flags which fields were present.
    public MatchShiftTradeRequest(int seenMask, String receivingScheduleId, WfmVersionedEntityMetadata metadata, String receivingShiftId) {
        // Bits 1 and 2 are the required elements 0 and 1, so the mask must contain 3. For example,
        // seenMask 5 (schedule id plus shift id, no metadata) gives 5 & 3 = 1, and
        // throwMissingFieldException reports the gap against the descriptor.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, MatchShiftTradeRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.receivingScheduleId = receivingScheduleId;
        this.metadata = metadata;
        // Bit 4 marks element 2; when it is clear the field takes its declared default of null
        // instead of whatever the caller passed.
        if ((seenMask & 4) == 0) {
            this.receivingShiftId = null;
        } else {
            this.receivingShiftId = receivingShiftId;
        }
    }

    /**
     * Constructor for application code; a null receivingScheduleId fails immediately through
     * checkNotNullParameter, while metadata and receivingShiftId are stored as given.
     */
    public MatchShiftTradeRequest(String receivingScheduleId, WfmVersionedEntityMetadata metadata, String receivingShiftId) {
        Intrinsics.checkNotNullParameter(receivingScheduleId, "receivingScheduleId");
        this.receivingScheduleId = receivingScheduleId;
        this.metadata = metadata;
        this.receivingShiftId = receivingShiftId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MatchShiftTradeRequest)) {
            return false;
        }
        MatchShiftTradeRequest matchShiftTradeRequest = (MatchShiftTradeRequest) obj;
        String otherReceivingScheduleId = matchShiftTradeRequest.receivingScheduleId;
        if (!Intrinsics.areEqual(this.receivingScheduleId, otherReceivingScheduleId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.metadata, matchShiftTradeRequest.metadata)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receivingShiftId, matchShiftTradeRequest.receivingShiftId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as ((schedule * 31) + metadata) * 31 + shift, with 0 for a null
        // shift. The fields are the same ones equals compares, so equal objects hash equally.
        int hashCode = this.receivingScheduleId.hashCode() * 31;
        int hashCode2 = (this.metadata.hashCode() + hashCode) * 31;
        String shiftId = this.receivingShiftId;
        return hashCode2 + (shiftId == null ? 0 : shiftId.hashCode());
    }

    @Override
    public final String toString() {
        return new StringBuilder("MatchShiftTradeRequest(receivingScheduleId=").append(this.receivingScheduleId).append(", metadata=").append(this.metadata).append(", receivingShiftId=").append(this.receivingShiftId).append(")").toString();
    }
    /**
     * kotlinx.serialization serializer for this class; the one instance and its descriptor are
     * created once in the static block.
     */
    public static final class MatchShiftTradeRequestSerializer implements GeneratedSerializer {

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }
        public static final MatchShiftTradeRequestSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            MatchShiftTradeRequestSerializer matchShiftTradeRequestSerializer = new MatchShiftTradeRequestSerializer();
            INSTANCE = matchShiftTradeRequestSerializer;
            // The final argument, 3, is the element count; the order of the addElement calls below
            // fixes the indices used in serialize and deserialize.
            PluginGeneratedSerialDescriptor serialDescriptorBuilder = new PluginGeneratedSerialDescriptor("com.daldario.cloud.models.MatchShiftTradeRequest", matchShiftTradeRequestSerializer, 3);
            serialDescriptorBuilder.addElement("receivingScheduleId", false);
            serialDescriptorBuilder.addElement("metadata", false);
            // true marks the element optional: decoding accepts input without it, and encoding may
            // skip it when null.
            serialDescriptorBuilder.addElement("receivingShiftId", true);
            descriptor = serialDescriptorBuilder;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            MatchShiftTradeRequest value = (MatchShiftTradeRequest) obj;
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor typeMetadata = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(typeMetadata);
            beginStructure.encodeStringElement(typeMetadata, 0, value.receivingScheduleId);
            beginStructure.encodeSerializableElement(typeMetadata, 1, WfmVersionedEntityMetadata.Companion.serializer(), value.metadata);
            // Element 2 is written if the format asks for defaults to be encoded or if the value
            // is non-null; otherwise a null shift id is left out of the output entirely.
            boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(typeMetadata, 2);
            String receivingShiftId = value.receivingShiftId;
            if (shouldEncodeElementDefault || receivingShiftId != null) {
                beginStructure.encodeNullableSerializableElement(typeMetadata, 2, StringSerializer.INSTANCE, receivingShiftId);
            }
            beginStructure.endStructure(typeMetadata);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor typeMetadata = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(typeMetadata);
            // Bit n-1 of seenMask is set when element n is read (1, 2 and 4); the constructor
            // checks it afterwards.
            int seenMask = 0;
            String receivingScheduleId = null;
            WfmVersionedEntityMetadata wfmVersionedEntityMetadata = null;
            String receivingShiftId = null;
            boolean reading = true;
            while (reading) {
                // The decoder supplies the next element index in whatever order the input lists
                // keys; -1 is the library's end-of-structure signal.
                int decodeElementIndex = beginStructure.decodeElementIndex(typeMetadata);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            if (decodeElementIndex != 2) {
                                // An index outside 0 to 2 means the decoder produced an element
                                // this descriptor does not declare.
                                throw new UnknownFieldException(decodeElementIndex);
                            }
                            receivingShiftId = beginStructure.decodeNullableSerializableElement(typeMetadata, 2, StringSerializer.INSTANCE, receivingShiftId);
                            seenMask |= 4;
                        } else {
                            wfmVersionedEntityMetadata = beginStructure.decodeSerializableElement(typeMetadata, 1, WfmVersionedEntityMetadata.Companion.serializer(), wfmVersionedEntityMetadata);
                            seenMask |= 2;
                        }
                    } else {
                        receivingScheduleId = beginStructure.decodeStringElement(typeMetadata, 0);
                        seenMask |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            beginStructure.endStructure(typeMetadata);
            // Required-field validation happens here, inside the mask constructor, rather than in
            // the loop, so a missing key surfaces only after the whole structure has been read.
            return new MatchShiftTradeRequest(seenMask, receivingScheduleId, wfmVersionedEntityMetadata, receivingShiftId);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Must match the descriptor order: a string, the metadata serializer, and a nullable
            // string for the optional shift id.
            return new KSerializer[]{stringSerializer, WfmVersionedEntityMetadata.Companion.serializer(), BuiltinSerializersKt.getNullable(stringSerializer)};
        }
    }

    public static final class Companion {
        /**
         * Entry point for callers that need a KSerializer for this type, for example to pass to a
         * format's encode or decode call.
         */
        public final KSerializer<MatchShiftTradeRequest> serializer() {
            return MatchShiftTradeRequestSerializer.INSTANCE;
        }
    }
}
