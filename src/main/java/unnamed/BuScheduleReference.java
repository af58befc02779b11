/*
 * Immutable value holding an id string and a LocalDate, paired with a kotlinx.serialization
 * serializer singleton that maps it to a two-element structure. Decoding reads elements in
 * whatever order the decoder reports them, records each arrival as a bit in a mask, and passes
 * that mask to the constructor, which throws unless both bits are set. Encoding always writes id
 * and then weekDate. Companion.serializer() is the entry point and returns the singleton.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.datetime.serializers.LocalDateIso8601Serializer;
import kotlinx.datetime.LocalDate;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

/**
 * Both id and weekDate are required. weekDate is encoded with LocalDateIso8601Serializer.
 */
@Serializable
public final class BuScheduleReference {
    public static final Companion Companion = new Companion();
    public final String id;
    public final LocalDate weekDate;

    /**
     * Bit 1 marks id and bit 2 marks weekDate. Example: a mask of 1 gives 1 & 3 = 1, which is not
     * 3, so throwMissingFieldException throws and uses the descriptor to report the missing
     * weekDate.
     */
    public BuScheduleReference(int i, String str, LocalDate serializableDate) {
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, BuScheduleReferenceSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = str;
        this.weekDate = serializableDate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BuScheduleReference)) {
            return false;
        }
        BuScheduleReference buScheduleReference = (BuScheduleReference) other;
        // areEqual treats two nulls as equal and otherwise calls equals, so both fields must
        // match.
        return Intrinsics.areEqual(this.id, buScheduleReference.id) && Intrinsics.areEqual(this.weekDate, buScheduleReference.weekDate);
    }

    @Override
    public final int hashCode() {
        // No null checks here, so a null id or weekDate throws NullPointerException. Hashes
        // weekDate (its wrapped value's hash) while equals compares weekDate itself.
        return this.weekDate.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BuScheduleReference(id=" + this.id + ", weekDate=" + this.weekDate + ")";
    }

    @Deprecated
    public static final class BuScheduleReferenceSerializer implements GeneratedSerializer {
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * INSTANCE is declared before the static block, which passes it to the descriptor; if the
         * two were swapped, the descriptor would receive a null serializer.
         */
        public static final BuScheduleReferenceSerializer INSTANCE = new BuScheduleReferenceSerializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptorBuilder = new PluginGeneratedSerialDescriptor("com.daldario.cloud.models.BuScheduleReference", INSTANCE, 2);
            // false marks the element as required, and the order of addElement calls fixes index 0
            // for id and index 1 for weekDate.
            serialDescriptorBuilder.addElement("id", false);
            serialDescriptorBuilder.addElement("weekDate", false);
            descriptor = serialDescriptorBuilder;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            int iDecodeElementIndex;
            // decodeElementIndex returning -1 ends the loop, index 0 sets bit 1, index 1 sets bit
            // 2, and any other index throws UnknownFieldException. A repeated element is decoded
            // again and overwrites the earlier value.
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor);
            String strDecodeStringElement = null;
            LocalDate serializableDate = null;
            int i = 0;
            boolean z = true;
            while (z) {
                iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(descriptor);
                if (iDecodeElementIndex == -1) {
                    z = false;
                } else if (iDecodeElementIndex == 0) {
                    strDecodeStringElement = compositeDecoderBeginStructure.decodeStringElement(descriptor, 0);
                    i |= 1;
                } else {
                    if (iDecodeElementIndex != 1) {
                        throw new UnknownFieldException(iDecodeElementIndex);
                    }
                    serializableDate = (LocalDate) compositeDecoderBeginStructure.decodeSerializableElement(descriptor, 1, LocalDateIso8601Serializer.INSTANCE, serializableDate);
                    i |= 2;
                }
            }
            // endStructure runs before construction, so a missing-field failure is raised only
            // after the whole structure has been read.
            compositeDecoderBeginStructure.endStructure(descriptor);
            return new BuScheduleReference(i, strDecodeStringElement, serializableDate);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Order matches the descriptor's elements, and neither serializer is wrapped as
            // nullable.
            return new KSerializer[]{StringSerializer.INSTANCE, LocalDateIso8601Serializer.INSTANCE};
        }

        @Override
        public final void serialize(Encoder encoder, Object o) {
            BuScheduleReference value = (BuScheduleReference) o;
            // A null value throws before anything is written; after that, both elements are always
            // encoded in index order.
            Intrinsics.checkNotNullParameter(value, "value");
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor);
            compositeEncoderBeginStructure.encodeStringElement(descriptor, 0, value.id);
            compositeEncoderBeginStructure.encodeSerializableElement(descriptor, 1, LocalDateIso8601Serializer.INSTANCE, value.weekDate);
            compositeEncoderBeginStructure.endStructure(descriptor);
        }
    }

    public static final class Companion {
        public final KSerializer<BuScheduleReference> serializer() {
            return BuScheduleReferenceSerializer.INSTANCE;
        }
    }
}
