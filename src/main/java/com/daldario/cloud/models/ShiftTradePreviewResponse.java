/*
 * Wraps a list of ShiftTradeActivity values and converts it with kotlinx.serialization under the
 * single required key activities. The element serializer comes from ShiftTradeActivity's companion
 * and is wrapped once in an ArrayListSerializer shared by serialize, deserialize and
 * childSerializers. Decoding marks the field as bit 1 of a mask, and the constructor throws when
 * that bit is absent. This type is also a field of SearchShiftTradeResponse, whose hashCode relies
 * on this class hashing only its activities list.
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
public final class ShiftTradePreviewResponse {
    public static final Companion Companion = new Companion();
    
    /**
     * Built once when the class loads. Index 0 of this array is the serializer for the activities
     * list everywhere in this file.
     */
    public static final KSerializer[] childSerializers = {new ArrayListSerializer(ShiftTradeActivity.Companion.serializer())};
    
    public final List<ShiftTradeActivity> activities;

    public static final class Companion {
        public final KSerializer<ShiftTradePreviewResponse> serializer() {
            return ShiftTradePreviewResponseSerializer.INSTANCE;
        }
    }
    public static final class ShiftTradePreviewResponseSerializer implements GeneratedSerializer {

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }
        public static final ShiftTradePreviewResponseSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            // The descriptor receives INSTANCE, so INSTANCE is assigned first. activities is the
            // single required element, at index 0.
            INSTANCE = new ShiftTradePreviewResponseSerializer();
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.daldario.cloud.models.ShiftTradePreviewResponse", INSTANCE, 1);
            pluginGeneratedSerialDescriptor.addElement("activities", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            ShiftTradePreviewResponse shiftTradePreviewResponse = (ShiftTradePreviewResponse) value;
            // Throws for null before the encoder begins a structure. The cast above fails for any
            // other type.
            Intrinsics.checkNotNullParameter(shiftTradePreviewResponse, "value");

            SerialDescriptor desc = descriptor;
            
            CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
            // Each ShiftTradeActivity is written by its own serializer, through the list wrapper,
            // in list order.
            compositeEncoder.encodeSerializableElement(desc, 0, childSerializers[0], shiftTradePreviewResponse.activities);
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
            KSerializer[] childSerializers = ShiftTradePreviewResponse.childSerializers;
            int bitMask0 = 0;
            while (more) {
                // -1 ends the loop. Index 0 is the only field this class knows.
                index = compositeDecoder.decodeElementIndex(desc);
                if (index == -1) {
                    more = false;
                } else if (index == 0) {
                    obj = compositeDecoder.decodeSerializableElement(desc, 0, childSerializers[0], obj);
                    bitMask0 |= 1;
                } else {
                    // Any other index is rejected with UnknownFieldException instead of being
                    // skipped.
                    throw new UnknownFieldException(index);
                }
            }
            
            compositeDecoder.endStructure(desc);
            
            // If activities never appeared the mask is 0 and the constructor throws. An empty
            // array still sets the bit and produces an empty list.
            return new ShiftTradePreviewResponse(bitMask0, (List<ShiftTradeActivity>) obj);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Supplies the same list serializer used for index 0, in a new array each call.
            return new KSerializer[]{childSerializers[0]};
        }
    }

    // Used by the serializer; the bits in obj mark which fields were read.
    public ShiftTradePreviewResponse(int obj, List activities) {
        super();
        // Bit 1 is the activities field. Mask 0 fails and mask 1 passes.
        if (1 != (obj & 1)) {
            PluginExceptionsKt.throwMissingFieldException(obj, 1, ShiftTradePreviewResponseSerializer.INSTANCE.getDescriptor());
            // Not reached, since the call above throws. It stops activities from being assigned
            // when the field was missing.
            throw null;
        }
        
        this.activities = activities;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShiftTradePreviewResponse)) {
            return false;
        }
        ShiftTradePreviewResponse that = (ShiftTradePreviewResponse) other;
        // Null-safe list comparison, so two previews are equal when their activities match element
        // by element, in order.
        return Intrinsics.areEqual(this.activities, that.activities);
    }

    @Override
    public final int hashCode() {
        // Returns the list's own hash. SearchShiftTradeResponse.hashCode uses
        // preview.activities.hashCode() directly, which stays equal to this value only while this
        // method hashes nothing but activities.
        return this.activities.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("ShiftTradePreviewResponse(activities=").append(this.activities).append(")").toString();
    }
}
