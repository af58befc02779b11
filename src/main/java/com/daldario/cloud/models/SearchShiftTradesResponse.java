/*
 * Wraps the list of hits from a shift trade search and converts it with kotlinx.serialization
 * under the single required key trades. Each list element goes through SearchShiftTradeResponse's
 * own serializer, wrapped in the ArrayListSerializer held in childSerializers, so a whole result
 * is read or written by nesting that serializer inside this one. Decoding records the field as bit
 * 1 of a mask, and the constructor rejects input where the field is absent. equals and hashCode
 * both defer to the list.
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
public final class SearchShiftTradesResponse {
    public static final Companion Companion = new Companion();
    
    /**
     * Referencing SearchShiftTradeResponseSerializer.INSTANCE here loads that serializer class the
     * first time this one is used. serialize, deserialize and childSerializers all read index 0
     * from this array, so the list serializer is built once.
     */
    public static final KSerializer[] childSerializers = {new ArrayListSerializer(SearchShiftTradeResponse.SearchShiftTradeResponseSerializer.INSTANCE)};
    
    public final List<SearchShiftTradeResponse> trades;

    public static final class Companion {
        public final KSerializer<SearchShiftTradesResponse> serializer() {
            return SearchShiftTradesResponseSerializer.INSTANCE;
        }
    }
    public static final class SearchShiftTradesResponseSerializer implements GeneratedSerializer {

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }
        public static final SearchShiftTradesResponseSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            // INSTANCE is set before the descriptor because the descriptor receives it. trades is
            // the only element, at index 0, and it is not optional.
            INSTANCE = new SearchShiftTradesResponseSerializer();
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.daldario.cloud.models.SearchShiftTradesResponse", INSTANCE, 1);
            pluginGeneratedSerialDescriptor.addElement("trades", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            SearchShiftTradesResponse searchShiftTradesResponse = (SearchShiftTradesResponse) value;
            // Throws for a null value. An empty trades list is still written, as an empty
            // collection.
            Intrinsics.checkNotNullParameter(searchShiftTradesResponse, "value");

            SerialDescriptor desc = descriptor;
            
            CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
            // The shared ArrayListSerializer writes the list and hands each element to
            // SearchShiftTradeResponseSerializer.
            compositeEncoder.encodeSerializableElement(desc, 0, childSerializers[0], searchShiftTradesResponse.trades);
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
            KSerializer[] childSerializers = SearchShiftTradesResponse.childSerializers;
            Object obj = null;
            int bitMask0 = 0;
            while (more) {
                // The loop ends on -1. If index 0 appears more than once, each read receives the
                // previous list as its old value.
                index = compositeDecoder.decodeElementIndex(desc);
                if (index == -1) {
                    more = false;
                } else if (index == 0) {
                    obj = compositeDecoder.decodeSerializableElement(desc, 0, childSerializers[0], obj);
                    bitMask0 |= 1;
                } else {
                    // trades is the only known element, so any other index fails.
                    throw new UnknownFieldException(index);
                }
            }
            
            compositeDecoder.endStructure(desc);
            
            // Without a trades key the mask stays 0 and the constructor throws. An empty array
            // still sets bit 1 and yields an empty list.
            return new SearchShiftTradesResponse(bitMask0, (List<SearchShiftTradeResponse>) obj);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Each call returns a new array holding the same list serializer that index 0 uses
            // everywhere else.
            return new KSerializer[]{childSerializers[0]};
        }
    }

    // Used by the serializer; the bits in obj mark which fields were read.
    public SearchShiftTradesResponse(int obj, List trades) {
        super();
        // 1 is the bit for trades. Mask 0 fails here and mask 1 passes.
        if (1 != (obj & 1)) {
            PluginExceptionsKt.throwMissingFieldException(obj, 1, SearchShiftTradesResponseSerializer.INSTANCE.getDescriptor());
            // Not reached, since the call above throws. It closes the branch before trades is
            // assigned.
            throw null;
        }
        
        this.trades = trades;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchShiftTradesResponse)) {
            return false;
        }
        SearchShiftTradesResponse that = (SearchShiftTradesResponse) other;
        // The two lists are compared with null-safe equality, which for lists means
        // element-by-element equals on SearchShiftTradeResponse.
        return Intrinsics.areEqual(this.trades, that.trades);
    }

    @Override
    public final int hashCode() {
        // Uses the list's own hash, built from each element's hashCode, so it stays in line with
        // equals.
        return this.trades.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("SearchShiftTradesResponse(trades=").append(this.trades).append(")").toString();
    }
}
