/*
 * Wraps a single required string id together with the serializer that reads and writes it.
 * Decoding records in a one-bit mask whether the id element arrived and passes that mask to the
 * (String, int) constructor. That constructor raises a missing-field error when the bit is clear.
 * The (String) constructor runs a not-null check on the id. Encoding writes the id every time,
 * because the element is declared required.
 */
package com.daldario.cloud.models;

import kotlinx.serialization.UnknownFieldException;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Decoder;
import unnamed.Descriptor;
import unnamed.Encoder;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.SerialDescriptorBuilder;
import unnamed.Serializable;
import unnamed.SerializerMarker;
import unnamed.StringFormatter;
import unnamed.StringResourceHolder;
import unnamed.StringSerializer;
import unnamed.TypeMetadata;

@Serializable

public final class UserReference {
    public static final Companion Companion = new Companion();
    public final String id;


    @SerializerMarker
    public static final class UserReferenceSerializer implements GeneratedSerializer {
        @Override
        public Descriptor<?>[] childSerializers() {
            return new Descriptor[] {
                    StringSerializer.INSTANCE

            };
        }

        @Override
        public TypeMetadata getDescriptor() {
            return descriptor;
        }

        @Override
        public Object deserialize(Decoder decoder) {
            TypeMetadata descriptor = getDescriptor();
            CompositeDecoder dec = decoder.beginStructure(descriptor);
            int flag = 1;
            String id = null;
            int seen1 = 0;
            while (flag != 0) {
                int idx = dec.decodeElementIndex(descriptor);
                switch (idx) {
                    case 0:
                        id = dec.decodeStringElement(descriptor, 0);
                        // There is only one element, so assigning 0x1 directly gives the same mask
                        // as OR-ing it in.
                        seen1 = 0x1;
                        break;
                    case -1:
                        flag = 0;
                        break;
                    default:
                        throw new UnknownFieldException(idx);
                }
            }
            dec.endStructure(descriptor);
            // Note the argument order: the id comes first and the mask second.
            return new UserReference(id, seen1);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            UserReference value = (UserReference) obj;
            Intrinsics.checkNotNullParameter(value, "value");
            TypeMetadata descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);

            // There is no null or default check here, because id is required and must appear in
            // every encoding.
            output.encodeStringElement(descriptor, 0, value.id);
            output.endStructure(descriptor);
        }

        public static final UserReferenceSerializer INSTANCE;

        private static final TypeMetadata descriptor;

        static {
            INSTANCE = new UserReferenceSerializer();
            SerialDescriptorBuilder builder = new SerialDescriptorBuilder("com.daldario.cloud.models.UserReference", INSTANCE, 1);
            // false marks id as required, and that is why the deserialization constructor rejects
            // input without it.
            builder.addElement("id", false);
            descriptor = builder;
        }
    }


    public static final class Companion {
        public final Descriptor<UserReference> serializer() {
            return UserReferenceSerializer.INSTANCE;
        }
    }


    // Deserialization constructor: the bits of seen mark the fields present in the input.
    public UserReference(String id, int seen) {
        if ((seen & 0x1) == 0) {
            // Passes the observed mask, the expected mask 1 and the descriptor, so the error can
            // name id as the missing element.
            StringResourceHolder.throwMissingFieldException(seen, 1, UserReferenceSerializer.INSTANCE.getDescriptor());
            // If the helper ever returned, throw null raises a NullPointerException, so the final
            // field is never left unassigned and no instance is built.
            throw null;
        }
        this.id = id;
    }


    public UserReference(String id) {
        Intrinsics.checkNotNullParameter(id, "id");

        this.id = id;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof UserReference))
            return false;
        UserReference other = (UserReference) o;
        if (!Intrinsics.areEqual(id, other.id))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls id.hashCode() directly, so hashing needs a non-null id.
        return id.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.format(new StringBuilder("UserReference(id="), id, ")");
    }
}
