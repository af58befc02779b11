/*
 * A kotlinx.serialization model for a time-off estimate request: a required activity code id and
 * paid flag, plus optional lists of full-day and partial-day dates. The nested Serializer reads
 * elements in any order and records each one it sees as a bit in seenFields. It passes that mask
 * to the bitmask constructor, which rejects input lacking either required element and leaves
 * absent lists null. When writing, the two required elements always go out, and each list goes out
 * only when non-null or when the encoder asks for defaults.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class EstimateAvailableTimeOffRequest {
   public static final Companion Companion = new Companion();
   /**
    * Indexed like the descriptor's elements. The two primitive elements have no entry, and the
    * lists use ArrayListSerializer over each date type's own serializer.
    */
   public static final KSerializer<Object>[] $childSerializers = new KSerializer[]{null, null, new ArrayListSerializer<>(FullDayDate.Companion.serializer()), new ArrayListSerializer<>(PartialDayDate.Companion.serializer())};
   public final String activityCodeId;
   public final List<FullDayDate> fullDayDates;
   public final boolean paid;
   public final List<PartialDayDate> partialDayDates;

   public EstimateAvailableTimeOffRequest(int seenFields, String activityCodeId, boolean paid, List fullDayDates, List partialDayDates) {
      List missing = null;
      // Bits 1 and 2 mark activityCodeId and paid. For example, seenFields 5 (activityCodeId and
      // fullDayDates) gives 5 & 3 = 1, so a missing-field exception is raised for paid.
      if ((seenFields & 3) != 3) {
         PluginExceptionsKt.throwMissingFieldException(seenFields, 3, Serializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.activityCodeId = activityCodeId;
      this.paid = paid;
      List fullDays;
      // Bits 4 and 8 mark the optional lists; an absent list is stored as null, its default.
      if ((seenFields & 4) == 0) {
         fullDays = null;
      } else {
         fullDays = fullDayDates;
      }

      this.fullDayDates = fullDays;
      List partialDays = missing;
      if ((seenFields & 8) != 0) {
         partialDays = partialDayDates;
      }

      this.partialDayDates = partialDays;
   }

   /**
    * For building a request in code: no field is checked, and either list may be null.
    */
   public EstimateAvailableTimeOffRequest(String activityCodeId, boolean paid, ArrayList fullDayDates, ArrayList partialDayDates) {
      this.activityCodeId = activityCodeId;
      this.paid = paid;
      this.fullDayDates = fullDayDates;
      this.partialDayDates = partialDayDates;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EstimateAvailableTimeOffRequest)) {
         return false;
      } else {
         EstimateAvailableTimeOffRequest request = (EstimateAvailableTimeOffRequest)other;
         // Lists are compared null-safely, so two requests without lists are equal when id and
         // flag match.
         if (!Intrinsics.areEqual(this.activityCodeId, request.activityCodeId)) {
            return false;
         } else if (this.paid != request.paid) {
            return false;
         } else if (!Intrinsics.areEqual(this.fullDayDates, request.fullDayDates)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.partialDayDates, request.partialDayDates);
         }
      }
   }

   @Override
   public final int hashCode() {
      int idHash = this.activityCodeId.hashCode();
      int combined = HashUtils.combine(idHash * 31, 31, this.paid);
      List<FullDayDate> fullDays = this.fullDayDates;
      // A null list adds 0, so a request with both lists null hashes from the id and paid flag
      // alone.
      int partialHash = 0;
      int fullHash;
      if (fullDays == null) {
         fullHash = 0;
      } else {
         fullHash = fullDays.hashCode();
      }

      int result = (combined + fullHash) * 31;
      List<PartialDayDate> partialDays = this.partialDayDates;
      if (partialDays != null) {
         partialHash = partialDays.hashCode();
      }

      return result + partialHash;
   }

   @Override
   public final String toString() {
      String activityCodeId = this.activityCodeId;
      boolean paid = this.paid;
      List<FullDayDate> fullDays = this.fullDayDates;
      List<PartialDayDate> partialDays = this.partialDayDates;
      StringBuilder builder = new StringBuilder("EstimateAvailableTimeOffRequest(activityCodeId=");
      builder.append(activityCodeId);
      builder.append(", paid=");
      builder.append(paid);
      builder.append(", fullDayDates=");
      builder.append(fullDays);
      builder.append(", partialDayDates=");
      builder.append(partialDays);
      builder.append(")");
      return builder.toString();
   }

   public static final class Companion {
      /**
       * Returns the singleton Serializer; the static Companion field makes it reachable without an
       * instance.
       */
      public final KSerializer<EstimateAvailableTimeOffRequest> serializer() {
         return Serializer.INSTANCE;
      }
   }
   public static final class Serializer implements GeneratedSerializer {
      @Override
      public KSerializer<?>[] typeParametersSerializers() {
          return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }

      public static final Serializer INSTANCE = new Serializer();
      private static final SerialDescriptor descriptor;

      static {
         // The four elements are in a fixed order. Each one's index is what decodeElementIndex
         // returns, and the seenFields bits and child serializer slots follow it. The true flag
         // marks the two lists as optional.
         PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.daldario.cloud.models.EstimateAvailableTimeOffRequest", INSTANCE, 4);
         builder.addElement("activityCodeId", false);
         builder.addElement("paid", false);
         builder.addElement("fullDayDates", true);
         builder.addElement("partialDayDates", true);
         descriptor = builder;
      }

      @Override
      public final Object deserialize(Decoder decoder) {
         SerialDescriptor serialDescriptor = descriptor;
         CompositeDecoder input = decoder.beginStructure(serialDescriptor);
         KSerializer<Object>[] children = EstimateAvailableTimeOffRequest.$childSerializers;
         String activityCodeId = null;
         List fullDayDates = null;
         List partialDayDates = null;
         boolean paid = false;
         int seenFields = 0;
         boolean reading = true;

         while (reading) {
            // Returns -1 once the structure is exhausted, which ends the loop; any index above 3
            // gets UnknownFieldException.
            int index = input.decodeElementIndex(serialDescriptor);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        if (index != 3) {
                           throw new UnknownFieldException(index);
                        }

                        // The value read earlier, if any, is passed as the previous value, and the
                        // bit is set whether the decoded list is null or not.
                        partialDayDates = (List)input.decodeNullableSerializableElement(serialDescriptor, 3, children[3], partialDayDates);
                        seenFields |= 8;
                     } else {
                        fullDayDates = (List)input.decodeNullableSerializableElement(serialDescriptor, 2, children[2], fullDayDates);
                        seenFields |= 4;
                     }
                  } else {
                     paid = input.decodeBooleanElement(serialDescriptor, 1);
                     seenFields |= 2;
                  }
               } else {
                  // A string for index 0 and a boolean for index 1; each sets its own bit, so the
                  // constructor can tell absence from a default false.
                  activityCodeId = input.decodeStringElement(serialDescriptor, 0);
                  seenFields |= 1;
               }
            } else {
               reading = false;
            }
         }

         // endStructure runs before construction, so a missing required element is reported only
         // after the whole structure has been consumed.
         input.endStructure(serialDescriptor);
         return new EstimateAvailableTimeOffRequest(seenFields, activityCodeId, paid, fullDayDates, partialDayDates);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public final void serialize(Encoder encoder, Object value) {
         EstimateAvailableTimeOffRequest request = (EstimateAvailableTimeOffRequest)value;
         SerialDescriptor serialDescriptor = descriptor;
         CompositeEncoder output = encoder.beginStructure(serialDescriptor);
         output.encodeStringElement(serialDescriptor, 0, request.activityCodeId);
         output.encodeBooleanElement(serialDescriptor, 1, request.paid);
         // A null list is left out unless the format encodes defaults, while a non-null list is
         // always written.
         boolean encodeFullDays = output.shouldEncodeElementDefault(serialDescriptor, 2);
         KSerializer<Object>[] children = EstimateAvailableTimeOffRequest.$childSerializers;
         List fullDayDates = request.fullDayDates;
         if (encodeFullDays || fullDayDates != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 2, children[2], fullDayDates);
         }

         boolean encodePartialDays = output.shouldEncodeElementDefault(serialDescriptor, 3);
         List partialDayDates = request.partialDayDates;
         if (encodePartialDays || partialDayDates != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 3, children[3], partialDayDates);
         }

         output.endStructure(serialDescriptor);
      }

      @Override
      public final KSerializer<?>[] childSerializers() {
         KSerializer<Object>[] children = EstimateAvailableTimeOffRequest.$childSerializers;
         // The list serializers are wrapped as nullable, matching the
         // decodeNullableSerializableElement calls, which may read null.
         KSerializer fullDays = BuiltinSerializersKt.getNullable(children[2]);
         KSerializer partialDays = BuiltinSerializersKt.getNullable(children[3]);
         return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, fullDays, partialDays};
      }
   }
}
