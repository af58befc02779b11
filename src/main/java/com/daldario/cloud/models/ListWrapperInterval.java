/*
 * Wraps a single required list of strings so it can be serialized as a structure with one element
 * named values. The static childSerializers array holds the list serializer, an
 * ArrayListSerializer over strings. serialize, deserialize and the serializer's childSerializers
 * method all read it from that array. Decoding reads index 0 into a list and sets seenFields to 1,
 * and the bitmask constructor throws MissingFieldException when the element never appeared. The
 * ArrayList constructor skips that check.
 */
package com.daldario.cloud.models;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class ListWrapperInterval {
    public static final Companion Companion = new Companion();
    /**
     * Built once at class load. Index 0 corresponds to the values element, and the serializer
     * looks it up here instead of building its own list serializer.
     */
    public static final KSerializer<Object>[] childSerializers = new KSerializer[]{new ArrayListSerializer<>(StringSerializer.INSTANCE)};
    public final List<String> values;

    /**
     * Only bit 1 is meaningful, so seenFields 0 means values was absent from the input.
     */
    public ListWrapperInterval(int seenFields, List values) {
        // values is required
        if (1 != (seenFields & 1)) {
            // throwMissingFieldException throws a MissingFieldException built from the seen bits,
            // the required mask 1 and the descriptor, so values is left unassigned and
            // construction does not complete.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, ListWrapperIntervalSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.values = values;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListWrapperInterval)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.values, ((ListWrapperInterval) obj).values)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // values.hashCode() is called directly, so values must be non-null. List hashing depends
        // on both the contents and the order of the elements.
        return this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "ListWrapperInterval(values=" + this.values + ')';
    }
    public static final class ListWrapperIntervalSerializer implements GeneratedSerializer {

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }
        public static final ListWrapperIntervalSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            ListWrapperIntervalSerializer listWrapperIntervalSerializer = new ListWrapperIntervalSerializer();
            INSTANCE = listWrapperIntervalSerializer;
            PluginGeneratedSerialDescriptor serialDescriptorBuilder = new PluginGeneratedSerialDescriptor("com.daldario.cloud.models.ListWrapperInterval", listWrapperIntervalSerializer, 1);
            serialDescriptorBuilder.addElement("values", false);
            descriptor = serialDescriptorBuilder;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            ListWrapperInterval listWrapperInterval = (ListWrapperInterval) obj;
            Intrinsics.checkNotNullParameter(listWrapperInterval, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // The list goes through the shared ArrayListSerializer at index 0 with no null
            // handling, since the element is not optional.
            output.encodeSerializableElement(serialDescriptor, 0, ListWrapperInterval.childSerializers[0], listWrapperInterval.values);
            output.endStructure(serialDescriptor);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            KSerializer<Object>[] serializers = ListWrapperInterval.childSerializers;
            boolean reading = true;
            int seenFields = 0;
            List list = null;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    list = (List) input.decodeSerializableElement(serialDescriptor, 0, serializers[0], list);
                    // Plain assignment is enough here because there is only one element bit.
                    seenFields = 1;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // An input without values reaches the constructor with seenFields 0 and fails there.
            return new ListWrapperInterval(seenFields, list);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{ListWrapperInterval.childSerializers[0]};
        }
    }

    public static final class Companion {

        public final KSerializer<ListWrapperInterval> serializer() {
            return ListWrapperIntervalSerializer.INSTANCE;
        }
    }

    /**
     * Bypasses the seen-field check and stores the given list reference as values.
     */
    public ListWrapperInterval(ArrayList values) {
        this.values = values;
    }
}
