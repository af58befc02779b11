package com.daldario.cloud.models;

import kotlinx.serialization.UnknownFieldException;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Decoder;
import unnamed.Descriptor;
import unnamed.Encoder;
import unnamed.Expiration;
import unnamed.ExpirationSerializers;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.SerialDescriptorBuilder;
import unnamed.Serializable;
import unnamed.SerializerMarker;
import unnamed.StringResourceHolder;
import unnamed.TypeMetadata;

/**
 * Wrapper around one required Expiration value. Input without it fails to decode.
 */
@Serializable

public final class ValueWrapperDate {
    public static final Companion Companion = new Companion();
    public final Expiration value;

    @SerializerMarker
    public static final class ValueWrapperDateSerializer implements GeneratedSerializer {
        @Override
        public Descriptor<?>[] childSerializers() {
            return new Descriptor[] {
                    ExpirationSerializers.INSTANCE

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
            int seen1 = 0;
            Expiration value = null;
            while (flag != 0) {
                int idx = dec.decodeElementIndex(descriptor);
                switch (idx) {
                    case 0:
                        // Decoded as non-nullable, unlike the optional wrappers, so an explicit
                        // null in the input is not accepted here.
                        value = (Expiration) dec.decodeSerializableElement(descriptor, 0, ExpirationSerializers.INSTANCE, value);
                        // With a single element, assigning 0x1 equals OR-ing it in.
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
            return new ValueWrapperDate(seen1, value);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            ValueWrapperDate wrapper = (ValueWrapperDate) obj;
            Intrinsics.checkNotNullParameter(wrapper, "value");
            TypeMetadata descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Companion companion = Companion;
            // Always written, with no default check, because the element is required.
            output.encodeSerializableElement(descriptor, 0, ExpirationSerializers.INSTANCE, wrapper.value);
            output.endStructure(descriptor);
        }

        public static final ValueWrapperDateSerializer INSTANCE;

        private static final TypeMetadata descriptor;

        static {
            INSTANCE = new ValueWrapperDateSerializer();
            SerialDescriptorBuilder builder = new SerialDescriptorBuilder("com.daldario.cloud.models.ValueWrapperDate", INSTANCE, 1);
            // false marks value as required, matching the check in the constructor below.
            builder.addElement("value", false);
            descriptor = builder;
        }
    }


    public static final class Companion {
        public final Descriptor<ValueWrapperDate> serializer() {
            return ValueWrapperDateSerializer.INSTANCE;
        }
    }


    // Deserialization constructor: the bits of seen mark the fields present in the input.
    public ValueWrapperDate(int seen, Expiration value) {

        if ((seen & 0x1) == 0) {
            // Whatever the helper does, throw null ends this path, so no instance is built without
            // value.
            StringResourceHolder.throwMissingFieldException(seen, 1, ValueWrapperDateSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.value = value;

    }


    public ValueWrapperDate(Expiration value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof ValueWrapperDate))
            return false;
        ValueWrapperDate other = (ValueWrapperDate) o;
        if (!Intrinsics.areEqual(value, other.value))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the inner value field rather than calling value.hashCode(), so value must be
        // non-null when hashed.
        return value.value.hashCode();
    }

    @Override
    public final String toString() {
        return "ValueWrapperDate(value=" + value + ")";
    }
}
