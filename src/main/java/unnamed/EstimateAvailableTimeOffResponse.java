/*
 * Response model for kotlinx.serialization with two required fields, activityCodeId and paid, and
 * two optional lists of full-day and partial-day entries. The nested serializer decodes elements
 * in any order, marks each one read in a bitmask, and passes that mask to the synthetic
 * constructor. The constructor rejects input that lacks a required field and sets to null any
 * optional list that was not read. Serializing always writes the required fields, and writes each
 * list only when it is non-null or the encoder asks for defaults. Companion.serializer() returns
 * the single serializer instance.
 */
package unnamed;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class EstimateAvailableTimeOffResponse {
   public static final Companion Companion = new Companion();
   /**
    * Indexed like the descriptor's elements. Slots 0 and 1 stay null because the string and
    * boolean go through primitive decode and encode calls, so only slots 2 and 3 hold list
    * serializers.
    */
   public static final KSerializer<Object>[] childSerializers;
   public final String activityCodeId;
   public final boolean paid;
   public final List<EstimateAvailableFullDayTimeOffResponse> fullDayDates;
   public final List<EstimateAvailablePartialDayTimeOffResponse> partialDayDates;

   static {
      childSerializers = new KSerializer[]{null, null, new ArrayListSerializer<>(EstimateAvailableFullDayTimeOffResponse.EstimateAvailableFullDayTimeOffResponseSerializer.INSTANCE), new ArrayListSerializer<>(EstimateAvailablePartialDayTimeOffResponse.Companion.serializer())};
   }

   /**
    * seen holds one bit per element read: 1 for activityCodeId, 2 for paid, 4 for fullDayDates and
    * 8 for partialDayDates.
    */
   public EstimateAvailableTimeOffResponse(int seen, String activityCodeId, boolean paid, List fullDayDates, List partialDayDates) {
      // The first two fields are required.
      if (3 != (seen & 3)) {
         // For example, seen = 5 (the id and the full-day list were read) gives 5 & 3 = 1, not 3,
         // so the missing paid field is reported against the descriptor.
         // throwMissingFieldException throws, so the line after it is not reached.
         PluginExceptionsKt.throwMissingFieldException(seen, 3, EstimateAvailableTimeOffResponseSerializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.activityCodeId = activityCodeId;
      this.paid = paid;
      // A list that was never read is stored as null whatever argument arrived, so after decoding
      // an absent list and an explicit null look the same.
      if ((seen & 4) == 0) {
         this.fullDayDates = null;
      } else {
         this.fullDayDates = fullDayDates;
      }
      if ((seen & 8) == 0) {
         this.partialDayDates = null;
      } else {
         this.partialDayDates = partialDayDates;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EstimateAvailableTimeOffResponse)) {
         return false;
      } else {
         EstimateAvailableTimeOffResponse response = (EstimateAvailableTimeOffResponse)other;
         if (!Intrinsics.areEqual(this.activityCodeId, response.activityCodeId)) {
            return false;
         } else if (this.paid != response.paid) {
            return false;
         } else if (!Intrinsics.areEqual(this.fullDayDates, response.fullDayDates)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.partialDayDates, response.partialDayDates);
         }
      }
   }

   @Override
   public final int hashCode() {
      // activityCodeId and paid are folded first through HashUtils.combine. Each list then adds
      // its own hash, or 0 when null, with a multiply by 31 between steps, covering the same
      // fields equals compares.
      int combined = HashUtils.combine(this.activityCodeId.hashCode() * 31, 31, this.paid);
      List<EstimateAvailableFullDayTimeOffResponse> fullDays = this.fullDayDates;
      int result = (combined + (fullDays == null ? 0 : fullDays.hashCode())) * 31;
      List<EstimateAvailablePartialDayTimeOffResponse> partialDays = this.partialDayDates;
      return result + (partialDays != null ? partialDays.hashCode() : 0);
   }

   @Override
   public final String toString() {
      String activityCodeId = this.activityCodeId;
      boolean paid = this.paid;
      List fullDayDates = this.fullDayDates;
      List partialDayDates = this.partialDayDates;
      return "EstimateAvailableTimeOffResponse(activityCodeId=" + activityCodeId + ", paid=" + paid + ", fullDayDates=" + fullDayDates + ", partialDayDates=" + partialDayDates + ")";
   }
   public static final class EstimateAvailableTimeOffResponseSerializer implements GeneratedSerializer {
      @Override
      public KSerializer<?>[] typeParametersSerializers() {
          return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }

      public static final EstimateAvailableTimeOffResponseSerializer INSTANCE = new EstimateAvailableTimeOffResponseSerializer();
      private static final SerialDescriptor descriptor;

      static {
         // The descriptor lists four elements in field order. The true flag marks the two lists as
         // optional, which lets decoding finish without them.
         PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.daldario.cloud.models.EstimateAvailableTimeOffResponse", INSTANCE, 4);
         builder.addElement("activityCodeId", false);
         builder.addElement("paid", false);
         builder.addElement("fullDayDates", true);
         builder.addElement("partialDayDates", true);
         descriptor = (SerialDescriptor)builder;
      }

      @Override
      public final KSerializer<?>[] childSerializers() {
         KSerializer<Object>[] serializers = EstimateAvailableTimeOffResponse.childSerializers;
         // The list serializers are wrapped as nullable so that elements 2 and 3 can carry a null
         // value, including an explicit null in the input.
         KSerializer fullDays = BuiltinSerializersKt.getNullable(serializers[2]);
         KSerializer partialDays = BuiltinSerializersKt.getNullable(serializers[3]);
         return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, fullDays, partialDays};
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public final Object deserialize(Decoder decoder) {
         SerialDescriptor desc = descriptor;
         CompositeDecoder composite = decoder.beginStructure(desc);
         KSerializer<Object>[] serializers = EstimateAvailableTimeOffResponse.childSerializers;
         int seen = 0;
         boolean paid = false;
         String activityCodeId = null;
         List fullDayDates = null;
         List partialDayDates = null;
         boolean reading = true;

         while(reading) {
            // decodeElementIndex returns -1 when the structure has no more elements, which ends
            // the loop. Any index beyond 3 throws UnknownFieldException.
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
               reading = false;
            } else if (index == 0) {
               activityCodeId = composite.decodeStringElement(desc, 0);
               seen |= 1;
            } else if (index == 1) {
               paid = composite.decodeBooleanElement(desc, 1);
               seen |= 2;
            } else if (index == 2) {
               // The list decoded so far is passed as the previous value, so if the element
               // appears twice, the serializer receives the earlier list.
               fullDayDates = (List)composite.decodeNullableSerializableElement(desc, 2, serializers[2], fullDayDates);
               seen |= 4;
            } else if (index == 3) {
               partialDayDates = (List)composite.decodeNullableSerializableElement(desc, 3, serializers[3], partialDayDates);
               seen |= 8;
            } else {
               throw new UnknownFieldException(index);
            }
         }

         // endStructure runs before construction, so the required-field check happens only after
         // the whole structure has been consumed.
         composite.endStructure(desc);
         return new EstimateAvailableTimeOffResponse(seen, activityCodeId, paid, fullDayDates, partialDayDates);
      }

      @Override
      public final void serialize(Encoder encoder, Object value) {
         EstimateAvailableTimeOffResponse response = (EstimateAvailableTimeOffResponse)value;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "value");
         SerialDescriptor desc = descriptor;
         CompositeEncoder composite = encoder.beginStructure(desc);
         composite.encodeStringElement(desc, 0, response.activityCodeId);
         composite.encodeBooleanElement(desc, 1, response.paid);
         // A null list is skipped unless the encoder is set to write defaults, in which case the
         // null itself is encoded. A non-null list is always written.
         if (composite.shouldEncodeElementDefault(desc, 2) || response.fullDayDates != null) {
            composite.encodeNullableSerializableElement(desc, 2, EstimateAvailableTimeOffResponse.childSerializers[2], response.fullDayDates);
         }

         if (composite.shouldEncodeElementDefault(desc, 3) || response.partialDayDates != null) {
            composite.encodeNullableSerializableElement(desc, 3, EstimateAvailableTimeOffResponse.childSerializers[3], response.partialDayDates);
         }

         composite.endStructure(desc);
      }
   }

   public static final class Companion {
      public final KSerializer<EstimateAvailableTimeOffResponse> serializer() {
         return EstimateAvailableTimeOffResponseSerializer.INSTANCE;
      }
   }
}
