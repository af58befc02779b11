/*
 * Describes a time-off range as a start date, two lists of integers and an optional waitlist flag,
 * using kotlinx.serialization. The nested Serializer writes and reads these as elements 0 to 3 in
 * the order the descriptor declares them. While reading, it builds a bitmask of the elements it
 * has seen and passes the mask to the constructor, which rejects input that lacks any of the first
 * three elements. The static $childSerializers array is shared by the serializer methods and
 * supplies the list serializers.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.datetime.LocalDate;
import kotlinx.datetime.serializers.LocalDateIso8601Serializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class AvailableTimeOffRange {
    /**
     * Indexed by element index: only slots 1 and 2, the two integer lists, are filled. Slots 0 and
     * 3 are null because the serializer uses the LocalDate serializer and a nullable Boolean
     * serializer for them directly.
     */
    public static final KSerializer<Object>[] $childSerializers = new KSerializer[]{null, new ArrayListSerializer(IntSerializer.INSTANCE), new ArrayListSerializer(IntSerializer.INSTANCE), null};
    public static final Companion Companion = new Companion();
    public final List<Integer> availableMinutesPerInterval;
    public final LocalDate startDate;
    public final List<Integer> waitlistedRequestsPerInterval;
    public final Boolean waitlistEnabled;
    /**
     * Singleton serializer reached through Companion.serializer(); its descriptor is built once in
     * the static block.
     */
    public static final class Serializer implements GeneratedSerializer {
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        public static final Serializer INSTANCE = new Serializer();

        private static final SerialDescriptor descriptor;

        static {
            // The order of the addElement calls fixes the element indexes 0 to 3 that deserialize
            // and serialize switch on. The boolean marks an element as optional, and only
            // waitlistEnabled is optional.
            final PluginGeneratedSerialDescriptor serialDescriptorBuilder = new PluginGeneratedSerialDescriptor("com.daldario.cloud.models.AvailableTimeOffRange", Serializer.INSTANCE, 4);
            serialDescriptorBuilder.addElement("startDate", false);
            serialDescriptorBuilder.addElement("availableMinutesPerInterval", false);
            serialDescriptorBuilder.addElement("waitlistedRequestsPerInterval", false);
            serialDescriptorBuilder.addElement("waitlistEnabled", true);
            descriptor = serialDescriptorBuilder;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            final KSerializer<Object>[] $childSerializers = AvailableTimeOffRange.$childSerializers;
            // Must list the serializers in descriptor order; the element at position 3 is
            // nullable, so an explicit null flag can be read.
            return new KSerializer[] { LocalDateIso8601Serializer.INSTANCE, $childSerializers[1], $childSerializers[2], BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE) };
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Object deserialize(final Decoder decoder) {
            final SerialDescriptor descriptor = Serializer.descriptor;
            final CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            final KSerializer<Object>[] $childSerializers = AvailableTimeOffRange.$childSerializers;
            // i keeps the loop running until the decoder signals the end. n collects bit k for
            // each element index k that was read. For example, input with startDate and both lists
            // but no flag gives n = 0x1|0x2|0x4 = 0x7.
            int i = 1;
            int n = 0;
            LocalDate startDate = null;
            List availableMinutesPerInterval = null;
            List waitlistedRequestsPerInterval = null;

            Boolean waitlistEnabled = null;
            while (i != 0) {
                // -1 means the decoder has no more elements. Elements may arrive in any order. A
                // repeated index overwrites the earlier value, which is passed back to the decoder
                // as the previous value.
                final int decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            if (decodeElementIndex != 2) {
                                if (decodeElementIndex != 3) {
                                    // Any index outside 0 to 3 is rejected rather than skipped.
                                    throw new UnknownFieldException(decodeElementIndex);
                                }
                                waitlistEnabled = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, waitlistEnabled);
                                n |= 0x8;
                                continue;
                            }
                            waitlistedRequestsPerInterval = (List) compositeDecoder.decodeSerializableElement(descriptor, 2, $childSerializers[2], waitlistedRequestsPerInterval);
                            n |= 0x4;
                            continue;
                        }
                        availableMinutesPerInterval = (List) compositeDecoder.decodeSerializableElement(descriptor, 1, $childSerializers[1], availableMinutesPerInterval);
                        n |= 0x2;
                        continue;
                    }
                    startDate = compositeDecoder.decodeSerializableElement(descriptor, 0, LocalDateIso8601Serializer.INSTANCE, startDate);
                    n |= 0x1;
                    continue;
                }
                i = 0;
            }
            compositeDecoder.endStructure(descriptor);
            // The constructor, not this loop, decides whether required elements are missing, based
            // on n.
            return new AvailableTimeOffRange(n, startDate, availableMinutesPerInterval, waitlistedRequestsPerInterval, waitlistEnabled);
        }

        @Override
        public final void serialize(final Encoder encoder, final Object o) {
            final AvailableTimeOffRange availableTimeOffRange = (AvailableTimeOffRange)o;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(availableTimeOffRange, "value");
            final SerialDescriptor descriptor = Serializer.descriptor;
            final CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            final Companion companion = AvailableTimeOffRange.Companion;
            compositeEncoder.encodeSerializableElement(descriptor, 0, LocalDateIso8601Serializer.INSTANCE, availableTimeOffRange.startDate);
            final KSerializer<Object>[] $childSerializers = AvailableTimeOffRange.$childSerializers;
            compositeEncoder.encodeSerializableElement(descriptor, 1, $childSerializers[1], availableTimeOffRange.availableMinutesPerInterval);
            compositeEncoder.encodeSerializableElement(descriptor, 2, $childSerializers[2], availableTimeOffRange.waitlistedRequestsPerInterval);
            // The flag is written only when it is non-null or the encoder asks for default values.
            // A null flag is otherwise omitted, and reading that output leaves bit 3 clear, which
            // gives null again.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || availableTimeOffRange.waitlistEnabled != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, availableTimeOffRange.waitlistEnabled);
            }
            compositeEncoder.endStructure(descriptor);
        }
    }

    public static final class Companion {
        public final KSerializer<AvailableTimeOffRange> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public AvailableTimeOffRange(final int n, final LocalDate startDate, final List availableMinutesPerInterval, final List waitlistedRequestsPerInterval, final Boolean waitlistEnabled) {
        // Bits 0 to 2 are required. For example, n = 0x5 (no availableMinutesPerInterval) fails
        // the test because 0x5 & 0x7 = 0x5, and the helper is called with the seen mask and the
        // required mask 7.
        if (0x7 != (n & 0x7)) {
            PluginExceptionsKt.throwMissingFieldException(n, 7, AvailableTimeOffRange.Serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.startDate = startDate;
        this.availableMinutesPerInterval = availableMinutesPerInterval;
        this.waitlistedRequestsPerInterval = waitlistedRequestsPerInterval;
        // When bit 3 is clear, the passed flag is ignored and the field is null.
        if ((n & 0x8) == 0) {
            this.waitlistEnabled = null;
        }
        else {
            this.waitlistEnabled = waitlistEnabled;
        }
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AvailableTimeOffRange)) {
            return false;
        }
        final AvailableTimeOffRange availableTimeOffRange = (AvailableTimeOffRange)o;
        final LocalDate startDate = availableTimeOffRange.startDate;
        // All four fields take part in equality; Intrinsics.areEqual treats two nulls as equal.
        return Intrinsics.areEqual(this.startDate, startDate) && Intrinsics.areEqual(this.availableMinutesPerInterval, availableTimeOffRange.availableMinutesPerInterval) && Intrinsics.areEqual(this.waitlistedRequestsPerInterval, availableTimeOffRange.waitlistedRequestsPerInterval) && Intrinsics.areEqual(this.waitlistEnabled, availableTimeOffRange.waitlistEnabled);
    }

    @Override
    public final int hashCode() {
        // startDate, then the two lists, are folded in with multiplier 31 through
        // HashUtils.combine. startDate is dereferenced directly, so this relies on it being
        // non-null. A null flag contributes 0, matching equals treating two nulls as equal.
        final int combine = HashUtils.combine(HashUtils.combine(this.startDate.hashCode() * 31, 31, this.availableMinutesPerInterval), 31, this.waitlistedRequestsPerInterval);
        final Boolean waitlistEnabled = this.waitlistEnabled;
        int hashCode;
        if (waitlistEnabled == null) {
            hashCode = 0;
        }
        else {
            hashCode = waitlistEnabled.hashCode();
        }
        return combine + hashCode;
    }

    @Override
    public final String toString() {
        return "AvailableTimeOffRange(startDate=" + this.startDate + ", availableMinutesPerInterval=" + this.availableMinutesPerInterval + ", waitlistedRequestsPerInterval=" + this.waitlistedRequestsPerInterval + ", waitlistEnabled=" + this.waitlistEnabled + ")";
    }
}
