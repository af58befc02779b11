/*
 * Holds the result of matching a shift trade: the trade itself plus two lists of
 * ShiftTradeMatchViolation, general violations and violations that need admin review. All three
 * elements are required, and decoding goes through a mask constructor that throws when any is
 * absent. Both list elements share one ArrayListSerializer setup kept in the static
 * childSerializers array, which serialize, deserialize and childSerializers() all read by index.
 * The trade element leaves its slot in that array null and uses ShiftTradeResponse's serializer
 * directly. Equality, hashing and toString cover all three fields.
 */
package com.daldario.cloud.models;

import unnamed.HashUtils;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

@Serializable
public final class MatchShiftTradeResponse {
    public static final Companion Companion = new Companion();
    /**
     * Indexed to match the descriptor: slot 0 is null, and slots 1 and 2 hold the list serializers
     * for violations and adminReviewViolations.
     */
    public static final KSerializer<Object>[] childSerializers;

    public final List<ShiftTradeMatchViolation> adminReviewViolations;
    public final ShiftTradeResponse trade;
    public final List<ShiftTradeMatchViolation> violations;

    static {
        KSerializer<ShiftTradeMatchViolation> violationSerializer;
        // One ShiftTradeMatchViolation serializer is obtained once and wrapped twice, so both list
        // slots decode and encode their elements the same way.
        childSerializers = new KSerializer[]{null, new ArrayListSerializer<>(violationSerializer = ShiftTradeMatchViolation.Companion.serializer()), new ArrayListSerializer<>(violationSerializer)};
    }

    // Deserialization constructor; seenMask flags which fields were present.
    public MatchShiftTradeResponse(int seenMask, ShiftTradeResponse trade, List violations, List adminReviewViolations) {
        // All three elements are required, so the mask must have bits 1, 2 and 4 set. With
        // seenMask 3 (no adminReviewViolations) the test 3 & 7 = 3 fails and a missing-field
        // exception is thrown.
        if (7 != (seenMask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, MatchShiftTradeResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.trade = trade;
        this.violations = violations;
        this.adminReviewViolations = adminReviewViolations;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MatchShiftTradeResponse)) {
            return false;
        }
        MatchShiftTradeResponse matchShiftTradeResponse = (MatchShiftTradeResponse) obj;
        ShiftTradeResponse shiftTradeResponse = matchShiftTradeResponse.trade;
        if (!Intrinsics.areEqual(this.trade, shiftTradeResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.violations, matchShiftTradeResponse.violations)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adminReviewViolations, matchShiftTradeResponse.adminReviewViolations)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Adds the admin-review list's hash to the value HashUtils.combine builds from the trade's
        // hash times 31, the constant 31 and the violations list; it uses the same three fields as
        // equals.
        return this.adminReviewViolations.hashCode() + HashUtils.combine(this.trade.hashCode() * 31, 31, this.violations);
    }

    @Override
    public final String toString() {
        return "MatchShiftTradeResponse(trade=" + this.trade + ", violations=" + this.violations + ", adminReviewViolations=" + this.adminReviewViolations + ")";
    }
    public static final class MatchShiftTradeResponseSerializer implements GeneratedSerializer {

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }
        public static final MatchShiftTradeResponseSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            MatchShiftTradeResponseSerializer matchShiftTradeResponseSerializer = new MatchShiftTradeResponseSerializer();
            INSTANCE = matchShiftTradeResponseSerializer;
            // Three required elements; their order here defines indices 0 (trade), 1 (violations)
            // and 2 (adminReviewViolations).
            PluginGeneratedSerialDescriptor serialDescriptorBuilder = new PluginGeneratedSerialDescriptor("com.daldario.cloud.models.MatchShiftTradeResponse", matchShiftTradeResponseSerializer, 3);
            serialDescriptorBuilder.addElement("trade", false);
            serialDescriptorBuilder.addElement("violations", false);
            serialDescriptorBuilder.addElement("adminReviewViolations", false);
            descriptor = serialDescriptorBuilder;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            MatchShiftTradeResponse value = (MatchShiftTradeResponse) obj;
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor typeMetadata = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(typeMetadata);
            Companion companion = MatchShiftTradeResponse.Companion;
            // Slot 0 of the static array is null, so the trade goes through ShiftTradeResponse's
            // own serializer.
            beginStructure.encodeSerializableElement(typeMetadata, 0, ShiftTradeResponse.Companion.serializer(), value.trade);
            // Lists are always written, even when empty, because neither element is optional in
            // the descriptor.
            KSerializer<Object>[] descriptorArr = MatchShiftTradeResponse.childSerializers;
            beginStructure.encodeSerializableElement(typeMetadata, 1, descriptorArr[1], value.violations);
            beginStructure.encodeSerializableElement(typeMetadata, 2, descriptorArr[2], value.adminReviewViolations);
            beginStructure.endStructure(typeMetadata);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor typeMetadata = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(typeMetadata);
            // Read once before the loop so both list branches use the shared serializers from the
            // static array.
            KSerializer<Object>[] descriptorArr = MatchShiftTradeResponse.childSerializers;
            ShiftTradeResponse shiftTradeResponse = null;
            boolean reading = true;
            int seenMask = 0;
            List violations = null;
            List adminReviewViolations = null;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(typeMetadata);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            if (decodeElementIndex != 2) {
                                throw new UnknownFieldException(decodeElementIndex);
                            }
                            // The current value is passed back into the decoder, so a key that
                            // appears twice reaches the decoder with what the first occurrence
                            // produced.
                            adminReviewViolations = (List) beginStructure.decodeSerializableElement(typeMetadata, 2, descriptorArr[2], adminReviewViolations);
                            seenMask |= 4;
                        } else {
                            violations = (List) beginStructure.decodeSerializableElement(typeMetadata, 1, descriptorArr[1], violations);
                            seenMask |= 2;
                        }
                    } else {
                        shiftTradeResponse = beginStructure.decodeSerializableElement(typeMetadata, 0, ShiftTradeResponse.Companion.serializer(), shiftTradeResponse);
                        seenMask |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            beginStructure.endStructure(typeMetadata);
            // Raw List types are passed through unchecked; the element type comes only from the
            // list serializers used above.
            return new MatchShiftTradeResponse(seenMask, shiftTradeResponse, violations, adminReviewViolations);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Rebuilds the per-element list, swapping the null slot 0 for the trade serializer so
            // that every index has a serializer.
            KSerializer<Object>[] descriptorArr = MatchShiftTradeResponse.childSerializers;
            return new KSerializer[]{ShiftTradeResponse.Companion.serializer(), descriptorArr[1], descriptorArr[2]};
        }
    }

    public static final class Companion {
        public final KSerializer<MatchShiftTradeResponse> serializer() {
            return MatchShiftTradeResponseSerializer.INSTANCE;
        }
    }
}
