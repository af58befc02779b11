/*
 * Models a user payload for kotlinx.serialization with a required string id and optional name,
 * image list and Authorization, each optional field being null when the input omits it. The nested
 * serializer walks elements by index, marks each one seen as a bit in seenMask and passes the mask
 * to the constructor, which rejects a missing id and nulls out unseen optional fields.
 * Companion.serializer exposes the single serializer instance.
 */
package unnamed;

import kotlinx.serialization.internal.ArrayListSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class User {
    public static final Companion Companion = new Companion();

    /**
     * Only slot 2 is set, holding a list serializer built from Image's serializer; serialize,
     * deserialize and childSerializers read it by index.
     */
    public static final KSerializer<Object>[] childSerializers = new KSerializer[]{null, null, new ArrayListSerializer(Image.Companion.serializer()), null};

    public final String id;

    public final String name;

    public final List<Image> images;

    public final Authorization authorization;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof User)) {
            return false;
        }
        User user = (User) obj;
        return Intrinsics.areEqual(this.id, user.id) && Intrinsics.areEqual(this.name, user.name) && Intrinsics.areEqual(this.images, user.images) && Intrinsics.areEqual(this.authorization, user.authorization);
    }

    /**
     * Folds id, name, images and authorization in that order with the multiplier 31, each nullable
     * field contributing 0 when null; id has no null check since the constructor requires it.
     */
    public final int hashCode() {
        int hashCode = this.id.hashCode() * 31;
        String str = this.name;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        List<Image> list = this.images;
        int hashCode3 = (hashCode2 + (list == null ? 0 : list.hashCode())) * 31;
        Authorization authorization = this.authorization;
        return hashCode3 + (authorization != null ? authorization.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("User(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", images=");
        sb.append(this.images);
        sb.append(", authorization=");
        sb.append(this.authorization);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Bit 1 marks id and is the only required one; bits 2, 4 and 8 mark name, images and
     * authorization. Example: a payload with only id and images gives mask 1|4 = 5, which passes,
     * keeps images and leaves name and authorization null. A mask of 4 (no id) fails since 4 & 1
     * is 0.
     */
    public User(int seenMask, String id, String name, List images, Authorization authorization) {
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, UserSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // Unseen optional fields are set to null regardless of the argument, so each one's default
        // is null.
        if ((seenMask & 2) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seenMask & 4) == 0) {
            this.images = null;
        } else {
            this.images = images;
        }
        if ((seenMask & 8) == 0) {
            this.authorization = null;
        } else {
            this.authorization = authorization;
        }
    }
    public static final class UserSerializer implements GeneratedSerializer {
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        public static final UserSerializer INSTANCE;

        private static final SerialDescriptor descriptor;

        static {
            UserSerializer userSerializer = new UserSerializer();
            INSTANCE = userSerializer;
            // Four elements in index order, id required and the rest optional; indices here must
            // line up with the mask bits and with the encode and decode calls.
            PluginGeneratedSerialDescriptor b = new PluginGeneratedSerialDescriptor("com.daldario.cloud.models.User", userSerializer, 4);
            b.addElement("id", false);
            b.addElement("name", true);
            b.addElement("images", true);
            b.addElement("authorization", true);
            descriptor = b;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            User user = (User) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(user, "value");
            CompositeEncoder mo95v = encoder.beginStructure(descriptor);
            mo95v.encodeStringElement(descriptor, 0, user.id);
            // Each optional element is written only when non-null or when the format asks for
            // defaults; with defaults off, a user holding just an id produces only the id element.
            boolean shouldEncodeElementDefault = mo95v.shouldEncodeElementDefault(descriptor, 1);
            String str = user.name;
            if (shouldEncodeElementDefault || str != null) {
                mo95v.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, str);
            }
            boolean shouldEncodeElementDefault2 = mo95v.shouldEncodeElementDefault(descriptor, 2);
            List list = user.images;
            if (shouldEncodeElementDefault2 || list != null) {
                mo95v.encodeNullableSerializableElement(descriptor, 2, childSerializers[2], list);
            }
            boolean shouldEncodeElementDefault3 = mo95v.shouldEncodeElementDefault(descriptor, 3);
            Authorization authorization = user.authorization;
            if (shouldEncodeElementDefault3 || authorization != null) {
                mo95v.encodeNullableSerializableElement(descriptor, 3, Authorization.Companion.serializer(), authorization);
            }
            mo95v.endStructure(descriptor);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            CompositeDecoder mo39v = decoder.beginStructure(descriptor);
            String id = null;
            List images = null;
            int seenMask = 0;
            boolean z = true;
            Authorization authorization = null;
            String name = null;
            // Loops until decodeElementIndex returns -1, accepting elements in any order; an index
            // outside 0 to 3 throws UnknownFieldException, and each accepted index ORs in bit 1 <<
            // index.
            while (z) {
                int decodeElementIndex = mo39v.decodeElementIndex(descriptor);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    id = mo39v.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                } else if (decodeElementIndex == 1) {
                    // Nullable decoding lets the input send an explicit null; that still counts as
                    // seen, so the field stays null through the constructor either way.
                    name = (String) mo39v.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, name);
                    seenMask |= 2;
                } else if (decodeElementIndex == 2) {
                    images = (List) mo39v.decodeNullableSerializableElement(descriptor, 2, childSerializers[2], images);
                    seenMask |= 4;
                } else if (decodeElementIndex == 3) {
                    authorization = (Authorization) mo39v.decodeNullableSerializableElement(descriptor, 3, Authorization.Companion.serializer(), authorization);
                    seenMask |= 8;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            mo39v.endStructure(descriptor);
            return new User(seenMask, id, name, images, authorization);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Matches descriptor order; the three optional elements are wrapped as nullable to
            // match their nullable encode and decode calls.
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(User.childSerializers[2]), BuiltinSerializersKt.getNullable(Authorization.Companion.serializer())};
        }
    }

    public static final class Companion {
        /**
         * Returns the shared singleton serializer.
         */
        public final KSerializer<User> serializer() {
            return UserSerializer.INSTANCE;
        }
    }
}
