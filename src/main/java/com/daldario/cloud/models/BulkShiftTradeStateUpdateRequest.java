/*
 * Wraps a required list of shift trade state update items and serializes it with
 * kotlinx.serialization. The outer class's static block builds a list serializer once and stores
 * it in childSerializers. The nested serializer reads that array both when writing and when
 * reading. Decoding records in a one-bit mask whether the list element appeared, and the
 * mask-taking constructor throws when it did not.
 */
package com.daldario.cloud.models;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

@Serializable
public final class BulkShiftTradeStateUpdateRequest {

   public static final Companion Companion = new Companion();
   /**
    * Shared with the nested serializer: slot 0 is a list serializer over the item type, built in
    * the static block at the end of the class.
    */
   public static final KSerializer<Object>[] childSerializers;
   public final List<BulkUpdateShiftTradeStateRequestItem> entities;

   /**
    * Bit 0 of seen means entities was decoded; an input with no entities element leaves seen at 0,
    * and the check throws.
    */
   public BulkShiftTradeStateUpdateRequest(int seen, List entities) {
      if (1 != (seen & 1)) {
         // does not return; reports the missing required fields
         PluginExceptionsKt.throwMissingFieldException(seen, 1, BulkShiftTradeStateUpdateRequest.BulkShiftTradeStateUpdateRequestSerializer.instance.getDescriptor());
         throw null;
      } else {
         this.entities = entities;
      }
   }

   /**
    * Direct constructor for code that builds a request itself; it stores the given list reference
    * as is, without the mask check.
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
      // Uses the list's own hash, so two requests whose item lists are equal also hash alike.
      return this.entities.hashCode();
   }

   @Override
   public final String toString() {
      return "BulkShiftTradeStateUpdateRequest(entities=" + this.entities + ")";
   }
   public static final class BulkShiftTradeStateUpdateRequestSerializer implements GeneratedSerializer {

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }

      public static final BulkShiftTradeStateUpdateRequest.BulkShiftTradeStateUpdateRequestSerializer instance;
      private static final SerialDescriptor descriptor;


      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public final void serialize(Encoder encoder, Object obj) {
         BulkShiftTradeStateUpdateRequest value = (BulkShiftTradeStateUpdateRequest)obj;
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor desc = descriptor;
         CompositeEncoder output = encoder.beginStructure(desc);
         // The whole list is written as the single element at index 0, using the shared list
         // serializer.
         output.encodeSerializableElement(desc, 0, BulkShiftTradeStateUpdateRequest.childSerializers[0], value.entities);
         output.endStructure(desc);
      }

      @Override
      public final Object deserialize(Decoder decoder) {
         SerialDescriptor desc = descriptor;
         CompositeDecoder input = decoder.beginStructure(desc);
         // Local reference to the shared array, read once before the loop.
         KSerializer[] serializers = BulkShiftTradeStateUpdateRequest.childSerializers;
         List entities = null;
         int running = 1;
         int seen = 0;

         while (running != 0) {
            int index = input.decodeElementIndex(desc);
            if (index != -1) {
               if (index != 0) {
                  // Only index 0 is defined, so any other index aborts decoding.
                  throw new UnknownFieldException(index);
               }

               entities = (List)input.decodeSerializableElement(desc, 0, serializers[0], entities);
               // Assigning 1 directly is enough because the mask has only one bit.
               seen = 1;
            } else {
               running = 0;
            }
         }

         input.endStructure(desc);
         return new BulkShiftTradeStateUpdateRequest(seen, entities);
      }

      @Override
      public final KSerializer[] childSerializers() {
         // Builds a new one-element array on each call instead of handing out the shared array.
         return new KSerializer[]{BulkShiftTradeStateUpdateRequest.childSerializers[0]};
      }

      static {
         // The singleton is created before the descriptor because the descriptor's constructor
         // takes it.
         BulkShiftTradeStateUpdateRequest.BulkShiftTradeStateUpdateRequestSerializer serializer = new BulkShiftTradeStateUpdateRequest.BulkShiftTradeStateUpdateRequestSerializer();
         instance = serializer;
         PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.daldario.cloud.models.BulkShiftTradeStateUpdateRequest", serializer, 1);
         // false makes entities required, which matches the constructor's check of bit 0.
         builder.addElement("entities", false);
         descriptor = builder;
      }
   }

   public static final class Companion {
      public final KSerializer<BulkShiftTradeStateUpdateRequest> serializer() {
         return BulkShiftTradeStateUpdateRequest.BulkShiftTradeStateUpdateRequestSerializer.instance;
      }
   }

   static {
      // Runs when the outer class is initialized: it asks the item type's companion for its
      // serializer and wraps it in ArrayListSerializer to handle a list.
      KSerializer[] serializers = new KSerializer[]{(KSerializer)(new ArrayListSerializer(BulkUpdateShiftTradeStateRequestItem.Companion.serializer()))};
      childSerializers = serializers;
   }
}
