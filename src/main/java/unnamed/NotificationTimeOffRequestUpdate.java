/*
 * Immutable six-field value (two id strings, a status, two string lists and a Boolean) serialized
 * through kotlinx.serialization by the nested serializer. Only status is required; the other five
 * elements may be absent. Decoding collects elements into locals and a presence bitmask, and the
 * mask-taking constructor then checks for status and nulls every field whose bit is missing.
 * Encoding always writes status and skips each optional element that is null unless the format
 * asks for defaults. $childSerializers is shared by deserialize, serialize and childSerializers().
 */
package unnamed;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;

import com.daldario.cloud.models.TimeOffRequestResponse;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class NotificationTimeOffRequestUpdate {
    /**
     * Indexed by element position 0..5. Entries 0, 1 and 5 are null because those elements use
     * StringSerializer and BooleanSerializer directly; entry 2 holds the status serializer, and
     * entries 3 and 4 hold list-of-string serializers.
     */
    public static final KSerializer<Object>[] $childSerializers = new KSerializer[]{null, null, TimeOffRequestResponse.Status.Companion.serializer(), new ArrayListSerializer(StringSerializer.INSTANCE), new ArrayListSerializer(StringSerializer.INSTANCE), null};
    public static final Companion Companion = new Companion();
    /**
     * Every field except status is null when its element was absent, and also when it arrived as
     * an explicit null, so a null field cannot tell the two cases apart.
     */
    public final List<String> fullDayManagementUnitDates;
    public final Boolean isFullDayRequest;
    public final List<String> partialDayStartDateTimes;
    public final TimeOffRequestResponse.Status status;
    public final String timeOffRequestId;
    public final String userId;

    /**
     * seenMask is a presence bitmask, one bit per element in descriptor order: 1 timeOffRequestId, 2
     * userId, 4 status, 8 partialDayStartDateTimes, 16 fullDayManagementUnitDates, 32
     * isFullDayRequest. Example: seenMask = 12 (4|8) keeps only status and partialDayStartDateTimes;
     * every other field is set to null even if its argument is non-null.
     */
    public NotificationTimeOffRequestUpdate(int seenMask, String timeOffRequestId, String userId, TimeOffRequestResponse.Status status, List partialDayStartDateTimes, List fullDayManagementUnitDates, Boolean isFullDayRequest) {
        // Bit 4 (status) is the only one required; without it, throwMissingFieldException throws
        // and uses the descriptor to name what is missing.
        if (4 != (seenMask & 4)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 4, NotificationTimeOffRequestUpdateSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seenMask & 1) == 0) {
            this.timeOffRequestId = null;
        } else {
            this.timeOffRequestId = timeOffRequestId;
        }
        if ((seenMask & 2) == 0) {
            this.userId = null;
        } else {
            this.userId = userId;
        }
        // status needs no mask test, because reaching this line means bit 4 is set.
        this.status = status;
        if ((seenMask & 8) == 0) {
            this.partialDayStartDateTimes = null;
        } else {
            this.partialDayStartDateTimes = partialDayStartDateTimes;
        }
        if ((seenMask & 16) == 0) {
            this.fullDayManagementUnitDates = null;
        } else {
            this.fullDayManagementUnitDates = fullDayManagementUnitDates;
        }
        if ((seenMask & 32) == 0) {
            this.isFullDayRequest = null;
        } else {
            this.isFullDayRequest = isFullDayRequest;
        }
    }

    /**
     * status is compared with != (reference identity), while the other fields use the null-safe
     * Intrinsics.areEqual, so two nulls count as equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationTimeOffRequestUpdate)) {
            return false;
        }
        NotificationTimeOffRequestUpdate notificationTimeOffRequestUpdate = (NotificationTimeOffRequestUpdate) other;
        if (!Intrinsics.areEqual(this.timeOffRequestId, notificationTimeOffRequestUpdate.timeOffRequestId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, notificationTimeOffRequestUpdate.userId) || this.status != notificationTimeOffRequestUpdate.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.partialDayStartDateTimes, notificationTimeOffRequestUpdate.partialDayStartDateTimes)) {
            return false;
        }
        return Intrinsics.areEqual(this.fullDayManagementUnitDates, notificationTimeOffRequestUpdate.fullDayManagementUnitDates) && Intrinsics.areEqual(this.isFullDayRequest, notificationTimeOffRequestUpdate.isFullDayRequest);
    }

    /**
     * Chains the fields in descriptor order with a multiplier of 31, and a null optional field
     * adds 0. status is dereferenced directly, so a null status throws NullPointerException.
     * Example: with only status set, the result is 29791 (31 cubed) × status.hashCode(), with int
     * overflow wrapping.
     */
    @Override
    public final int hashCode() {
        String timeOffRequestId = this.timeOffRequestId;
        int iHashCode = (timeOffRequestId != null ? timeOffRequestId.hashCode() : 0) * 31;
        String userId = this.userId;
        int iHashCode2 = (this.status.hashCode() + ((iHashCode + (userId != null ? userId.hashCode() : 0)) * 31)) * 31;
        List<String> partialDayStartDateTimes = this.partialDayStartDateTimes;
        int iHashCode3 = (iHashCode2 + (partialDayStartDateTimes != null ? partialDayStartDateTimes.hashCode() : 0)) * 31;
        List<String> fullDayManagementUnitDates = this.fullDayManagementUnitDates;
        int iHashCode4 = (iHashCode3 + (fullDayManagementUnitDates != null ? fullDayManagementUnitDates.hashCode() : 0)) * 31;
        Boolean isFullDayRequest = this.isFullDayRequest;
        return iHashCode4 + (isFullDayRequest != null ? isFullDayRequest.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "NotificationTimeOffRequestUpdate(timeOffRequestId=" + this.timeOffRequestId + ", userId=" + this.userId + ", status=" + this.status + ", partialDayStartDateTimes=" + this.partialDayStartDateTimes + ", fullDayManagementUnitDates=" + this.fullDayManagementUnitDates + ", isFullDayRequest=" + this.isFullDayRequest + ")";
    }

    public static final class NotificationTimeOffRequestUpdateSerializer implements GeneratedSerializer {
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * INSTANCE is declared before the static block, which passes it to the descriptor;
         * reversing the two would hand the descriptor a null serializer.
         */
        public static final NotificationTimeOffRequestUpdateSerializer INSTANCE = new NotificationTimeOffRequestUpdateSerializer();
        private static final SerialDescriptor descriptor;

        static {
            // Element order fixes the indexes used in deserialize, serialize and
            // $childSerializers. true marks an element as optional, so status at index 2 is the
            // only required element.
            PluginGeneratedSerialDescriptor serialDescriptorBuilder = new PluginGeneratedSerialDescriptor("com.daldario.tempo.data.entities.NotificationTimeOffRequestUpdate", INSTANCE, 6);
            serialDescriptorBuilder.addElement("timeOffRequestId", true);
            serialDescriptorBuilder.addElement("userId", true);
            serialDescriptorBuilder.addElement("status", false);
            serialDescriptorBuilder.addElement("partialDayStartDateTimes", true);
            serialDescriptorBuilder.addElement("fullDayManagementUnitDates", true);
            serialDescriptorBuilder.addElement("isFullDayRequest", true);
            descriptor = serialDescriptorBuilder;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            // Elements may arrive in any order; each one sets its bit, and a repeated element
            // passes its previous value back to the decoder and is overwritten. -1 ends the loop,
            // and an unknown index throws UnknownFieldException. Example: input with only userId
            // and status gives mask 2|4 = 6, so the other four fields are null.
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor);
            KSerializer<Object>[] childSerializers = NotificationTimeOffRequestUpdate.$childSerializers;
            int seenMask = 0;
            String timeOffRequestId = null;
            String userId = null;
            TimeOffRequestResponse.Status status = null;
            List partialDayStartDateTimes = null;
            List fullDayManagementUnitDates = null;
            Boolean isFullDayRequest = null;
            boolean z = true;
            while (z) {
                int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(descriptor);
                switch (iDecodeElementIndex) {
                    case -1:
                        z = false;
                        continue;
                    case 0:
                        timeOffRequestId = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, timeOffRequestId);
                        seenMask |= 1;
                        continue;
                    case 1:
                        userId = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, userId);
                        seenMask |= 2;
                        continue;
                    case 2:
                        // status uses the non-nullable decode, while every other element accepts
                        // an explicit null.
                        status = (TimeOffRequestResponse.Status) compositeDecoderBeginStructure.decodeSerializableElement(descriptor, 2, childSerializers[2], status);
                        seenMask |= 4;
                        continue;
                    case 3:
                        partialDayStartDateTimes = (List) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor, 3, childSerializers[3], partialDayStartDateTimes);
                        seenMask |= 8;
                        continue;
                    case 4:
                        fullDayManagementUnitDates = (List) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor, 4, childSerializers[4], fullDayManagementUnitDates);
                        seenMask |= 16;
                        continue;
                    case 5:
                        isFullDayRequest = (Boolean) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor, 5, BooleanSerializer.INSTANCE, isFullDayRequest);
                        seenMask |= 32;
                        continue;
                    default:
                        throw new UnknownFieldException(iDecodeElementIndex);
                }
            }
            compositeDecoderBeginStructure.endStructure(descriptor);
            return new NotificationTimeOffRequestUpdate(seenMask, timeOffRequestId, userId, status, partialDayStartDateTimes, fullDayManagementUnitDates, isFullDayRequest);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Order must match the descriptor; every element except status is wrapped as nullable,
         * matching the nullable decode and encode calls.
         */
        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer<Object>[] childSerializers = NotificationTimeOffRequestUpdate.$childSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer<?>[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), childSerializers[2], BuiltinSerializersKt.getNullable(childSerializers[3]), BuiltinSerializersKt.getNullable(childSerializers[4]), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
        }

        @Override
        public final void serialize(Encoder encoder, Object o) {
            // A null value throws before anything is written.
            NotificationTimeOffRequestUpdate value = (NotificationTimeOffRequestUpdate) o;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor);
            Companion companion = NotificationTimeOffRequestUpdate.Companion;
            // Optional elements are written only when non-null or when defaults must be encoded.
            boolean encodeTimeOffRequestId = compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor, 0);
            String timeOffRequestId = value.timeOffRequestId;
            // A null element skipped here comes back absent on decode, which the constructor turns
            // into null again, so a round trip keeps the nulls.
            if (encodeTimeOffRequestId || timeOffRequestId != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, timeOffRequestId);
            }
            boolean encodeUserId = compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor, 1);
            String userId = value.userId;
            if (encodeUserId || userId != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, userId);
            }
            KSerializer<Object>[] childSerializers = NotificationTimeOffRequestUpdate.$childSerializers;
            // status is written unconditionally at index 2, so elements are still emitted in
            // descriptor order.
            compositeEncoderBeginStructure.encodeSerializableElement(descriptor, 2, childSerializers[2], value.status);
            boolean encodePartialDays = compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor, 3);
            List partialDayStartDateTimes = value.partialDayStartDateTimes;
            if (encodePartialDays || partialDayStartDateTimes != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor, 3, childSerializers[3], partialDayStartDateTimes);
            }
            boolean encodeFullDays = compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor, 4);
            List fullDayManagementUnitDates = value.fullDayManagementUnitDates;
            if (encodeFullDays || fullDayManagementUnitDates != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor, 4, childSerializers[4], fullDayManagementUnitDates);
            }
            boolean encodeIsFullDay = compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor, 5);
            Boolean isFullDayRequest = value.isFullDayRequest;
            if (encodeIsFullDay || isFullDayRequest != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor, 5, BooleanSerializer.INSTANCE, isFullDayRequest);
            }
            compositeEncoderBeginStructure.endStructure(descriptor);
        }
    }

    /**
     * Entry point that returns the shared serializer singleton.
     */
    public static final class Companion {
        public final KSerializer<NotificationTimeOffRequestUpdate> serializer() {
            return NotificationTimeOffRequestUpdateSerializer.INSTANCE;
        }
    }
}
