/*
 * Holds a week start date and a week count and converts them to and from a two-element structure
 * with kotlinx.serialization. Serializer writes the date through the ISO-8601 LocalDate serializer
 * at index 0 and the count as an int at index 1. Decoding accepts elements in any order the
 * decoder reports and records each in a bit mask. It then hands the mask to the three-argument
 * constructor, which rejects input that lacks either field. The companion returns the single
 * shared Serializer.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.datetime.serializers.LocalDateIso8601Serializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.Serializable;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.datetime.LocalDate;

import kotlinx.serialization.UnknownFieldException;

/**
 * Request for an agent's possible work shifts, given a week start date and a number of weeks.
 */
@Serializable
public final class AgentPossibleWorkShiftsRequest {
  public final LocalDate weekStartDate;

  public final int weekCount;

  public AgentPossibleWorkShiftsRequest(int weekCount, LocalDate weekStartDate) {
    // A null date fails here with Kotlin's null-parameter exception; the mask-checking constructor
    // used by deserialization has no such check.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(weekStartDate, "weekStartDate");
    this.weekStartDate = weekStartDate;
    this.weekCount = weekCount;
  }

  public static final Companion Companion = new Companion();

  public static final class Companion {
    public final KSerializer<AgentPossibleWorkShiftsRequest> serializer() {
      return AgentPossibleWorkShiftsRequest.Serializer.INSTANCE;
    }
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof AgentPossibleWorkShiftsRequest)) return false;
    AgentPossibleWorkShiftsRequest that = (AgentPossibleWorkShiftsRequest) other;
    if (!Intrinsics.areEqual(this.weekStartDate, that.weekStartDate)) return false;
    if (this.weekCount != that.weekCount) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the same two fields that equals compares, using the usual 31 multiplier, so equal
    // requests give equal hashes.
    int result = weekStartDate.hashCode();
    result = 31 * result + Integer.hashCode(weekCount);
    return result;
  }

  @Override
  public String toString() {
    return "AgentPossibleWorkShiftsRequest(weekStartDate=" + weekStartDate + ", weekCount=" + weekCount + ")";
  }
  public static final class Serializer implements GeneratedSerializer {
    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
      // Array order must match the descriptor's element indices: the date at 0 and the count at 1.
      KSerializer[] childSerializers = new KSerializer[2];
      childSerializers[0] = (KSerializer) LocalDateIso8601Serializer.INSTANCE;
      childSerializers[1] = (KSerializer) IntSerializer.INSTANCE;
      return childSerializers;
    }

    public static final Serializer INSTANCE = new Serializer();

    private static final SerialDescriptor descriptor;

    static {
      PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor(
          "com.daldario.cloud.models.AgentPossibleWorkShiftsRequest", INSTANCE, 2);
      // The false flag marks each element as required rather than optional; these names are the
      // keys used in the encoded form.
      builder.addElement("weekStartDate", false);
      builder.addElement("weekCount", false);
      descriptor = builder;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
      AgentPossibleWorkShiftsRequest obj = (AgentPossibleWorkShiftsRequest) value;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "value");
      SerialDescriptor typeMetadata = descriptor;
      CompositeEncoder output = encoder.beginStructure(typeMetadata);

      AgentPossibleWorkShiftsRequest.Companion localClearer = Companion;

      output.encodeSerializableElement(typeMetadata, 0, LocalDateIso8601Serializer.INSTANCE, obj.weekStartDate);
      output.encodeIntElement(typeMetadata, 1, obj.weekCount);

      output.endStructure(typeMetadata);
    }

    @Override
    public Object deserialize(Decoder decoder) {
      SerialDescriptor typeMetadata = descriptor;
      CompositeDecoder input = decoder.beginStructure(typeMetadata);
      // Bit 1 records the date and bit 2 records the count; when both are present the mask is 3,
      // which the mask constructor requires.
      int seenFields = 0;

      LocalDate weekStartDate = null;

      int weekCount = 0;

      while(true) {
        int elementIndex = input.decodeElementIndex(typeMetadata);

        // -1 is CompositeDecoder.DECODE_DONE, the decoder's end-of-structure signal.
        if (elementIndex == -1) {
          break;
        }

        LocalDate localEndObject;
        switch(elementIndex) {
          case 0:
            // The value decoded so far is passed as the previous one, so a repeated element is
            // decoded again and replaces it.
            localEndObject = (LocalDate) input.decodeSerializableElement(typeMetadata, 0, LocalDateIso8601Serializer.INSTANCE, weekStartDate);
            weekStartDate = (LocalDate) localEndObject;
            seenFields |= 1;
            break;
          case 1:
            weekCount = input.decodeIntElement(typeMetadata, 1);
            seenFields |= 2;
            break;
          default:
            // Any index outside the two declared elements aborts the whole decode.
            throw new UnknownFieldException(elementIndex);
        }
      }

      input.endStructure(typeMetadata);

      return new AgentPossibleWorkShiftsRequest(seenFields, weekStartDate, weekCount);
    }
  }

  public AgentPossibleWorkShiftsRequest(int seen0, LocalDate weekStartDate, int weekCount) {

    // Example: input with only weekStartDate leaves mask 1; 1 & 3 = 1, not 3, so the exception
    // reports weekCount as missing through the descriptor.
    if ((seen0 & 3) != 3) {
      PluginExceptionsKt.throwMissingFieldException(seen0, 3, Serializer.INSTANCE.getDescriptor());
      // throwMissingFieldException always throws; this statement only ends the branch for the
      // compiler.
      throw null;
    }

    this.weekStartDate = weekStartDate;
    this.weekCount = weekCount;
  }
}
