/*
 * Holds a start date and an end date and converts them to and from a two-element structure with
 * kotlinx.serialization; both dates go through the ISO-8601 LocalDate serializer. Serializer
 * writes startDate at index 0 and endDate at index 1. Decoding takes elements in any order and
 * marks each one in a bit mask. It then passes the mask to the three-argument constructor, which
 * throws unless both dates were read. The companion returns the single shared Serializer.
 */
package unnamed;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.datetime.LocalDate;
import kotlinx.datetime.serializers.LocalDateIso8601Serializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.UnknownFieldException;

/**
 * A range of dates from {@code startDate} to {@code endDate}.
 */
@Serializable
public final class LocalDateRange {
  public final LocalDate startDate;

  public final LocalDate endDate;

  /**
   * Neither date is null-checked here, and no order between the two dates is enforced.
   */
  public LocalDateRange(LocalDate startDate, LocalDate endDate) {
    this.startDate = startDate;
    this.endDate = endDate;
  }

  public static final Companion Companion = new Companion();

  public static final class Companion {
    public final KSerializer<LocalDateRange> serializer() {
      return LocalDateRange.Serializer.INSTANCE;
    }
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof LocalDateRange)) return false;
    LocalDateRange that = (LocalDateRange) other;
    if (!Intrinsics.areEqual(this.startDate, that.startDate)) return false;
    if (!Intrinsics.areEqual(this.endDate, that.endDate)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Dereferences both dates, so a range holding a null throws NullPointerException here; the 31
    // multiplier keeps the start and end positions significant.
    int result = startDate.hashCode();
    result = 31 * result + endDate.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "LocalDateRange(startDate=" + startDate + ", endDate=" + endDate + ")";
  }
  public static final class Serializer implements GeneratedSerializer {
    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
      KSerializer[] childSerializers = new KSerializer[2];
      // One serializer instance fills both slots: the chained assignment sets index 1 and then
      // gives index 0 the same value.
      childSerializers[0] = childSerializers[1] = (KSerializer) LocalDateIso8601Serializer.INSTANCE;
      return childSerializers;
    }

    public static final Serializer INSTANCE = new Serializer();

    private static final SerialDescriptor descriptor;

    static {
      PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor(
          "com.daldario.cloud.models.LocalDateRange", INSTANCE, 2);
      // Both elements are required (false means not optional), and these names become the keys in
      // the encoded form.
      builder.addElement("startDate", false);
      builder.addElement("endDate", false);
      descriptor = builder;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
      LocalDateRange obj = (LocalDateRange) value;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "value");
      SerialDescriptor typeMetadata = descriptor;
      CompositeEncoder output = encoder.beginStructure(typeMetadata);

      LocalDateRange.Companion localClearer = Companion;

      output.encodeSerializableElement(typeMetadata, 0, LocalDateIso8601Serializer.INSTANCE, obj.startDate);
      output.encodeSerializableElement(typeMetadata, 1, LocalDateIso8601Serializer.INSTANCE, obj.endDate);

      output.endStructure(typeMetadata);
    }

    @Override
    public Object deserialize(Decoder decoder) {
      SerialDescriptor typeMetadata = descriptor;
      CompositeDecoder input = decoder.beginStructure(typeMetadata);
      // Bit 1 records startDate and bit 2 records endDate; a complete structure yields 3.
      int seenFields = 0;

      LocalDate startDate = null;

      LocalDate endDate = null;

      while(true) {
        int elementIndex = input.decodeElementIndex(typeMetadata);

        // -1 is CompositeDecoder.DECODE_DONE, signalling that no elements remain.
        if (elementIndex == -1) {
          break;
        }

        LocalDate localEndObject;
        switch(elementIndex) {
          case 0:
            // Passing the current value as the previous one means a repeated element is decoded
            // again and overwrites it.
            localEndObject = (LocalDate) input.decodeSerializableElement(typeMetadata, 0, LocalDateIso8601Serializer.INSTANCE, startDate);
            startDate = (LocalDate) localEndObject;
            seenFields |= 1;
            break;
          case 1:
            localEndObject = (LocalDate) input.decodeSerializableElement(typeMetadata, 1, LocalDateIso8601Serializer.INSTANCE, endDate);
            endDate = (LocalDate) localEndObject;
            seenFields |= 2;
            break;
          default:
            // An index other than 0 or 1 aborts decoding.
            throw new UnknownFieldException(elementIndex);
        }
      }

      input.endStructure(typeMetadata);

      return new LocalDateRange(seenFields, startDate, endDate);
    }
  }

  public LocalDateRange(int seen0, LocalDate startDate, LocalDate endDate) {

    // Example: with only endDate present the mask is 2; 2 & 3 = 2, not 3, so the exception reports
    // startDate as missing.
    if ((seen0 & 3) != 3) {
      PluginExceptionsKt.throwMissingFieldException(seen0, 3, Serializer.INSTANCE.getDescriptor());
      // Never reached, since the call above always throws; it ends the branch for the compiler.
      throw null;
    }

    this.startDate = startDate;
    this.endDate = endDate;
  }
}
