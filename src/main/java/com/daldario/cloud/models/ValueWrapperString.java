/*
 * Wraps one optional, nullable String and provides its kotlinx.serialization serializer. Decoding
 * reads element 0 through a nullable StringSerializer and notes in a one-bit mask whether it was
 * present. It then passes the value and the mask to the (String, int) constructor, which keeps
 * null when the bit is clear. Encoding skips a null value unless the format asks for defaults. As
 * a result, an empty structure and an explicit null both decode to an instance equal to new
 * ValueWrapperString().
 */
package com.daldario.cloud.models;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

@Serializable

public final class ValueWrapperString {
    public static final Companion Companion = new Companion();
    public final String value;
    public static final class ValueWrapperStringSerializer implements GeneratedSerializer {

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }
        @Override
        public KSerializer<?>[] childSerializers() {
            // The nullable wrapper lets the format accept an explicit null for value.
            return new KSerializer[] {
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)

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
            String value = null;
            while (flag != 0) {
                int idx = dec.decodeElementIndex(descriptor);
                switch (idx) {
                    case 0:
                        // The current local is passed in as the previous value, so if the key
                        // repeats the decoder can see the string read earlier.
                        value = (String) dec.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value);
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
            // The value comes before the mask in this constructor, which is the reverse of the
            // mask-first order in UserSearchRequest.
            return new ValueWrapperString(value, seen1);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            ValueWrapperString wrapper = (ValueWrapperString) obj;
            Intrinsics.checkNotNullParameter(wrapper, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Companion companion = Companion;
            // With defaults off, a null value produces an empty structure, and that decodes back
            // to null.
            if (output.shouldEncodeElementDefault(descriptor, 0) || wrapper.value != null) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, wrapper.value);
            }
            output.endStructure(descriptor);
        }

        public static final ValueWrapperStringSerializer INSTANCE;

        private static final SerialDescriptor descriptor;

        static {
            INSTANCE = new ValueWrapperStringSerializer();
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.daldario.cloud.models.ValueWrapperString", INSTANCE, 1);
            // true marks value as optional, which matches the null the constructor assigns for a
            // clear bit.
            builder.addElement("value", true);
            descriptor = builder;
        }
    }


    public static final class Companion {
        public final KSerializer<ValueWrapperString> serializer() {
            return ValueWrapperStringSerializer.INSTANCE;
        }
    }

    /**
     * Gives the same state as decoding an empty structure.
     */
    public ValueWrapperString() {
        this(null);
    }


    // Deserialization constructor: the bits of seen mark the fields present in the input.
    public ValueWrapperString(String value, int seen) {
        // A clear bit forces null regardless of the argument.
        if ((seen & 0x1) == 0) {
            this.value = null;
        }
        else {

            this.value = value;
        }

    }


    public ValueWrapperString(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof ValueWrapperString))
            return false;
        ValueWrapperString other = (ValueWrapperString) o;
        if (!Intrinsics.areEqual(value, other.value))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Null hashes to 0, which is consistent with equals treating two null values as equal.
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public final String toString() {
        // StringBuilder.append with a null String writes "null", so an absent value prints as
        // value=null.
        return new StringBuilder("ValueWrapperString(value=").append(value).append(")").toString();
    }
}
