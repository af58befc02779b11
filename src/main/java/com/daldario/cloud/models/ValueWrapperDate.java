/*
 * Wraps a single kotlinx.datetime Instant and provides its kotlinx.serialization serializer. The
 * serializer reads and writes the instant through InstantIso8601Serializer, so it appears as
 * ISO-8601 text. Deserialization tracks in a mask whether element 0 appeared and passes that mask
 * to the (int, Instant) constructor. Encoding writes the value on every call, since the element is
 * declared required.
 */
package com.daldario.cloud.models;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.datetime.Instant;
import kotlinx.datetime.serializers.InstantIso8601Serializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Wrapper around one required Instant value. Input without it fails to decode.
 */
@Serializable

public final class ValueWrapperDate {
    public static final Companion Companion = new Companion();
    public final Instant value;
    public static final class ValueWrapperDateSerializer implements GeneratedSerializer {

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }
        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[] {
                    InstantIso8601Serializer.INSTANCE

            };
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public Object deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder dec = decoder.beginStructure(descriptor);
            int flag = 1;
            int seen1 = 0;
            Instant value = null;
            while (flag != 0) {
                int idx = dec.decodeElementIndex(descriptor);
                switch (idx) {
                    case 0:
                        // Uses decodeSerializableElement rather than the nullable variant because
                        // the element is declared non-null.
                        value = (Instant) dec.decodeSerializableElement(descriptor, 0, InstantIso8601Serializer.INSTANCE, value);
                        // With a single element, assigning 0x1 directly gives the complete mask.
                        seen1 = 0x1;
                        break;
                    case -1:
                        flag = 0;
                        break;
                    default:
                        // Any index other than 0 or the end marker -1 fails with
                        // UnknownFieldException.
                        throw new UnknownFieldException(idx);
                }
            }
            dec.endStructure(descriptor);
            return new ValueWrapperDate(seen1, value);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            ValueWrapperDate wrapper = (ValueWrapperDate) obj;
            // The label "value" appears in the exception message if obj is null, even though the
            // local is named wrapper.
            Intrinsics.checkNotNullParameter(wrapper, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Companion companion = Companion;
            // Written unconditionally, with no shouldEncodeElementDefault check, because the
            // element is not optional.
            output.encodeSerializableElement(descriptor, 0, InstantIso8601Serializer.INSTANCE, wrapper.value);
            output.endStructure(descriptor);
        }

        public static final ValueWrapperDateSerializer INSTANCE;

        private static final SerialDescriptor descriptor;

        static {
            INSTANCE = new ValueWrapperDateSerializer();
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.daldario.cloud.models.ValueWrapperDate", INSTANCE, 1);
            // false marks value as required, and the mask check in the deserialization constructor
            // enforces that.
            builder.addElement("value", false);
            descriptor = builder;
        }
    }


    public static final class Companion {
        public final KSerializer<ValueWrapperDate> serializer() {
            return ValueWrapperDateSerializer.INSTANCE;
        }
    }


    // Deserialization constructor: the bits of seen mark the fields present in the input.
    public ValueWrapperDate(int seen, Instant value) {

        if ((seen & 0x1) == 0) {
            // Passes the observed mask, the expected mask 1 and the descriptor, so the exception
            // can name value as the missing element.
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ValueWrapperDateSerializer.INSTANCE.getDescriptor());
            // Lets the Java compiler see that this branch never falls through, which would leave
            // the final field unassigned. If the helper returned, a NullPointerException would
            // follow.
            throw null;
        }
        this.value = value;

    }


    /**
     * Builds an instance directly from an Instant and skips the presence check used during
     * decoding.
     */
    public ValueWrapperDate(Instant value) {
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
        // Hashes the wrapped instant, so value must be non-null when hashed.
        return value.hashCode();
    }

    @Override
    public final String toString() {
        // Instant's toString gives ISO-8601 text, so the printed value matches its encoded form.
        return "ValueWrapperDate(value=" + value + ")";
    }
}
