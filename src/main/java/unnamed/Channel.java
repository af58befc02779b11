/*
 * A serializable record of an optional connect URI, id and expiry instant, with a hand-written
 * kotlinx.serialization serializer. Decoding records which elements appeared in a bit mask and
 * passes it to the mask constructor, which keeps only values whose bit is set. Encoding writes an
 * element only when it is non-null or the format asks for defaults. Every element is optional and
 * defaults to null, so a missing key and an explicit null both decode to null. equals, hashCode
 * and toString all cover the three values, and two nulls compare as equal.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.datetime.Instant;
import kotlinx.datetime.serializers.InstantIso8601Serializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class Channel {
    public static final ChannelCompanion Companion = new ChannelCompanion();
    public final String connectUri2;
    public final String id;
    public final Instant expires;
    /**
     * Serializer singleton. Element indexes 0, 1 and 2 stand for connectUri, id and expires in
     * every method below, so a change to that order has to be made in all of them together.
     */
    public static final class ChannelSerializer implements GeneratedSerializer {
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        public static final ChannelSerializer INSTANCE = new ChannelSerializer();

        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Child serializers are listed in element-index order and wrapped as nullable, because
            // any element may be null.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(InstantIso8601Serializer.INSTANCE)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
            String connectUri = null;
            int running = 1;
            // Bit n is set once element n has been read.
            int presentMask = 0;
            String id = null;
            Instant expiration = null;
            // Elements are read in whatever order the input supplies until decodeElementIndex
            // returns -1, which ends the structure. A repeated element replaces the earlier value,
            // which is passed in as the old value.
            while (running != 0) {
                int index = compositeDecoder.decodeElementIndex(desc);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                // An index outside 0..2 stops decoding with UnknownFieldException.
                                throw new UnknownFieldException(index);
                            }
                            expiration = compositeDecoder.decodeNullableSerializableElement(desc, 2, InstantIso8601Serializer.INSTANCE, expiration);
                            presentMask |= 4;
                            continue;
                        }
                        id = compositeDecoder.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, id);
                        presentMask |= 2;
                        continue;
                    }
                    connectUri = compositeDecoder.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, connectUri);
                    presentMask |= 1;
                    continue;
                }
                running = 0;
            }
            compositeDecoder.endStructure(desc);
            // For input that holds only id and expires, the mask is 2 | 4 = 6, so the constructor
            // keeps those two values and sets connectUri2 to null.
            return new Channel(presentMask, connectUri, id, expiration);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            Channel channel = (Channel) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channel, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
            ChannelCompanion companion = Channel.Companion;
            // An element is skipped only when it is null and the format does not ask for defaults;
            // decoding a missing element also gives null, so skipping it loses nothing.
            boolean encodeDefaults = compositeEncoder.shouldEncodeElementDefault(desc, 0);
            String connectUri = channel.connectUri2;
            if (encodeDefaults || connectUri != null) {
                compositeEncoder.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, connectUri);
            }
            boolean encodeDefaults1 = compositeEncoder.shouldEncodeElementDefault(desc, 1);
            String id = channel.id;
            if (encodeDefaults1 || id != null) {
                compositeEncoder.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, id);
            }
            boolean encodeDefaults2 = compositeEncoder.shouldEncodeElementDefault(desc, 2);
            Instant expires = channel.expires;
            if (encodeDefaults2 || expires != null) {
                compositeEncoder.encodeNullableSerializableElement(desc, 2, InstantIso8601Serializer.INSTANCE, expires);
            }
            compositeEncoder.endStructure(desc);
        }

        static {
            // The descriptor has three elements, each marked optional, so input that lacks any of
            // them still decodes.
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.daldario.cloud.models.Channel", INSTANCE, 3);
            builder.addElement("connectUri", true);
            builder.addElement("id", true);
            builder.addElement("expires", true);
            descriptor = builder;
        }
    }

    public static final class ChannelCompanion {
        public final KSerializer<Channel> serializer() {
            return ChannelSerializer.INSTANCE;
        }
    }

    /**
     * The no-argument form leaves all three values null, the same result as decoding an empty
     * structure.
     */
    public Channel() {
        this.connectUri2 = null;
        this.id = null;
        this.expires = null;
    }

    /**
     * Bit 1 guards connectUri, bit 2 guards id and bit 4 guards expires; an argument whose bit is
     * clear is dropped even when it is non-null.
     */
    public Channel(int presentMask, String connectUri, String id, Instant expiration) {
        if ((presentMask & 1) == 0) {
            this.connectUri2 = null;
        } else {
            this.connectUri2 = connectUri;
        }
        if ((presentMask & 2) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((presentMask & 4) == 0) {
            this.expires = null;
        } else {
            this.expires = expiration;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Channel)) {
            return false;
        }
        Channel other = (Channel) obj;
        if (!Intrinsics.areEqual(this.connectUri2, other.connectUri2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expires, other.expires)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String connectUri = this.connectUri2;
        // The three hashes are folded with multiplier 31 and null counts as 0: (h(connectUri) * 31
        // + h(id)) * 31 + h(expires), so a Channel whose values are all null hashes to 0.
        int result = (connectUri == null ? 0 : connectUri.hashCode()) * 31;
        String id = this.id;
        result = (result + (id == null ? 0 : id.hashCode())) * 31;
        Instant expiration = this.expires;
        return result + (expiration != null ? expiration.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Channel(connectUri=" + this.connectUri2 + ", id=" + this.id + ", expires=" + this.expires + ")";
    }
}
