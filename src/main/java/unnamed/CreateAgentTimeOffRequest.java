/*
 * Models a time-off creation request together with its kotlinx.serialization serializer. The
 * nested serializer builds a seven-element descriptor in which only activityCodeId and
 * dailyDurationMinutes are required. deserialize records each decoded element in a bit mask and
 * passes it to the mask-checking constructor, which rejects input lacking either required element
 * and sets every absent optional one to null. serialize always writes the two required elements
 * and writes each optional one when non-null or when the format asks for defaults. The second
 * public constructor is for building a request directly in code.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.datetime.Instant;
import kotlinx.datetime.serializers.InstantIso8601Serializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class CreateAgentTimeOffRequest {
    public static final Companion Companion = new Companion();
    /**
     * Index-aligned with the descriptor: slots 0 to 2 are null because those elements use the
     * string and int serializers directly, while slots 3 to 6 hold the list serializers shared by
     * childSerializers(), deserialize and serialize.
     */
    public static final KSerializer<Object>[] childSerializers = new KSerializer[]{null, null, null, new ArrayListSerializer(StringSerializer.INSTANCE), new ArrayListSerializer(InstantIso8601Serializer.INSTANCE), new ArrayListSerializer(IntSerializer.INSTANCE), new ArrayListSerializer(IntSerializer.INSTANCE)};

    public final String activityCodeId;
    /**
     * Required; input without it fails in the mask-checking constructor rather than defaulting to
     * 0.
     */
    public final int dailyDurationMinutes;
    public final String notes;
    public final List<String> fullDayManagementUnitDates;
    public final List<Instant> partialDayStartDateTimes;
    public final List<Integer> durationMinutes;
    public final List<Integer> payableMinutes;
    /**
     * Singleton serializer; INSTANCE and the descriptor are created once in the static block, and
     * the descriptor refers back to INSTANCE.
     */
    public static final class CreateAgentTimeOffRequestSerializer implements GeneratedSerializer<CreateAgentTimeOffRequest> {
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        public static final CreateAgentTimeOffRequestSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            CreateAgentTimeOffRequestSerializer createAgentTimeOffRequestSerializer = new CreateAgentTimeOffRequestSerializer();
            INSTANCE = createAgentTimeOffRequestSerializer;
            // The order of the seven elements fixes the indices used in childSerializers(),
            // deserialize and serialize, and element i owns bit 1 << i of the seen mask.
            PluginGeneratedSerialDescriptor serialDescriptorBuilder = new PluginGeneratedSerialDescriptor("com.daldario.cloud.models.CreateAgentTimeOffRequest", createAgentTimeOffRequestSerializer, 7);
            // The false flag marks the element as required.
            serialDescriptorBuilder.addElement("activityCodeId", false);
            serialDescriptorBuilder.addElement("dailyDurationMinutes", false);
            // Optional elements (true) may be absent from input; the constructor then stores null
            // for them.
            serialDescriptorBuilder.addElement("notes", true);
            serialDescriptorBuilder.addElement("fullDayManagementUnitDates", true);
            serialDescriptorBuilder.addElement("partialDayStartDateTimes", true);
            serialDescriptorBuilder.addElement("durationMinutes", true);
            serialDescriptorBuilder.addElement("payableMinutes", true);
            descriptor = serialDescriptorBuilder;
        }

        /**
         * Required elements get plain serializers and every optional element is wrapped with
         * getNullable, so notes uses a nullable String serializer and payableMinutes a nullable
         * list-of-int serializer.
         */
        @Override 
        public KSerializer<?>[] childSerializers() {
            KSerializer<Object>[] childSerializers = CreateAgentTimeOffRequest.childSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer[] descriptorArr = {stringSerializer, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(childSerializers[3]), BuiltinSerializersKt.getNullable(childSerializers[4]), BuiltinSerializersKt.getNullable(childSerializers[5]), BuiltinSerializersKt.getNullable(childSerializers[6])};
            return descriptorArr;
        }

        /**
         * Reads elements in whatever order decodeElementIndex reports them until it returns -1
         * (CompositeDecoder.DECODE_DONE), then ends the structure before constructing, so
         * endStructure runs even when a required element is missing.
         */
        @Override 
        public CreateAgentTimeOffRequest deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            KSerializer<Object>[] childSerializers = CreateAgentTimeOffRequest.childSerializers;
            // Bit i is set when element i is decoded; input with activityCodeId,
            // dailyDurationMinutes and notes gives 1|2|4 = 7.
            int seen = 0;
            int dailyDurationMinutes = 0;
            String activityCodeId = null;
            String notes = null;
            List fullDayManagementUnitDates = null;
            List partialDayStartDateTimes = null;
            List durationMinutes = null;
            List payableMinutes = null;
            boolean decoding = true;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        decoding = false;
                        continue;
                    case 0:
                        activityCodeId = beginStructure.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        dailyDurationMinutes = beginStructure.decodeIntElement(serialDescriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        // The value decoded so far is passed as the previous value argument, so a
                        // repeated key reaches the serializer together with the earlier result.
                        notes = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, notes);
                        seen |= 4;
                        continue;
                    case 3:
                        fullDayManagementUnitDates = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, childSerializers[3], fullDayManagementUnitDates);
                        seen |= 8;
                        continue;
                    case 4:
                        partialDayStartDateTimes = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, childSerializers[4], partialDayStartDateTimes);
                        seen |= 16;
                        continue;
                    case 5:
                        durationMinutes = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, childSerializers[5], durationMinutes);
                        seen |= 32;
                        continue;
                    case 6:
                        payableMinutes = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, childSerializers[6], payableMinutes);
                        seen |= 64;
                        continue;
                    // Any index other than -1 to 6 throws UnknownFieldException.
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // Undecoded locals still hold null or 0 here; the constructor decides from seen which
            // of them to keep.
            return new CreateAgentTimeOffRequest(seen, activityCodeId, dailyDurationMinutes, notes, fullDayManagementUnitDates, partialDayStartDateTimes, durationMinutes, payableMinutes);
        }

        /**
         * Writes elements by descriptor index; activityCodeId and dailyDurationMinutes are written
         * unconditionally.
         */
        @Override 
        public void serialize(Encoder encoder, CreateAgentTimeOffRequest createAgentTimeOffRequest) {
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            beginStructure.encodeStringElement(descriptor, 0, createAgentTimeOffRequest.activityCodeId);
            beginStructure.encodeIntElement(descriptor, 1, createAgentTimeOffRequest.dailyDurationMinutes);
            // A null optional element is skipped unless shouldEncodeElementDefault returns true
            // for its index, in which case an explicit null is written; a non-null value is always
            // written.
            if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || createAgentTimeOffRequest.notes != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, createAgentTimeOffRequest.notes);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || createAgentTimeOffRequest.fullDayManagementUnitDates != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 3, CreateAgentTimeOffRequest.childSerializers[3], createAgentTimeOffRequest.fullDayManagementUnitDates);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 4) || createAgentTimeOffRequest.partialDayStartDateTimes != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 4, CreateAgentTimeOffRequest.childSerializers[4], createAgentTimeOffRequest.partialDayStartDateTimes);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 5) || createAgentTimeOffRequest.durationMinutes != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 5, CreateAgentTimeOffRequest.childSerializers[5], createAgentTimeOffRequest.durationMinutes);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 6) || createAgentTimeOffRequest.payableMinutes != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 6, CreateAgentTimeOffRequest.childSerializers[6], createAgentTimeOffRequest.payableMinutes);
            }
            beginStructure.endStructure(descriptor);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }


    /**
     * Entry point for obtaining the serializer; it returns the shared INSTANCE.
     */
    public static final class Companion {
        public final KSerializer<CreateAgentTimeOffRequest> serializer() {
            return CreateAgentTimeOffRequestSerializer.INSTANCE;
        }
    }

    /**
     * Called by deserialize: seen tells which elements were present, and each absent optional
     * element is stored as null whatever argument was passed for it.
     */
    public CreateAgentTimeOffRequest(int seen, String activityCodeId, int dailyDurationMinutes, String notes, List fullDayManagementUnitDates, List partialDayStartDateTimes, List durationMinutes, List payableMinutes) {
        // Both required bits must be set: seen = 5 (activityCodeId and notes) gives 5 & 3 = 1, so
        // throwMissingFieldException compares seen with the required mask 3 and throws, naming the
        // missing dailyDurationMinutes.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, CreateAgentTimeOffRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.activityCodeId = activityCodeId;
        this.dailyDurationMinutes = dailyDurationMinutes;
        if ((seen & 4) == 0) {
            this.notes = null;
        } else {
            this.notes = notes;
        }
        if ((seen & 8) == 0) {
            this.fullDayManagementUnitDates = null;
        } else {
            this.fullDayManagementUnitDates = fullDayManagementUnitDates;
        }
        if ((seen & 16) == 0) {
            this.partialDayStartDateTimes = null;
        } else {
            this.partialDayStartDateTimes = partialDayStartDateTimes;
        }
        if ((seen & 32) == 0) {
            this.durationMinutes = null;
        } else {
            this.durationMinutes = durationMinutes;
        }
        if ((seen & 64) == 0) {
            this.payableMinutes = null;
        } else {
            this.payableMinutes = payableMinutes;
        }
    }

    /**
     * Only activityCodeId is checked for null; the other references, including the three list
     * arguments typed ArrayList, are stored as given and may be null.
     */
    public CreateAgentTimeOffRequest(String activityCodeId, int dailyDurationMinutes, String notes, List fullDayManagementUnitDates, ArrayList partialDayStartDateTimes, ArrayList durationMinutes, ArrayList payableMinutes) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityCodeId, "activityCodeId");
        this.activityCodeId = activityCodeId;
        this.dailyDurationMinutes = dailyDurationMinutes;
        this.notes = notes;
        this.fullDayManagementUnitDates = fullDayManagementUnitDates;
        this.partialDayStartDateTimes = partialDayStartDateTimes;
        this.durationMinutes = durationMinutes;
        this.payableMinutes = payableMinutes;
    }

    /**
     * Compares all seven fields, using null-safe equality for the string and list fields, so lists
     * compare element by element.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateAgentTimeOffRequest)) {
            return false;
        }
        CreateAgentTimeOffRequest createAgentTimeOffRequest = (CreateAgentTimeOffRequest) obj;
        return Intrinsics.areEqual(this.activityCodeId, createAgentTimeOffRequest.activityCodeId) && this.dailyDurationMinutes == createAgentTimeOffRequest.dailyDurationMinutes && Intrinsics.areEqual(this.notes, createAgentTimeOffRequest.notes) && Intrinsics.areEqual(this.fullDayManagementUnitDates, createAgentTimeOffRequest.fullDayManagementUnitDates) && Intrinsics.areEqual(this.partialDayStartDateTimes, createAgentTimeOffRequest.partialDayStartDateTimes) && Intrinsics.areEqual(this.durationMinutes, createAgentTimeOffRequest.durationMinutes) && Intrinsics.areEqual(this.payableMinutes, createAgentTimeOffRequest.payableMinutes);
    }

    /**
     * Folds fields in declaration order with multiplier 31, each null optional field adding 0;
     * dailyDurationMinutes is mixed in through HashUtils.combineInt, and activityCodeId is
     * dereferenced directly, so it must not be null here.
     */
    @Override
    public int hashCode() {
        int hashCode = this.activityCodeId.hashCode();
        int combine = HashUtils.combineInt(this.dailyDurationMinutes, hashCode * 31, 31);
        String notes = this.notes;
        int hashCode2 = (combine + (notes != null ? notes.hashCode() : 0)) * 31;
        List<String> fullDayManagementUnitDates = this.fullDayManagementUnitDates;
        int hashCode3 = (hashCode2 + (fullDayManagementUnitDates != null ? fullDayManagementUnitDates.hashCode() : 0)) * 31;
        List<Instant> partialDayStartDateTimes = this.partialDayStartDateTimes;
        int hashCode4 = (hashCode3 + (partialDayStartDateTimes != null ? partialDayStartDateTimes.hashCode() : 0)) * 31;
        List<Integer> durationMinutes = this.durationMinutes;
        int hashCode5 = (hashCode4 + (durationMinutes != null ? durationMinutes.hashCode() : 0)) * 31;
        List<Integer> payableMinutes = this.payableMinutes;
        return hashCode5 + (payableMinutes != null ? payableMinutes.hashCode() : 0);
    }

    /**
     * Lists every field by name in declaration order, printing null for absent optional ones.
     */
    @Override
    public String toString() {
        return "CreateAgentTimeOffRequest(activityCodeId=" + this.activityCodeId + ", dailyDurationMinutes=" + this.dailyDurationMinutes + ", notes=" + this.notes + ", fullDayManagementUnitDates=" + this.fullDayManagementUnitDates + ", partialDayStartDateTimes=" + this.partialDayStartDateTimes + ", durationMinutes=" + this.durationMinutes + ", payableMinutes=" + this.payableMinutes + ")";
    }
}
