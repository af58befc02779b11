/*
 * Describes a business unit by id, name and a nested settings object, all three required, and
 * converts it with kotlinx.serialization. The serializer writes id and name as string elements 0
 * and 1, and writes settings at index 2 through the settings type's own serializer. Reading
 * accepts the elements in any order and ORs one bit per element into a mask. The mask-taking
 * constructor throws unless bits 1, 2 and 4 are all present.
 */
package com.daldario.cloud.models;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

@Serializable
public final class BusinessUnitResponse {

   public static final Companion Companion = new Companion();
   public final String id;
   public final String name;
   public final BusinessUnitSettingsResponse settings;

   /**
    * Example: seen = 3 (id and name, no settings) gives 3 & 7 = 3, which is not 7, so the
    * constructor throws.
    */
   public BusinessUnitResponse(int seen, String id, String name, BusinessUnitSettingsResponse settings) {
      if (7 != (seen & 7)) {
         // does not return; reports the missing required fields
         PluginExceptionsKt.throwMissingFieldException(seen, 7, BusinessUnitResponse.BusinessUnitResponseSerializer.instance.getDescriptor());
         // The branch must end abruptly so the compiler accepts that the three final fields are
         // unassigned on this path.
         throw null;
      } else {
         this.id = id;
         this.name = name;
         this.settings = settings;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BusinessUnitResponse)) {
         return false;
      } else {
         // Checks id, then name, then settings, returning false at the first mismatch.
         BusinessUnitResponse that = (BusinessUnitResponse)other;
         if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.settings, that.settings);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Adds the settings hash to a value that HashUtils.combine derives from name and id * 31.
      return this.settings.hashCode() + HashUtils.combine(this.name, this.id.hashCode() * 31, 31);
   }

   @Override
   public final String toString() {
      return "BusinessUnitResponse(id=" + this.id + ", name=" + this.name + ", settings=" + this.settings + ")";
   }
   public static final class BusinessUnitResponseSerializer implements GeneratedSerializer {

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }

      public static final BusinessUnitResponse.BusinessUnitResponseSerializer instance;
      private static final SerialDescriptor descriptor;


      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public final void serialize(Encoder encoder, Object obj) {
         BusinessUnitResponse value = (BusinessUnitResponse)obj;
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor desc = descriptor;
         CompositeEncoder output = encoder.beginStructure(desc);
         output.encodeStringElement(desc, 0, value.id);
         output.encodeStringElement(desc, 1, value.name);
         // The nested settings object is written with the serializer its companion supplies.
         output.encodeSerializableElement(desc, 2, BusinessUnitSettingsResponse.Companion.serializer(), value.settings);
         output.endStructure(desc);
      }

      @Override
      public final Object deserialize(Decoder decoder) {
         SerialDescriptor desc = descriptor;
         CompositeDecoder input = decoder.beginStructure(desc);
         int seen = 0;
         String id = null;
         String name = null;
         BusinessUnitSettingsResponse settings = null;

         int nextSeen;
         // nextSeen holds each pass's mask and is copied into seen by the loop update, so the mask
         // is current before the next index is read.
         for (int running = 1; running != 0; seen = nextSeen) {
            int index = input.decodeElementIndex(desc);
            if (index != -1) {
               KSerializer serializer;
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        // Only indexes 0 to 2 are defined; any other index aborts decoding.
                        throw new UnknownFieldException(index);
                     }

                     serializer = BusinessUnitSettingsResponse.Companion.serializer();
                     nextSeen = seen | 4;
                     // The earlier settings value is passed in, so a repeated element can build on
                     // what was already read.
                     settings = (BusinessUnitSettingsResponse)input.decodeSerializableElement(desc, 2, serializer, settings);
                  } else {
                     name = input.decodeStringElement(desc, 1);
                     nextSeen = seen | 2;
                  }
               } else {
                  id = input.decodeStringElement(desc, 0);
                  nextSeen = seen | 1;
               }
            } else {
               running = 0;
               // On the end signal the mask is carried over unchanged.
               nextSeen = seen;
            }
         }

         input.endStructure(desc);
         // Missing required elements are reported by the constructor's mask check, not by the
         // loop.
         return new BusinessUnitResponse(seen, id, name, settings);
      }

      @Override
      public final KSerializer[] childSerializers() {
         // The order matches element indexes 0, 1 and 2.
         return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BusinessUnitSettingsResponse.Companion.serializer()};
      }

      static {
         BusinessUnitResponse.BusinessUnitResponseSerializer serializer = new BusinessUnitResponse.BusinessUnitResponseSerializer();
         instance = serializer;
         // The element count 3 must match the three addElement calls below, each of which is
         // marked required with false.
         PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.daldario.cloud.models.BusinessUnitResponse", serializer, 3);
         builder.addElement("id", false);
         builder.addElement("name", false);
         builder.addElement("settings", false);
         descriptor = builder;
      }
   }

   public static final class Companion {
      public final KSerializer<BusinessUnitResponse> serializer() {
         return BusinessUnitResponse.BusinessUnitResponseSerializer.instance;
      }
   }
}
