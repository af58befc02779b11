/*
 * Holds one shift trade search hit and converts it to and from kotlinx.serialization formats: a
 * ShiftTradeResponse trade, a list of matching receiving shift ids, and a
 * ShiftTradePreviewResponse preview. The nested serializer writes the three fields in index order
 * 0, 1, 2. It reads them back in whatever order the input gives, recording each field it sees as a
 * bit in a mask. The constructor receives that mask and rejects input that lacks any of the three
 * fields. equals, hashCode and toString cover all three fields.
 */
package com.daldario.cloud.models;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class SearchShiftTradeResponse {
    public static final Companion Companion = new Companion();
    
    /**
     * Indexed by element number. Only index 1, the list of strings, keeps a built serializer here.
     * Indexes 0 and 2 stay null because serialize, deserialize and childSerializers name those
     * serializers directly.
     */
    public static final KSerializer[] childSerializers = {null, new ArrayListSerializer(StringSerializer.INSTANCE), null};
    
    /**
     * All three fields are required, since each was added to the descriptor with false as its
     * optional flag. The constructor therefore demands bits 1, 2 and 4.
     */
    public final ShiftTradeResponse trade;
    public final List<String> matchingReceivingShiftIds;
    public final ShiftTradePreviewResponse preview;

    public static final class Companion {
        public final KSerializer<SearchShiftTradeResponse> serializer() {
            return SearchShiftTradeResponseSerializer.INSTANCE;
        }
    }
    public static final class SearchShiftTradeResponseSerializer implements GeneratedSerializer {

      /**
       * The class has no type parameters, so the default implementation supplies no serializers.
       */
      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }
        public static final SearchShiftTradeResponseSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            // INSTANCE must be assigned before the descriptor is built, because the descriptor
            // takes it as an argument. The three addElement calls then fix the names for indexes
            // 0, 1 and 2, which serialize and deserialize rely on.
            INSTANCE = new SearchShiftTradeResponseSerializer();
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.daldario.cloud.models.SearchShiftTradeResponse", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("trade", false);
            pluginGeneratedSerialDescriptor.addElement("matchingReceivingShiftIds", false);
            pluginGeneratedSerialDescriptor.addElement("preview", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            SearchShiftTradeResponse searchShiftTradeResponse = (SearchShiftTradeResponse) value;
            // The cast above fails with ClassCastException for any other type. This check throws
            // for null before any output is started.
            Intrinsics.checkNotNullParameter(searchShiftTradeResponse, "value");

            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // Elements are written in descriptor order, each with the same serializer that
            // deserialize uses for that index.
            compositeEncoder.encodeSerializableElement(descriptor, 0, ShiftTradeResponse.Companion.serializer(), searchShiftTradeResponse.trade);
            compositeEncoder.encodeSerializableElement(descriptor, 1, childSerializers[1], searchShiftTradeResponse.matchingReceivingShiftIds);
            compositeEncoder.encodeSerializableElement(descriptor, 2, ShiftTradePreviewResponse.ShiftTradePreviewResponseSerializer.INSTANCE, searchShiftTradeResponse.preview);
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public Object deserialize(Decoder decoder) {
            boolean more = true;
            int index;

            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            KSerializer[] childSerializers = SearchShiftTradeResponse.childSerializers;
            Object obj = null;
            ShiftTradeResponse trade = null;
            ShiftTradePreviewResponse preview = null;
            int bitMask0 = 0;
            while (more) {
                // decodeElementIndex returns -1 when the structure is finished. Any other value is
                // the index of the next field found in the input.
                index = compositeDecoder.decodeElementIndex(descriptor);
                if (index == -1) {
                    more = false;
                } else if (index == 0) {
                    // The value read so far is passed back as the old value, so a repeated key is
                    // resolved by the decoder. Bit 1 marks trade as seen.
                    trade = (ShiftTradeResponse) compositeDecoder.decodeSerializableElement(descriptor, 0, ShiftTradeResponse.Companion.serializer(), trade);
                    bitMask0 |= 1;
                } else if (index != 1) {
                    if (index != 2) {
                        // Only indexes 0 to 2 exist, so any other index ends decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                    preview = (ShiftTradePreviewResponse) compositeDecoder.decodeSerializableElement(descriptor, 2, ShiftTradePreviewResponse.ShiftTradePreviewResponseSerializer.INSTANCE, preview);
                    bitMask0 |= 4;
                } else {
                    // Index 1 reaches this branch after both checks above fail. The list stays an
                    // Object until the final cast.
                    obj = compositeDecoder.decodeSerializableElement(descriptor, 1, childSerializers[1], obj);
                    bitMask0 |= 2;
                }
            }
            
            compositeDecoder.endStructure(descriptor);
            
            // The mask, not the null state of the locals, decides whether a field was present. For
            // example, input with trade and preview but no matchingReceivingShiftIds gives mask 1
            // | 4 = 5, and the constructor then throws.
            return new SearchShiftTradeResponse(bitMask0, trade, (List<String>) obj, preview);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Unlike the static array, this fills every index, so each slot holds the serializer
            // that serialize and deserialize use for it.
            return new KSerializer[]{ShiftTradeResponse.Companion.serializer(), childSerializers[1], ShiftTradePreviewResponse.ShiftTradePreviewResponseSerializer.INSTANCE};
        }
    }

    // Used by the serializer; the bits in obj mark which fields were read.
    public SearchShiftTradeResponse(int obj, ShiftTradeResponse trade, List matchingReceivingShiftIds, ShiftTradePreviewResponse preview) {
        super();
        // 7 is bits 1, 2 and 4 together. For example, mask 5 gives 5 & 7 = 5, which is not 7, so
        // the missing-field exception is raised using the element names from the descriptor.
        if (7 != (obj & 7)) {
            PluginExceptionsKt.throwMissingFieldException(obj, 7, SearchShiftTradeResponseSerializer.INSTANCE.getDescriptor());
            // Never reached, because the call above throws. It ends the branch so the final fields
            // are assigned only on the valid path.
            throw null;
        }
        
        this.trade = trade;
        this.matchingReceivingShiftIds = matchingReceivingShiftIds;
        this.preview = preview;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchShiftTradeResponse)) {
            return false;
        }
        SearchShiftTradeResponse that = (SearchShiftTradeResponse) other;
        // Intrinsics.areEqual compares with equals and treats two nulls as equal. The fields are
        // checked in declaration order, and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.trade, that.trade)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.matchingReceivingShiftIds, that.matchingReceivingShiftIds)) {
            return false;
        }
        return Intrinsics.areEqual(this.preview, that.preview);
    }

    @Override
    public final int hashCode() {
        // The preview contributes preview.activities.hashCode(), which is what
        // ShiftTradePreviewResponse.hashCode returns, so objects equal under equals still get
        // equal hashes. trade's hash times 31 and the id list are mixed through HashUtils.combine
        // before that.
        return this.preview.activities.hashCode() + HashUtils.combine(this.trade.hashCode() * 31, 31, this.matchingReceivingShiftIds);
    }

    @Override
    public final String toString() {
        return "SearchShiftTradeResponse(trade=" + this.trade + ", matchingReceivingShiftIds=" + this.matchingReceivingShiftIds + ", preview=" + this.preview + ")";
    }
}
