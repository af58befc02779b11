/*
 * Holds one adherence explanation notification as an immutable value and converts it to and from
 * any kotlinx.serialization format. Status, start date and length in minutes are required; id and
 * notes are optional and become null when absent. The nested Serializer lists five elements in a
 * fixed index order and writes them in that order. It reads them in whatever order the input gives
 * and records each index it sees as one bit in a mask. The mask-taking constructor then rejects
 * input that lacks a required element and nulls out optional ones that were not seen.
 */
package unnamed;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.datetime.Instant;
import kotlinx.datetime.serializers.InstantIso8601Serializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import com.daldario.cloud.models.AdherenceExplanationResponse;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class AdherenceExplanationNotificationResponse {
    /**
     * Entry point for callers that need this type's serializer without naming the nested
     * Serializer class.
     */
    public static final Companion Companion;
    /**
     * Indexed like the descriptor's elements. Only slot 0 holds a serializer, because status is a
     * generic TypedValue whose serializer must be assembled from the status enum's own serializer.
     * The other slots stay null because the Serializer uses fixed singletons for them.
     */
    public static final KSerializer<Object>[] childSerializers;
    public final String id;
    public final int lengthMinutes;
    public final String notes;
    public final Instant startDate;
    public final TypedValue<AdherenceExplanationResponse.Status> status;

    public static final class Companion {
        public final KSerializer<AdherenceExplanationNotificationResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }

    static {
        Companion = new Companion();
        // Built once here and then shared by childSerializers, serialize and deserialize, so all
        // three agree on how status is encoded.
        childSerializers = new KSerializer[] { TypedValue.Companion.serializer(AdherenceExplanationResponse.Status.Companion.serializer()), null, null, null, null };
    }

    /**
     * Called from deserialize. Bit k of n is set when element k was read: 1 is status, 2 is
     * startDate, 4 is lengthMinutes, 8 is id and 0x10 is notes.
     */
    public AdherenceExplanationNotificationResponse(final int n, final TypedValue status, final Instant startDate, final int lengthMinutes, final String id, final String notes) {
        // All three required bits must be present. For example, n = 0b01011 (status, startDate and
        // id seen) masks to 3, not 7, so a missing-field error is raised against this type's
        // descriptor.
        if (0x7 != (n & 0x7)) {
            PluginExceptionsKt.throwMissingFieldException(n, 7, Serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.status = status;
        this.startDate = startDate;
        this.lengthMinutes = lengthMinutes;
        // An optional field whose bit is clear is stored as null even if an argument was passed
        // for it, so absent fields never keep a stale value.
        if ((n & 0x8) == 0x0) {
            this.id = null;
        }
        else {
            this.id = id;
        }
        if ((n & 0x10) == 0x0) {
            this.notes = null;
        }
        else {
            this.notes = notes;
        }
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AdherenceExplanationNotificationResponse)) {
            return false;
        }
        final AdherenceExplanationNotificationResponse adherenceExplanationNotificationResponse = (AdherenceExplanationNotificationResponse)o;
        // Every field takes part. areEqual is null-safe, which matters for id and notes;
        // lengthMinutes is compared as a primitive.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.status, adherenceExplanationNotificationResponse.status) && kotlin.jvm.internal.Intrinsics.areEqual(this.startDate, adherenceExplanationNotificationResponse.startDate) && this.lengthMinutes == adherenceExplanationNotificationResponse.lengthMinutes && kotlin.jvm.internal.Intrinsics.areEqual(this.id, adherenceExplanationNotificationResponse.id) && kotlin.jvm.internal.Intrinsics.areEqual(this.notes, adherenceExplanationNotificationResponse.notes);
    }

    @Override
    public final int hashCode() {
        // status and startDate have hashCode called on them directly, so both are expected to be
        // non-null. A null id or null notes contributes 0.
        final int hashCode = this.status.hashCode() * 31;
        final int hashCode2 = (this.startDate.hashCode() + hashCode) * 31;
        final int lengthMinutes = HashUtils.combineInt(this.lengthMinutes, hashCode2, 31);
        final String id = this.id;
        int hashCode3 = 0;
        int hashCode4;
        if (id == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = id.hashCode();
        }
        final String notes = this.notes;
        if (notes != null) {
            hashCode3 = notes.hashCode();
        }
        return (lengthMinutes + hashCode4) * 31 + hashCode3;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("AdherenceExplanationNotificationResponse(status=");
        sb.append(this.status);
        sb.append(", startDate=");
        sb.append(this.startDate);
        sb.append(", lengthMinutes=");
        sb.append(this.lengthMinutes);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", notes=");
        return sb.append(this.notes).append(")").toString();
    }
    /**
     * Describes, writes and reads the five elements. The index order set in the descriptor must
     * match the constructor's mask bits and the switch in deserialize.
     */
    public static final class Serializer implements GeneratedSerializer {
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            INSTANCE = new Serializer();
            final PluginGeneratedSerialDescriptor serialDescriptorBuilder = new PluginGeneratedSerialDescriptor("com.daldario.tempo.data.entities.AdherenceExplanationNotificationResponse", INSTANCE, 5);
            // The second argument marks an element as optional. Only id and notes are optional,
            // which matches the constructor requiring exactly the three low bits.
            serialDescriptorBuilder.addElement("status", false);
            serialDescriptorBuilder.addElement("startDate", false);
            serialDescriptorBuilder.addElement("lengthMinutes", false);
            serialDescriptorBuilder.addElement("id", true);
            serialDescriptorBuilder.addElement("notes", true);
            descriptor = serialDescriptorBuilder;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            final KSerializer<Object> statusSerializer = AdherenceExplanationNotificationResponse.childSerializers[0];
            final StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Order must follow the descriptor. id and notes use nullable string serializers so
            // that an explicit null in the input is accepted.
            return new KSerializer[] { statusSerializer, InstantIso8601Serializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer) };
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return Serializer.descriptor;
        }

        @Override
        public final void serialize(final Encoder encoder, final Object o) {
            final AdherenceExplanationNotificationResponse adherenceExplanationNotificationResponse = (AdherenceExplanationNotificationResponse)o;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adherenceExplanationNotificationResponse, "value");
            final SerialDescriptor descriptor = Serializer.descriptor;
            final CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            compositeEncoder.encodeSerializableElement(descriptor, 0, AdherenceExplanationNotificationResponse.childSerializers[0], adherenceExplanationNotificationResponse.status);
            compositeEncoder.encodeSerializableElement(descriptor, 1, InstantIso8601Serializer.INSTANCE, adherenceExplanationNotificationResponse.startDate);
            compositeEncoder.encodeIntElement(descriptor, 2, adherenceExplanationNotificationResponse.lengthMinutes);
            // A null id is skipped unless the format asks to encode defaults, so by default a
            // missing id produces no key at all rather than an explicit null.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || adherenceExplanationNotificationResponse.id != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, adherenceExplanationNotificationResponse.id);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || adherenceExplanationNotificationResponse.notes != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, adherenceExplanationNotificationResponse.notes);
            }
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public final Object deserialize(final Decoder decoder) {
            final SerialDescriptor descriptor = Serializer.descriptor;
            final CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            final KSerializer<Object>[] childSerializers = AdherenceExplanationNotificationResponse.childSerializers;
            // Collects one bit per element index read; the constructor checks it once the loop
            // ends.
            int seenFields = 0;
            int lengthMinutes = 0;
            TypedValue status = null;
            Instant startDate = null;
            String id = null;
            String notes = null;
            boolean decoding = true;
            while (decoding) {
                // An index of -1 means the structure has no more elements, which ends the loop.
                final int index = compositeDecoder.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        // The previously read value is passed in, so a repeated key is decoded
                        // against it instead of starting fresh.
                        status = (TypedValue) compositeDecoder.decodeSerializableElement(descriptor, 0, childSerializers[0], status);
                        seenFields |= 1;
                        break;
                    case 1:
                        startDate = compositeDecoder.decodeSerializableElement(descriptor, 1, InstantIso8601Serializer.INSTANCE, startDate);
                        seenFields |= 2;
                        break;
                    case 2:
                        lengthMinutes = compositeDecoder.decodeIntElement(descriptor, 2);
                        seenFields |= 4;
                        break;
                    case 3:
                        id = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, id);
                        seenFields |= 8;
                        break;
                    case 4:
                        notes = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, notes);
                        seenFields |= 0x10;
                        break;
                    default:
                        // Any index outside 0 to 4 is rejected rather than silently skipped.
                        throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(descriptor);
            // A required element that never appeared is reported by the constructor's mask check,
            // not here.
            return new AdherenceExplanationNotificationResponse(seenFields, status, startDate, lengthMinutes, id, notes);
        }
    }
}
