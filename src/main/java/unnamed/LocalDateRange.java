package unnamed;

import kotlinx.serialization.UnknownFieldException;

/**
 * A range of dates from {@code startDate} to {@code endDate}.
 */
@SerializableModel
public final class LocalDateRange {
  public final SerializableDate startDate;

  public final SerializableDate endDate;

  public LocalDateRange(SerializableDate startDate, SerializableDate endDate) {
    this.startDate = startDate;
    this.endDate = endDate;
  }

  public static final Companion Companion = new Companion();

  public static final class Companion {
    public final Descriptor<LocalDateRange> serializer() {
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
    // Both dates must be non-null when hashing; a null date throws NullPointerException.
    int result = startDate.value.hashCode();
    // Combines as 31 * start + end, so swapping the two dates usually changes the hash.
    result = 31 * result + endDate.value.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "LocalDateRange(startDate=" + startDate + ", endDate=" + endDate + ")";
  }

  @SerializerMarker
  public static final class Serializer implements GeneratedSerializer {
    @Override
    public final Descriptor<?>[] childSerializers() {
      Descriptor[] childSerializers = new Descriptor[2];
      // Both elements use the date serializer, at indices 0 and 1 as added to the descriptor.
      childSerializers[0] = childSerializers[1] = (Descriptor) LocalDateSerializer.INSTANCE;
      return childSerializers;
    }

    public static final Serializer INSTANCE = new Serializer();

    private static final SerialDescriptor descriptor;

    static {
      // The element count of 2 must match the two elements added below.
      SerialDescriptorBuilder builder = new SerialDescriptorBuilder(
          "com.daldario.cloud.models.LocalDateRange", INSTANCE, 2);
      // The order of these calls fixes the indices: startDate is 0 and endDate is 1. false marks
      // both as required.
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
      Intrinsics.checkNotNullParameter(obj, "value");
      SerialDescriptor typeMetadata = descriptor;
      CompositeEncoder output = encoder.beginStructure(typeMetadata);

      LocalDateRange.Companion localClearer = Companion;

      // Written in descriptor order; the indices must match those added in the static block.
      output.encodeSerializableElement(typeMetadata, 0, LocalDateSerializer.INSTANCE, obj.startDate);
      output.encodeSerializableElement(typeMetadata, 1, LocalDateSerializer.INSTANCE, obj.endDate);

      output.endStructure(typeMetadata);
    }

    @Override
    public Object deserialize(Decoder decoder) {
      SerialDescriptor typeMetadata = descriptor;
      CompositeDecoder input = decoder.beginStructure(typeMetadata);
      // Bit mask of decoded elements: 1 for startDate and 2 for endDate, so 3 means both were
      // seen.
      int seenFields = 0;

      SerializableDate startDate = null;

      SerializableDate endDate = null;

      while(true) {
        int elementIndex = input.decodeElementIndex(typeMetadata);

        // -1 means no elements remain.
        if (elementIndex == -1) {
          break;
        }

        SerializableDate localEndObject;
        switch(elementIndex) {
          case 0:
            // The prior value is passed in, so a repeated startDate is decoded again against it.
            localEndObject = (SerializableDate) input.decodeSerializableElement(typeMetadata, 0, LocalDateSerializer.INSTANCE, startDate);
            startDate = (SerializableDate) localEndObject;
            seenFields |= 1;
            break;
          case 1:
            localEndObject = (SerializableDate) input.decodeSerializableElement(typeMetadata, 1, LocalDateSerializer.INSTANCE, endDate);
            endDate = (SerializableDate) localEndObject;
            seenFields |= 2;
            break;
          default:
            // Any index other than 0 or 1 rejects the input instead of skipping it.
            throw new UnknownFieldException(elementIndex);
        }
      }

      input.endStructure(typeMetadata);

      // The mask-checking constructor rejects input that lacks either date.
      return new LocalDateRange(seenFields, startDate, endDate);
    }
  }

  /**
   * seen0 must have both low bits set; e.g. 1 (only startDate seen) raises a missing-field error.
   */
  public LocalDateRange(int seen0, SerializableDate startDate, SerializableDate endDate) {

    if ((seen0 & 3) != 3) {
      StringResourceHolder.throwMissingFieldException(seen0, 3, Serializer.INSTANCE.getDescriptor());
      // If the helper ever returns, throw null still stops construction with a
      // NullPointerException.
      throw null;
    }

    this.startDate = startDate;
    this.endDate = endDate;
  }
}
