/*
 * Represents one week of possible work shifts: an integer id and a list of DailyPossibleShift
 * entries, both required. The list serializer is built once into the static childSerializers array
 * and shared by encoding, decoding and childSerializers(). Deserialization reads elements in any
 * order, tracks them in seenMask, and the mask constructor throws unless both were read.
 */
package com.daldario.cloud.models;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

@Serializable
public final class PossibleWorkShiftsForWeek {
    public static final Companion Companion = new Companion();
    /**
     * Slot 0 stays null because the int id is written with encodeIntElement; slot 1 is the list
     * serializer used for dailyPossibleShifts.
     */
    public static final KSerializer<Object>[] childSerializers = new KSerializer[]{null, new ArrayListSerializer(DailyPossibleShift.Companion.serializer())};

    public final List<DailyPossibleShift> dailyPossibleShifts;
    /**
     * Primitive int, so an unread id would be 0; the mask check prevents that value from standing
     * in for a missing key.
     */
    public final int id;

    // Deserialization constructor; seenMask flags which fields were present.
    public PossibleWorkShiftsForWeek(int seenMask, int id, List dailyPossibleShifts) {
        // Both elements are required, so bits 1 and 2 must both be set. Decoding only the list
        // gives seenMask 2, and 2 & 3 = 2 fails the check.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, PossibleWorkShiftsForWeekSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.dailyPossibleShifts = dailyPossibleShifts;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PossibleWorkShiftsForWeek)) {
            return false;
        }
        PossibleWorkShiftsForWeek possibleWorkShiftsForWeek = (PossibleWorkShiftsForWeek) obj;
        int otherId = possibleWorkShiftsForWeek.id;
        // Ids are compared as primitives first; the list comparison happens only when the ids
        // match.
        if (this.id != otherId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dailyPossibleShifts, possibleWorkShiftsForWeek.dailyPossibleShifts)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The list hash is added to the id's hash times 31; for id 2 and an empty list this gives
        // 1 + 62 = 63.
        return this.dailyPossibleShifts.hashCode() + (Integer.hashCode(this.id) * 31);
    }

    @Override
    public final String toString() {
        return "PossibleWorkShiftsForWeek(id=" + this.id + ", dailyPossibleShifts=" + this.dailyPossibleShifts + ")";
    }
    public static final class PossibleWorkShiftsForWeekSerializer implements GeneratedSerializer {

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }
        public static final PossibleWorkShiftsForWeekSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            PossibleWorkShiftsForWeekSerializer possibleWorkShiftsForWeekSerializer = new PossibleWorkShiftsForWeekSerializer();
            INSTANCE = possibleWorkShiftsForWeekSerializer;
            // Two required elements: index 0 is id and index 1 is dailyPossibleShifts.
            PluginGeneratedSerialDescriptor serialDescriptorBuilder = new PluginGeneratedSerialDescriptor("com.daldario.cloud.models.PossibleWorkShiftsForWeek", possibleWorkShiftsForWeekSerializer, 2);
            serialDescriptorBuilder.addElement("id", false);
            serialDescriptorBuilder.addElement("dailyPossibleShifts", false);
            descriptor = serialDescriptorBuilder;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            PossibleWorkShiftsForWeek value = (PossibleWorkShiftsForWeek) obj;
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor typeMetadata = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(typeMetadata);
            // Both elements are always written, since neither is optional.
            beginStructure.encodeIntElement(typeMetadata, 0, value.id);
            beginStructure.encodeSerializableElement(typeMetadata, 1, PossibleWorkShiftsForWeek.childSerializers[1], value.dailyPossibleShifts);
            beginStructure.endStructure(typeMetadata);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor typeMetadata = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(typeMetadata);
            KSerializer<Object>[] descriptorArr = PossibleWorkShiftsForWeek.childSerializers;
            // Starts at 0 and holds that value only if the input never supplies id, a case the
            // mask constructor then rejects.
            int id = 0;
            boolean reading = true;
            List dailyPossibleShifts = null;
            int seenMask = 0;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(typeMetadata);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            // Indices other than 0 and 1 fail decoding with UnknownFieldException.
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        dailyPossibleShifts = (List) beginStructure.decodeSerializableElement(typeMetadata, 1, descriptorArr[1], dailyPossibleShifts);
                        seenMask |= 2;
                    } else {
                        id = beginStructure.decodeIntElement(typeMetadata, 0);
                        seenMask |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            beginStructure.endStructure(typeMetadata);
            // Validation of the two required keys happens inside this constructor.
            return new PossibleWorkShiftsForWeek(seenMask, id, dailyPossibleShifts);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Index 0 uses IntSerializer because the static array leaves that slot null.
            return new KSerializer[]{IntSerializer.INSTANCE, PossibleWorkShiftsForWeek.childSerializers[1]};
        }
    }

    public static final class Companion {
        public final KSerializer<PossibleWorkShiftsForWeek> serializer() {
            return PossibleWorkShiftsForWeekSerializer.INSTANCE;
        }
    }
}
