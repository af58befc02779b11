/*
 * Holds an optional list of business unit activity codes and an optional download URL, with a
 * serializer built from the unnamed helper classes. Both fields default to null. serialize writes
 * each field only when it is non-null or the output asks for defaults. deserialize tracks which of
 * the two elements arrived in a two-bit mask. The outer static block builds the list serializer
 * once in childSerializers and leaves slot 1 null, because the URL is handled by the string
 * serializer directly.
 */
package com.daldario.cloud.models;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import unnamed.BuiltinSerializers;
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
import unnamed.StringSerializer;
import unnamed.TypeMetadata;

@SerializableMarker
public final class BusinessUnitActivityCodeListing {

   public static final Companion Companion = new Companion();
   /**
    * Slot 0 holds the list serializer and slot 1 is null; only slot 0 is ever read, since
    * downloadUrl goes through StringSerializer.instance.
    */
   public static final Descriptor<Object>[] childSerializers;
   public final List<BusinessUnitActivityCode> entities;
   public final String downloadUrl;

   /**
    * Parameters come in the order (seen, downloadUrl, entities), the reverse of the element
    * indexes. Bit 0 of seen is entities and bit 1 is downloadUrl; for example, seen = 2 keeps the
    * URL and leaves entities null.
    */
   public BusinessUnitActivityCodeListing(int seen, String downloadUrl, List entities) {
      if ((seen & 1) == 0) {
         this.entities = null;
      } else {
         this.entities = entities;
      }

      if ((seen & 2) == 0) {
         this.downloadUrl = null;
      } else {
         this.downloadUrl = downloadUrl;
      }
   }

   /**
    * Both fields take their default of null.
    */
   public BusinessUnitActivityCodeListing() {
      this.entities = null;
      this.downloadUrl = null;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BusinessUnitActivityCodeListing)) {
         return false;
      } else {
         BusinessUnitActivityCodeListing that = (BusinessUnitActivityCodeListing)other;
         if (!Intrinsics.areEqual(this.entities, that.entities)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.downloadUrl, that.downloadUrl);
         }
      }
   }

   @Override
   public final int hashCode() {
      List list = this.entities;
      // urlHash starts at 0, so a null URL adds nothing to the result.
      int urlHash = 0;
      int listHash;
      if (list == null) {
         listHash = 0;
      } else {
         listHash = list.hashCode();
      }

      String url = this.downloadUrl;
      if (url != null) {
         urlHash = url.hashCode();
      }

      // Example: a null list and a null URL give 0 * 31 + 0 = 0.
      return listHash * 31 + urlHash;
   }

   @Override
   public final String toString() {
      return "BusinessUnitActivityCodeListing(entities=" + this.entities + ", downloadUrl=" + this.downloadUrl + ")";
   }

   @SerializerMarker
   public static final class BusinessUnitActivityCodeListingSerializer implements GeneratedSerializer {

      public static final BusinessUnitActivityCodeListing.BusinessUnitActivityCodeListingSerializer instance;
      private static final TypeMetadata descriptor;


      @Override
      public final TypeMetadata getDescriptor() {
         return descriptor;
      }

      @Override
      public final void serialize(Encoder encoder, Object obj) {
         BusinessUnitActivityCodeListing value = (BusinessUnitActivityCodeListing)obj;
         Intrinsics.checkNotNullParameter(value, "value");
         TypeMetadata desc = descriptor;
         CompositeEncoder output = encoder.beginStructure(desc);
         BusinessUnitActivityCodeListing.Companion companion = BusinessUnitActivityCodeListing.Companion;
         // A null list is left out unless shouldEncodeElementDefault returns true for this
         // descriptor.
         if (output.shouldEncodeElementDefault(desc) || value.entities != null) {
            output.encodeNullableSerializableElement(desc, 0, BusinessUnitActivityCodeListing.childSerializers[0], value.entities);
         }

         if (output.shouldEncodeElementDefault(desc) || value.downloadUrl != null) {
            // Element index 1 is the URL, and it is written as a nullable string.
            output.encodeNullableSerializableElement(desc, 1, StringSerializer.instance, value.downloadUrl);
         }

         output.endStructure(desc);
      }

      @Override
      public final Object deserialize(Decoder decoder) {
         TypeMetadata desc = descriptor;
         CompositeDecoder input = decoder.beginStructure(desc);
         Descriptor[] serializers = BusinessUnitActivityCodeListing.childSerializers;
         List entities = null;
         int running = 1;
         int seen = 0;
         String downloadUrl = null;

         while (running != 0) {
            int index = input.decodeElementIndex(desc);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     throw new UnknownFieldException(index);
                  }

                  downloadUrl = (String)input.decodeNullableSerializableElement(desc, 1, StringSerializer.instance, downloadUrl);
                  // OR-ing keeps the bits of earlier elements, so reading the list and then the
                  // URL leaves seen = 3.
                  seen |= 2;
               } else {
                  entities = (List)input.decodeNullableSerializableElement(desc, 0, serializers[0], entities);
                  seen |= 1;
               }
            } else {
               running = 0;
            }
         }

         input.endStructure(desc);
         // The argument order matches the constructor's (seen, downloadUrl, entities) signature,
         // not the element order.
         return new BusinessUnitActivityCodeListing(seen, downloadUrl, entities);
      }

      @Override
      public final Descriptor[] childSerializers() {
         // Both child serializers are reported as nullable to match the two optional fields.
         return new Descriptor[]{BuiltinSerializers.nullable(BusinessUnitActivityCodeListing.childSerializers[0]), BuiltinSerializers.nullable(StringSerializer.instance)};
      }

      static {
         BusinessUnitActivityCodeListing.BusinessUnitActivityCodeListingSerializer serializer = new BusinessUnitActivityCodeListing.BusinessUnitActivityCodeListingSerializer();
         instance = serializer;
         // Two elements, both registered optional with true, so an input missing either one is
         // still accepted.
         SerialDescriptorBuilder builder = new SerialDescriptorBuilder("com.daldario.cloud.models.BusinessUnitActivityCodeListing", serializer, 2);
         builder.element("entities", true);
         builder.element("downloadUrl", true);
         descriptor = builder;
      }
   }

   public static final class Companion {
      public final Descriptor<BusinessUnitActivityCodeListing> serializer() {
         return BusinessUnitActivityCodeListing.BusinessUnitActivityCodeListingSerializer.instance;
      }
   }

   static {
      // The list serializer is built here once; slot 1 stays null.
      Descriptor[] serializers = new Descriptor[]{(Descriptor)(new ListSerializer(BusinessUnitActivityCode.BusinessUnitActivityCodeSerializer.instance)), null};
      childSerializers = serializers;
   }
}
