package com.daldario.cloud.models;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Decoder;
import unnamed.Descriptor;
import unnamed.Encoder;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.ListSerializer;
import unnamed.SerializableMarker;
import unnamed.SerializerMarker;
import unnamed.SerialDescriptorBuilder;
import unnamed.StringResourceHolder;
import unnamed.TypeMetadata;

/**
 * Request that carries a list of shift trade state updates. entities is required when decoding.
 */
@SerializableMarker
public final class BulkShiftTradeStateUpdateRequest {

   public static final Companion Companion = new Companion();
   public static final Descriptor<Object>[] childSerializers;
   public final List<BulkUpdateShiftTradeStateRequestItem> entities;

   /**
    * Deserialization constructor. Bit 0 of seen marks entities, and without it construction fails.
    * An empty list still sets the bit.
    */
   public BulkShiftTradeStateUpdateRequest(int seen, List entities) {
      if (1 != (seen & 1)) {
         // does not return; reports the missing required fields
         StringResourceHolder.statusApproved(seen, 1, BulkShiftTradeStateUpdateRequest.BulkShiftTradeStateUpdateRequestSerializer.instance.getDescriptor());
         throw null;
      } else {
         this.entities = entities;
      }
   }

   /**
    * This constructor performs no check, so the caller decides what entities holds.
    */
   public BulkShiftTradeStateUpdateRequest(List<BulkUpdateShiftTradeStateRequestItem> entities) {
      this.entities = entities;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BulkShiftTradeStateUpdateRequest)) {
         return false;
      } else {
         BulkShiftTradeStateUpdateRequest that = (BulkShiftTradeStateUpdateRequest)other;
         return Intrinsics.areEqual(this.entities, that.entities);
      }
   }

   @Override
   public final int hashCode() {
      // Dereferences entities, so it expects a non-null list.
      return this.entities.hashCode();
   }

   @Override
   public final String toString() {
      return "BulkShiftTradeStateUpdateRequest(entities=" + this.entities + ")";
   }

   @SerializerMarker
   public static final class BulkShiftTradeStateUpdateRequestSerializer implements GeneratedSerializer {

      public static final BulkShiftTradeStateUpdateRequest.BulkShiftTradeStateUpdateRequestSerializer instance;
      private static final TypeMetadata descriptor;


      @Override
      public final TypeMetadata getDescriptor() {
         return descriptor;
      }

      @Override
      public final void serialize(Encoder encoder, Object obj) {
         BulkShiftTradeStateUpdateRequest value = (BulkShiftTradeStateUpdateRequest)obj;
         Intrinsics.checkNotNullParameter(value, "value");
         TypeMetadata desc = descriptor;
         CompositeEncoder output = encoder.beginStructure(desc);
         // Uses the list serializer at index 0 of childSerializers, which must stay aligned with
         // element 0 of the descriptor.
         output.encodeSerializableElement(desc, 0, BulkShiftTradeStateUpdateRequest.childSerializers[0], value.entities);
         output.endStructure(desc);
      }

      @Override
      public final Object deserialize(Decoder decoder) {
         TypeMetadata desc = descriptor;
         CompositeDecoder input = decoder.beginStructure(desc);
         Descriptor[] serializers = BulkShiftTradeStateUpdateRequest.childSerializers;
         List entities = null;
         int running = 1;
         int seen = 0;

         while (running != 0) {
            int index = input.decodeElementIndex(desc);
            if (index != -1) {
               // Only element 0 exists, so any other index from the decoder is rejected.
               if (index != 0) {
                  throw new UnknownFieldException(index);
               }

               entities = (List)input.decodeSerializableElement(desc, 0, serializers[0], entities);
               seen = 1;
            } else {
               running = 0;
            }
         }

         input.endStructure(desc);
         return new BulkShiftTradeStateUpdateRequest(seen, entities);
      }

      @Override
      public final Descriptor[] childSerializers() {
         return new Descriptor[]{BulkShiftTradeStateUpdateRequest.childSerializers[0]};
      }

      static {
         BulkShiftTradeStateUpdateRequest.BulkShiftTradeStateUpdateRequestSerializer serializer = new BulkShiftTradeStateUpdateRequest.BulkShiftTradeStateUpdateRequestSerializer();
         instance = serializer;
         SerialDescriptorBuilder builder = new SerialDescriptorBuilder("com.daldario.cloud.models.BulkShiftTradeStateUpdateRequest", serializer, 1);
         builder.element("entities", false);
         descriptor = builder;
      }
   }

   public static final class Companion {
      public final Descriptor<BulkShiftTradeStateUpdateRequest> serializer() {
         return BulkShiftTradeStateUpdateRequest.BulkShiftTradeStateUpdateRequestSerializer.instance;
      }
   }

   static {
      // Built once in the outer class's static initializer. The serializer reads index 0 of this
      // array for entities, so that slot must stay the list serializer.
      Descriptor[] serializers = new Descriptor[]{(Descriptor)(new ListSerializer(BulkUpdateShiftTradeStateRequestItem.BulkUpdateShiftTradeStateRequestItemSerializer.instance))};
      childSerializers = serializers;
   }
}
