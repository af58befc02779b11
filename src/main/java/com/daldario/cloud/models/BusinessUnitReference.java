/*
 * Identifies a business unit by a single required id string and serializes it through the unnamed
 * helper classes. The nested serializer writes the id as element 0. When reading, it sets a
 * one-bit mask when the id arrives, and the constructor that takes the mask rejects input that has
 * no id. Equality and hashing both depend on id alone.
 */
package com.daldario.cloud.models;

import kotlinx.serialization.UnknownFieldException;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Decoder;
import unnamed.Descriptor;
import unnamed.Encoder;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.SerializableMarker;
import unnamed.SerializerMarker;
import unnamed.SerialDescriptorBuilder;
import unnamed.StringFormatter;
import unnamed.StringResourceHolder;
import unnamed.StringSerializer;
import unnamed.TypeMetadata;

@SerializableMarker
public final class BusinessUnitReference {

   public static final Companion Companion = new Companion();
   public final String id;

   /**
    * The argument order is (id, seen). Bit 0 of seen must be set, so an input with no id element
    * (seen = 0) fails here.
    */
   public BusinessUnitReference(String id, int seen) {
      if (1 != (seen & 1)) {
         // does not return; reports the missing required fields
         StringResourceHolder.statusApproved(seen, 1, BusinessUnitReference.BusinessUnitReferenceSerializer.instance.getDescriptor());
         // The branch must end abruptly so the final id field does not need an assignment on this
         // path.
         throw null;
      } else {
         this.id = id;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BusinessUnitReference)) {
         return false;
      } else {
         BusinessUnitReference that = (BusinessUnitReference)other;
         return Intrinsics.areEqual(this.id, that.id);
      }
   }

   @Override
   public final int hashCode() {
      // Hashes id alone, which stays consistent with equals comparing only id.
      return this.id.hashCode();
   }

   @Override
   public final String toString() {
      return StringFormatter.format(new StringBuilder("BusinessUnitReference(id="), this.id, ")");
   }

   @SerializerMarker
   public static final class BusinessUnitReferenceSerializer implements GeneratedSerializer {

      public static final BusinessUnitReference.BusinessUnitReferenceSerializer instance;
      private static final TypeMetadata descriptor;


      @Override
      public final TypeMetadata getDescriptor() {
         return descriptor;
      }

      @Override
      public final void serialize(Encoder encoder, Object obj) {
         BusinessUnitReference value = (BusinessUnitReference)obj;
         Intrinsics.checkNotNullParameter(value, "value");
         TypeMetadata desc = descriptor;
         CompositeEncoder output = encoder.beginStructure(desc);
         output.encodeStringElement(desc, 0, value.id);
         output.endStructure(desc);
      }

      @Override
      public final Object deserialize(Decoder decoder) {
         TypeMetadata desc = descriptor;
         CompositeDecoder input = decoder.beginStructure(desc);
         String id = null;
         int running = 1;
         int seen = 0;

         while (running != 0) {
            // Keeps reading until decodeElementIndex returns -1, which ends the structure.
            int index = input.decodeElementIndex(desc);
            if (index != -1) {
               if (index != 0) {
                  throw new UnknownFieldException(index);
               }

               id = input.decodeStringElement(desc, 0);
               // With only one element, the mask is set straight to 1.
               seen = 1;
            } else {
               running = 0;
            }
         }

         input.endStructure(desc);
         // The arguments are passed as (id, seen) to match the constructor's order.
         return new BusinessUnitReference(id, seen);
      }

      @Override
      public final Descriptor[] childSerializers() {
         return new Descriptor[]{StringSerializer.instance};
      }

      static {
         BusinessUnitReference.BusinessUnitReferenceSerializer serializer = new BusinessUnitReference.BusinessUnitReferenceSerializer();
         // The singleton must exist before the descriptor, because the descriptor builder takes
         // it.
         instance = serializer;
         SerialDescriptorBuilder builder = new SerialDescriptorBuilder("com.daldario.cloud.models.BusinessUnitReference", serializer, 1);
         // false registers id as required, which matches the constructor's bit 0 check.
         builder.element("id", false);
         descriptor = builder;
      }
   }

   public static final class Companion {
      public final Descriptor<BusinessUnitReference> serializer() {
         return BusinessUnitReference.BusinessUnitReferenceSerializer.instance;
      }
   }
}
