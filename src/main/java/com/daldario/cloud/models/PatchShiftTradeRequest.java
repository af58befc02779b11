/*
 * Carries a partial update to a shift trade: versioned metadata is always required, and up to
 * three wrapped changes (receiving user, expiration, acceptable intervals) may be supplied. Each
 * optional field is a wrapper type with its own serializer, so a field left out of the request is
 * distinct from a wrapper that is present. Serialization leaves null optional fields out unless
 * the format asks for defaults, and deserialization records each field it reads in a bit of
 * seenMask before the mask constructor checks that metadata arrived. Equality covers all four
 * fields, while hashing looks into the intervals wrapper's values list.
 */
package com.daldario.cloud.models;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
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
import kotlinx.serialization.descriptors.SerialDescriptor;

@Serializable
public final class PatchShiftTradeRequest {
    public static final Companion Companion = new Companion();

    /**
     * Element 0 and the only required key; it is checked through bit 1 of the deserialization
     * mask.
     */
    public final WfmVersionedEntityMetadata metadata;
    /**
     * Optional element 3; null means the request carries no change to the acceptable intervals.
     */
    public final ListWrapperInterval acceptableIntervals;
    /**
     * Optional element 2, wrapped in ValueWrapperDate; null when the key is absent.
     */
    public final ValueWrapperDate expiration;
    /**
     * Optional element 1, wrapped in ValueWrapperString; null when the key is absent.
     */
    public final ValueWrapperString receivingUserId;

    // Deserialization constructor; seenMask flags which fields were present.
    public PatchShiftTradeRequest(int seenMask, WfmVersionedEntityMetadata wfmVersionedEntityMetadata, ValueWrapperString valueWrapperString, ValueWrapperDate valueWrapperDate, ListWrapperInterval listWrapperInterval) {
        // Only bit 1 (metadata) is required. For example, seenMask 14 (the three optional fields
        // but no metadata) gives 14 & 1 = 0 and throws.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, PatchShiftTradeRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.metadata = wfmVersionedEntityMetadata;
        // Each optional field checks its own bit (2, 4, 8) and falls back to null when the key was
        // not read, whatever argument was passed.
        if ((seenMask & 2) == 0) {
            this.receivingUserId = null;
        } else {
            this.receivingUserId = valueWrapperString;
        }
        if ((seenMask & 4) == 0) {
            this.expiration = null;
        } else {
            this.expiration = valueWrapperDate;
        }
        if ((seenMask & 8) == 0) {
            this.acceptableIntervals = null;
        } else {
            this.acceptableIntervals = listWrapperInterval;
        }
    }

    /**
     * Application-side constructor; it does no null checks, so any field, including metadata, is
     * stored as given.
     */
    public PatchShiftTradeRequest(WfmVersionedEntityMetadata metadata, ValueWrapperString valueWrapperString, ValueWrapperDate valueWrapperDate, ListWrapperInterval listWrapperInterval) {
        this.metadata = metadata;
        this.receivingUserId = valueWrapperString;
        this.expiration = valueWrapperDate;
        this.acceptableIntervals = listWrapperInterval;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PatchShiftTradeRequest)) {
            return false;
        }
        PatchShiftTradeRequest patchShiftTradeRequest = (PatchShiftTradeRequest) obj;
        WfmVersionedEntityMetadata wfmVersionedEntityMetadata = patchShiftTradeRequest.metadata;
        if (!Intrinsics.areEqual(this.metadata, wfmVersionedEntityMetadata)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receivingUserId, patchShiftTradeRequest.receivingUserId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expiration, patchShiftTradeRequest.expiration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.acceptableIntervals, patchShiftTradeRequest.acceptableIntervals)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each nullable field contributes 0 when null, and the running value is multiplied by 31
        // before each next field is added.
        int hashCode = this.metadata.hashCode() * 31;
        ValueWrapperString valueWrapperString = this.receivingUserId;
        int hashCode2 = (hashCode + (valueWrapperString == null ? 0 : valueWrapperString.hashCode())) * 31;
        ValueWrapperDate valueWrapperDate = this.expiration;
        int hashCode3 = (hashCode2 + (valueWrapperDate == null ? 0 : valueWrapperDate.hashCode())) * 31;
        ListWrapperInterval listWrapperInterval = this.acceptableIntervals;
        // The intervals term uses the wrapper's values list rather than the wrapper's own
        // hashCode, while equals compares the wrappers with areEqual.
        return hashCode3 + (listWrapperInterval != null ? listWrapperInterval.values.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PatchShiftTradeRequest(metadata=" + this.metadata + ", receivingUserId=" + this.receivingUserId + ", expiration=" + this.expiration + ", acceptableIntervals=" + this.acceptableIntervals + ")";
    }
    public static final class PatchShiftTradeRequestSerializer implements GeneratedSerializer {

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }
        public static final PatchShiftTradeRequestSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            PatchShiftTradeRequestSerializer patchShiftTradeRequestSerializer = new PatchShiftTradeRequestSerializer();
            INSTANCE = patchShiftTradeRequestSerializer;
            // Four elements; the order of the addElement calls sets indices 0 to 3, matching the
            // mask bits 1, 2, 4 and 8.
            PluginGeneratedSerialDescriptor serialDescriptorBuilder = new PluginGeneratedSerialDescriptor("com.daldario.cloud.models.PatchShiftTradeRequest", patchShiftTradeRequestSerializer, 4);
            serialDescriptorBuilder.addElement("metadata", false);
            // The three true flags make every element after metadata optional for decoding, and
            // skippable when null during encoding.
            serialDescriptorBuilder.addElement("receivingUserId", true);
            serialDescriptorBuilder.addElement("expiration", true);
            serialDescriptorBuilder.addElement("acceptableIntervals", true);
            descriptor = serialDescriptorBuilder;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            PatchShiftTradeRequest value = (PatchShiftTradeRequest) obj;
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor typeMetadata = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(typeMetadata);
            Companion companion = PatchShiftTradeRequest.Companion;
            beginStructure.encodeSerializableElement(typeMetadata, 0, WfmVersionedEntityMetadata.Companion.serializer(), value.metadata);
            // Each optional field follows the same rule: it is written when the format encodes
            // defaults or when it is non-null, so by default a null wrapper produces no key.
            boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(typeMetadata, 1);
            ValueWrapperString valueWrapperString = value.receivingUserId;
            // When the format encodes defaults, a null wrapper is written explicitly as null
            // through encodeNullableSerializableElement.
            if (shouldEncodeElementDefault || valueWrapperString != null) {
                beginStructure.encodeNullableSerializableElement(typeMetadata, 1, ValueWrapperString.ValueWrapperStringSerializer.INSTANCE, valueWrapperString);
            }
            boolean shouldEncodeElementDefault2 = beginStructure.shouldEncodeElementDefault(typeMetadata, 2);
            ValueWrapperDate valueWrapperDate = value.expiration;
            if (shouldEncodeElementDefault2 || valueWrapperDate != null) {
                beginStructure.encodeNullableSerializableElement(typeMetadata, 2, ValueWrapperDate.ValueWrapperDateSerializer.INSTANCE, valueWrapperDate);
            }
            boolean shouldEncodeElementDefault3 = beginStructure.shouldEncodeElementDefault(typeMetadata, 3);
            ListWrapperInterval listWrapperInterval = value.acceptableIntervals;
            if (shouldEncodeElementDefault3 || listWrapperInterval != null) {
                beginStructure.encodeNullableSerializableElement(typeMetadata, 3, ListWrapperInterval.ListWrapperIntervalSerializer.INSTANCE, listWrapperInterval);
            }
            beginStructure.endStructure(typeMetadata);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor typeMetadata = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(typeMetadata);
            // Accumulates bits 1, 2, 4 and 8 as elements 0 to 3 are read; for example, metadata
            // plus expiration gives 1 | 4 = 5.
            int seenMask = 0;
            WfmVersionedEntityMetadata wfmVersionedEntityMetadata = null;
            ValueWrapperString valueWrapperString = null;
            ValueWrapperDate valueWrapperDate = null;
            ListWrapperInterval listWrapperInterval = null;
            boolean reading = true;
            while (reading) {
                // Keys can arrive in any order; the nested checks send each index to its field
                // until the decoder returns -1 for end of structure.
                int decodeElementIndex = beginStructure.decodeElementIndex(typeMetadata);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            if (decodeElementIndex != 2) {
                                if (decodeElementIndex != 3) {
                                    // Anything other than 0 to 3 is rejected instead of skipped.
                                    throw new UnknownFieldException(decodeElementIndex);
                                }
                                listWrapperInterval = beginStructure.decodeNullableSerializableElement(typeMetadata, 3, ListWrapperInterval.ListWrapperIntervalSerializer.INSTANCE, listWrapperInterval);
                                seenMask |= 8;
                            } else {
                                valueWrapperDate = beginStructure.decodeNullableSerializableElement(typeMetadata, 2, ValueWrapperDate.ValueWrapperDateSerializer.INSTANCE, valueWrapperDate);
                                seenMask |= 4;
                            }
                        } else {
                            valueWrapperString = beginStructure.decodeNullableSerializableElement(typeMetadata, 1, ValueWrapperString.ValueWrapperStringSerializer.INSTANCE, valueWrapperString);
                            seenMask |= 2;
                        }
                    } else {
                        wfmVersionedEntityMetadata = beginStructure.decodeSerializableElement(typeMetadata, 0, WfmVersionedEntityMetadata.Companion.serializer(), wfmVersionedEntityMetadata);
                        seenMask |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            beginStructure.endStructure(typeMetadata);
            // The mask constructor enforces the metadata requirement and sets unread optional
            // fields to null.
            return new PatchShiftTradeRequest(seenMask, wfmVersionedEntityMetadata, valueWrapperString, valueWrapperDate, listWrapperInterval);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            ValueWrapperString.ValueWrapperStringSerializer valueWrapperStringSerializer = ValueWrapperString.ValueWrapperStringSerializer.INSTANCE;
            ValueWrapperDate.ValueWrapperDateSerializer valueWrapperDateSerializer = ValueWrapperDate.ValueWrapperDateSerializer.INSTANCE;
            ListWrapperInterval.ListWrapperIntervalSerializer listWrapperIntervalSerializer = ListWrapperInterval.ListWrapperIntervalSerializer.INSTANCE;
            // Order matches the descriptor: a non-null metadata serializer, then nullable wrappers
            // for the three optional elements.
            return new KSerializer[]{WfmVersionedEntityMetadata.Companion.serializer(), BuiltinSerializersKt.getNullable(valueWrapperStringSerializer), BuiltinSerializersKt.getNullable(valueWrapperDateSerializer), BuiltinSerializersKt.getNullable(listWrapperIntervalSerializer)};
        }
    }

    public static final class Companion {
        public final KSerializer<PatchShiftTradeRequest> serializer() {
            return PatchShiftTradeRequestSerializer.INSTANCE;
        }
    }
}
