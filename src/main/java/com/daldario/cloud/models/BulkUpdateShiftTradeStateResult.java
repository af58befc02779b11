/*
 * Carries an optional list of per-item results from a bulk shift trade state update and serializes
 * it with kotlinx.serialization. entities defaults to null. Both constructors leave it null when
 * no list is supplied. The serializer skips writing it when it is null, unless the encoder asks
 * for default values. A list serializer built once in the outer static block is shared by
 * serialize, deserialize and childSerializers, and childSerializers reports it as nullable.
 */
package com.daldario.cloud.models;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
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
import kotlinx.serialization.descriptors.SerialDescriptor;

@Serializable
public final class BulkUpdateShiftTradeStateResult {

   public static final Companion Companion = new Companion();
   public static final KSerializer<Object>[] childSerializers;
   public final List<BulkUpdateShiftTradeStateResultItem> entities;

   /**
    * Bit 0 of seen selects the decoded list; when bit 0 is clear, the field takes its default of
    * null.
    */
   public BulkUpdateShiftTradeStateResult(int seen, List entities) {
      if ((seen & 1) == 0) {
         this.entities = null;
      } else {
         this.entities = entities;
      }
   }

   /**
    * Builds an instance with every field at its default, which here means a null list.
    */
   public BulkUpdateShiftTradeStateResult() {
      this.entities = null;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BulkUpdateShiftTradeStateResult)) {
         return false;
      } else {
         BulkUpdateShiftTradeStateResult that = (BulkUpdateShiftTradeStateResult)other;
         return Intrinsics.areEqual(this.entities, that.entities);
      }
   }

   @Override
   public final int hashCode() {
      // A null list hashes to 0, which fits equals treating two null lists as equal.
      List list = this.entities;
      int hash;
      if (list == null) {
         hash = 0;
      } else {
         hash = list.hashCode();
      }

      return hash;
   }

   @Override
   public final String toString() {
      return "BulkUpdateShiftTradeStateResult(entities=" + this.entities + ")";
   }
   public static final class BulkUpdateShiftTradeStateResultSerializer implements GeneratedSerializer {

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }

      public static final BulkUpdateShiftTradeStateResult.BulkUpdateShiftTradeStateResultSerializer instance;
      private static final SerialDescriptor descriptor;


      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public final void serialize(Encoder encoder, Object obj) {
         BulkUpdateShiftTradeStateResult value = (BulkUpdateShiftTradeStateResult)obj;
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor desc = descriptor;
         CompositeEncoder output = encoder.beginStructure(desc);
         BulkUpdateShiftTradeStateResult.Companion companion = BulkUpdateShiftTradeStateResult.Companion;
         // A null list is left out of the output unless the encoder asks for defaults, so an empty
         // object decodes back to null entities.
         if (output.shouldEncodeElementDefault(desc, 0) || value.entities != null) {
            output.encodeNullableSerializableElement(desc, 0, BulkUpdateShiftTradeStateResult.childSerializers[0], value.entities);
         }

         output.endStructure(desc);
      }

      @Override
      public final Object deserialize(Decoder decoder) {
         SerialDescriptor desc = descriptor;
         CompositeDecoder input = decoder.beginStructure(desc);
         KSerializer[] serializers = BulkUpdateShiftTradeStateResult.childSerializers;
         List entities = null;
         int running = 1;

         int seen;
         // seen becomes 1 after every pass, including the last one. When no element was read,
         // entities is still null, so the constructor stores null either way.
         for (seen = 0; running != 0; seen = 1) {
            int index = input.decodeElementIndex(desc);
            if (index != -1) {
               if (index != 0) {
                  throw new UnknownFieldException(index);
               }

               // The nullable decode call accepts an explicit null for the list as well as a list
               // value.
               entities = (List)input.decodeNullableSerializableElement(desc, 0, serializers[0], entities);
            } else {
               running = 0;
            }
         }

         input.endStructure(desc);
         return new BulkUpdateShiftTradeStateResult(seen, entities);
      }

      @Override
      public final KSerializer[] childSerializers() {
         // Wraps the shared list serializer as nullable to match the field's optional, nullable
         // type.
         return new KSerializer[]{BuiltinSerializersKt.getNullable(BulkUpdateShiftTradeStateResult.childSerializers[0])};
      }

      static {
         BulkUpdateShiftTradeStateResult.BulkUpdateShiftTradeStateResultSerializer serializer = new BulkUpdateShiftTradeStateResult.BulkUpdateShiftTradeStateResultSerializer();
         instance = serializer;
         PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.daldario.cloud.models.BulkUpdateShiftTradeStateResult", serializer, 1);
         // true marks entities optional, so an input without it is not an error.
         builder.addElement("entities", true);
         descriptor = builder;
      }
   }

   public static final class Companion {
      public final KSerializer<BulkUpdateShiftTradeStateResult> serializer() {
         return BulkUpdateShiftTradeStateResult.BulkUpdateShiftTradeStateResultSerializer.instance;
      }
   }

   static {
      // Wraps the result item type's serializer in ArrayListSerializer once, when the class is
      // initialized.
      KSerializer[] serializers = new KSerializer[]{(KSerializer)(new ArrayListSerializer(BulkUpdateShiftTradeStateResultItem.Companion.serializer()))};
      childSerializers = serializers;
   }
}
