/*
 * Holds an optional list of channel topics and serializes it with kotlinx.serialization. entities
 * defaults to null, both when the no-argument constructor is used and when decoding finds no
 * element. The serializer omits a null list unless the encoder asks for defaults. A list
 * serializer built once in the outer static block is shared by serialize, deserialize and
 * childSerializers, and childSerializers wraps it as nullable.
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
public final class ChannelTopicEntityListing {

   public static final Companion Companion = new Companion();
   /**
    * Slot 0 is the list serializer for ChannelTopic, filled in by the static block at the end of
    * the class.
    */
   public static final KSerializer<Object>[] childSerializers;
   public final List<ChannelTopic> entities;

   /**
    * Bit 0 of seen means the list was decoded; otherwise the field defaults to null.
    */
   public ChannelTopicEntityListing(int seen, List entities) {
      if ((seen & 1) == 0) {
         this.entities = null;
      } else {
         this.entities = entities;
      }
   }

   /**
    * Builds an instance with no list.
    */
   public ChannelTopicEntityListing() {
      this.entities = null;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChannelTopicEntityListing)) {
         return false;
      } else {
         ChannelTopicEntityListing that = (ChannelTopicEntityListing)other;
         return Intrinsics.areEqual(this.entities, that.entities);
      }
   }

   @Override
   public final int hashCode() {
      // A null list hashes to 0, which matches equals treating two null lists as equal.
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
      return "ChannelTopicEntityListing(entities=" + this.entities + ")";
   }
   public static final class ChannelTopicEntityListingSerializer implements GeneratedSerializer {

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }

      public static final ChannelTopicEntityListing.ChannelTopicEntityListingSerializer instance;
      private static final SerialDescriptor descriptor;


      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public final void serialize(Encoder encoder, Object obj) {
         ChannelTopicEntityListing value = (ChannelTopicEntityListing)obj;
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor desc = descriptor;
         CompositeEncoder output = encoder.beginStructure(desc);
         ChannelTopicEntityListing.Companion companion = ChannelTopicEntityListing.Companion;
         // A null list is skipped unless the encoder asks for defaults, so an empty object
         // round-trips to null entities.
         if (output.shouldEncodeElementDefault(desc, 0) || value.entities != null) {
            output.encodeNullableSerializableElement(desc, 0, ChannelTopicEntityListing.childSerializers[0], value.entities);
         }

         output.endStructure(desc);
      }

      @Override
      public final Object deserialize(Decoder decoder) {
         SerialDescriptor desc = descriptor;
         CompositeDecoder input = decoder.beginStructure(desc);
         KSerializer[] serializers = ChannelTopicEntityListing.childSerializers;
         List entities = null;
         int running = 1;
         int seen = 0;

         while (running != 0) {
            int index = input.decodeElementIndex(desc);
            if (index != -1) {
               if (index != 0) {
                  throw new UnknownFieldException(index);
               }

               entities = (List)input.decodeNullableSerializableElement(desc, 0, serializers[0], entities);
               // A single bit is enough for the one element.
               seen = 1;
            } else {
               running = 0;
            }
         }

         input.endStructure(desc);
         return new ChannelTopicEntityListing(seen, entities);
      }

      @Override
      public final KSerializer[] childSerializers() {
         // Reported as nullable to fit the optional, nullable field.
         return new KSerializer[]{BuiltinSerializersKt.getNullable(ChannelTopicEntityListing.childSerializers[0])};
      }

      static {
         ChannelTopicEntityListing.ChannelTopicEntityListingSerializer serializer = new ChannelTopicEntityListing.ChannelTopicEntityListingSerializer();
         instance = serializer;
         PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.daldario.cloud.models.ChannelTopicEntityListing", serializer, 1);
         // true marks entities optional, so its absence is not an error.
         builder.addElement("entities", true);
         descriptor = builder;
      }
   }

   public static final class Companion {
      public final KSerializer<ChannelTopicEntityListing> serializer() {
         return ChannelTopicEntityListing.ChannelTopicEntityListingSerializer.instance;
      }
   }

   static {
      // Wraps ChannelTopic's serializer in ArrayListSerializer once, at class initialization.
      KSerializer[] serializers = new KSerializer[]{(KSerializer)(new ArrayListSerializer(ChannelTopic.Companion.serializer()))};
      childSerializers = serializers;
   }
}
