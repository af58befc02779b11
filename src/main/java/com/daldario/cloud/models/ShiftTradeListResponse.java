/*
 * Wraps a list of ShiftTradeResponse entities and converts it with kotlinx.serialization under the
 * single required key entities. Each element is handled by ShiftTradeResponse's serializer inside
 * an ArrayListSerializer built once in childSerializers and shared by serialize, deserialize and
 * childSerializers. Decoding sets bit 1 of a mask when entities is read, and the constructor
 * throws if that bit is missing. equals and hashCode both defer to the list.
 */
package com.daldario.cloud.models;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ShiftTradeListResponse {
    public static final Companion Companion = new Companion();
    
    /**
     * ShiftTradeResponse.Companion.serializer() supplies the element serializer. The list wrapper
     * is created once, when this class loads, and reused by every call.
     */
    public static final KSerializer[] childSerializers = {new ArrayListSerializer(ShiftTradeResponse.Companion.serializer())};
    
    public final List<ShiftTradeResponse> entities;

    public static final class Companion {
        public final KSerializer<ShiftTradeListResponse> serializer() {
            return ShiftTradeListResponseSerializer.INSTANCE;
        }
    }
    public static final class ShiftTradeListResponseSerializer implements GeneratedSerializer {

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }
        public static final ShiftTradeListResponseSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            // INSTANCE must exist before the descriptor, which takes it as an argument. entities
            // is the single required element, at index 0.
            INSTANCE = new ShiftTradeListResponseSerializer();
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.daldario.cloud.models.ShiftTradeListResponse", INSTANCE, 1);
            pluginGeneratedSerialDescriptor.addElement("entities", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            ShiftTradeListResponse shiftTradeListResponse = (ShiftTradeListResponse) value;
            // Throws for null before any structure is begun. The cast above fails for any other
            // type.
            Intrinsics.checkNotNullParameter(shiftTradeListResponse, "value");

            SerialDescriptor desc = descriptor;
            
            CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
            // Writes the list through the shared wrapper, which encodes each ShiftTradeResponse in
            // list order.
            compositeEncoder.encodeSerializableElement(desc, 0, childSerializers[0], shiftTradeListResponse.entities);
            compositeEncoder.endStructure(desc);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public Object deserialize(Decoder decoder) {
            boolean more = true;
            int index;

            SerialDescriptor desc = descriptor;
            
            CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
            Object obj = null;
            KSerializer[] childSerializers = ShiftTradeListResponse.childSerializers;
            int bitMask0 = 0;
            while (more) {
                // -1 marks the end of the structure. Index 0 is the only other value this class
                // accepts.
                index = compositeDecoder.decodeElementIndex(desc);
                if (index == -1) {
                    more = false;
                } else if (index == 0) {
                    obj = compositeDecoder.decodeSerializableElement(desc, 0, childSerializers[0], obj);
                    bitMask0 |= 1;
                } else {
                    // Any index other than 0 is not part of this class and stops decoding with
                    // UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
            
            compositeDecoder.endStructure(desc);
            
            // The mask is 1 only if entities was read. Input holding just other keys never reaches
            // here, and input with no keys at all gives mask 0, which the constructor rejects. An
            // empty array sets the bit and produces an empty list.
            return new ShiftTradeListResponse(bitMask0, (List<ShiftTradeResponse>) obj);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Returns the same list serializer used for index 0, in a new array each call.
            return new KSerializer[]{childSerializers[0]};
        }
    }

    // Used by the serializer; the bits in obj mark which fields were read.
    public ShiftTradeListResponse(int obj, List entities) {
        super();
        // Bit 1 stands for entities. A mask without it fails, and any higher bits are ignored by
        // the & 1.
        if (1 != (obj & 1)) {
            PluginExceptionsKt.throwMissingFieldException(obj, 1, ShiftTradeListResponseSerializer.INSTANCE.getDescriptor());
            // Never reached, because the call above throws. It keeps entities from being assigned
            // when the field is missing.
            throw null;
        }
        
        this.entities = entities;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShiftTradeListResponse)) {
            return false;
        }
        ShiftTradeListResponse that = (ShiftTradeListResponse) other;
        // Null-safe comparison of the two lists, so equality comes down to each ShiftTradeResponse
        // element's equals, in order.
        return Intrinsics.areEqual(this.entities, that.entities);
    }

    @Override
    public final int hashCode() {
        // Matches equals by using only the list's hash, which depends on element order and each
        // element's hashCode.
        return this.entities.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("ShiftTradeListResponse(entities=").append(this.entities).append(")").toString();
    }
}
