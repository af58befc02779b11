/*
 * Holds a schedule reference made of an id, a week date and a business unit reference, and
 * converts it to and from a kotlinx.serialization format. The nested serializer singleton writes
 * the three fields as elements 0, 1 and 2. It reads them back in whatever order the decoder
 * reports them, setting one bit per element in a mask. The mask goes to the mask-taking
 * constructor, which rejects the object unless all three bits are set. The companion hands out the
 * same singleton serializer on every call.
 */
package com.daldario.cloud.models;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.serializers.LocalDateIso8601Serializer;
import kotlinx.datetime.LocalDate;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

@Serializable
public final class BuScheduleReferenceForMuRoute {

   /**
    * Static entry point for callers that need this type's serializer through
    * Companion.serializer().
    */
   public static final Companion Companion = new Companion();
   public final String id;
   public final LocalDate weekDate;
   public final BusinessUnitReference businessUnit;

   /**
    * Constructor used by deserialize: bit 0 of seen is id, bit 1 is weekDate and bit 2 is
    * businessUnit, so 7 means all are present. For example, seen = 5 (id and businessUnit only)
    * gives 5 & 7 = 5, which is not 7, so it throws and no object is built.
    */
   public BuScheduleReferenceForMuRoute(int seen, String id, LocalDate weekDate, BusinessUnitReference businessUnit) {
      if (7 != (seen & 7)) {
         // does not return; reports the missing required fields
         PluginExceptionsKt.throwMissingFieldException(seen, 7, BuScheduleReferenceForMuRoute.BuScheduleReferenceForMuRouteSerializer.instance.getDescriptor());
         // The branch must end abruptly so the compiler accepts that the final fields are left
         // unassigned on this path.
         throw null;
      } else {
         this.id = id;
         this.weekDate = weekDate;
         this.businessUnit = businessUnit;
      }
   }

   /**
    * Compares all three fields in order with the null-tolerant Intrinsics.areEqual and stops at
    * the first difference.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BuScheduleReferenceForMuRoute)) {
         return false;
      } else {
         BuScheduleReferenceForMuRoute that = (BuScheduleReferenceForMuRoute)other;
         if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.weekDate, that.weekDate)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.businessUnit, that.businessUnit);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds id and weekDate with multiplier 31, as (id * 31 + weekDate) * 31, then adds a hash
      // taken from businessUnit.
      return this.businessUnit.getId().hashCode() + ((this.weekDate.hashCode() + ((this.id.hashCode()) * 31)) * 31);
   }

   @Override
   public final String toString() {
      return "BuScheduleReferenceForMuRoute(id=" + this.id + ", weekDate=" + this.weekDate + ", businessUnit=" + this.businessUnit + ")";
   }
   public static final class BuScheduleReferenceForMuRouteSerializer implements GeneratedSerializer {

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }

      /**
       * Set in its field initializer, which runs before the static block further down, so the
       * descriptor built there can already refer to this singleton.
       */
      public static final BuScheduleReferenceForMuRoute.BuScheduleReferenceForMuRouteSerializer instance = new BuScheduleReferenceForMuRoute.BuScheduleReferenceForMuRouteSerializer();
      private static final SerialDescriptor descriptor;


      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public final void serialize(Encoder encoder, Object obj) {
         BuScheduleReferenceForMuRoute value = (BuScheduleReferenceForMuRoute)obj;
         Intrinsics.checkNotNullParameter(value, "value");
         // Elements are written in index order, and these indexes must match the order of the
         // addElement calls in the static block.
         SerialDescriptor desc = descriptor;
         CompositeEncoder output = encoder.beginStructure(desc);
         output.encodeStringElement(desc, 0, value.id);
         // weekDate goes through the ISO-8601 LocalDate serializer, so it is written as ISO date
         // text rather than as a structure.
         output.encodeSerializableElement(desc, 1, LocalDateIso8601Serializer.INSTANCE, value.weekDate);
         output.encodeSerializableElement(desc, 2, BusinessUnitReference.Companion.serializer(), value.businessUnit);
         output.endStructure(desc);
      }

      @Override
      public final Object deserialize(Decoder decoder) {
         SerialDescriptor desc = descriptor;
         CompositeDecoder input = decoder.beginStructure(desc);
         String id = null;
         // running stays 1 until decodeElementIndex returns -1, which the decoder uses to signal
         // that no elements are left.
         int running = 1;
         int seen = 0;
         LocalDate weekDate = null;
         BusinessUnitReference businessUnit = null;

         while (running != 0) {
            int index = input.decodeElementIndex(desc);
            if (index != -1) {
               KSerializer serializer;
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        // Any index outside 0..2 does not match a known element and aborts
                        // decoding.
                        throw new UnknownFieldException(index);
                     }

                     serializer = BusinessUnitReference.Companion.serializer();
                     // index is reused to hold the updated mask, and it is copied into seen after
                     // the branch.
                     index = seen | 4;
                     // The previously read value is passed in, so a decoder that meets the element
                     // twice can build on what it already read.
                     businessUnit = (BusinessUnitReference)input.decodeSerializableElement(desc, 2, serializer, businessUnit);
                  } else {
                     serializer = LocalDateIso8601Serializer.INSTANCE;
                     index = seen | 2;
                     weekDate = (LocalDate)input.decodeSerializableElement(desc, 1, serializer, weekDate);
                  }
               } else {
                  id = input.decodeStringElement(desc, 0);
                  index = seen | 1;
               }

               seen = index;
            } else {
               running = 0;
            }
         }

         input.endStructure(desc);
         // Missing elements are not detected in the loop; they surface here, when the constructor
         // checks the mask.
         return new BuScheduleReferenceForMuRoute(seen, id, weekDate, businessUnit);
      }

      @Override
      public final KSerializer[] childSerializers() {
         // The order of this array matches element indexes 0, 1 and 2.
         return new KSerializer[]{StringSerializer.INSTANCE, LocalDateIso8601Serializer.INSTANCE, BusinessUnitReference.Companion.serializer()};
      }

      static {
         // The element count 3 must equal the number of addElement calls below; false marks each
         // element required, which is why the constructor demands mask 7.
         PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.daldario.cloud.models.BuScheduleReferenceForMuRoute", instance, 3);
         builder.addElement("id", false);
         builder.addElement("weekDate", false);
         builder.addElement("businessUnit", false);
         descriptor = builder;
      }
   }

   public static final class Companion {
      /**
       * Returns the single shared instance rather than creating a new serializer.
       */
      public final KSerializer<BuScheduleReferenceForMuRoute> serializer() {
         return BuScheduleReferenceForMuRoute.BuScheduleReferenceForMuRouteSerializer.instance;
      }
   }
}
