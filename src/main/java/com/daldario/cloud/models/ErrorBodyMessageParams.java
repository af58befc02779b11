/*
 * Carries seven optional string parameters attached to an error body and serializes them with
 * kotlinx.serialization. Every element is optional and nullable, so an empty input decodes to an
 * instance with all fields null, as does the no-argument constructor. The serializer writes each
 * non-null field under its descriptor index, 0 to 6. When decoding, it sets bit 1 << index in
 * seenFields for each element read, and the bitmask constructor keeps only the arguments whose bit
 * is set. Field declaration order differs from element order, which runs uniqueErrorKey, min, max,
 * activityCategory, intervalStart, dates, times.
 */
package com.daldario.cloud.models;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class ErrorBodyMessageParams {
    public static final Companion Companion = new Companion();
    public final String activityCategory;
    public final String dates;
    public final String intervalStart;
    public final String max;
    public final String min;
    public final String times;
    public final String uniqueErrorKey;

    /**
     * Delegates to the single-int constructor, which sets every field to null.
     */
    public ErrorBodyMessageParams() {
        this(0);
    }

    /**
     * Bits map to elements as 1 uniqueErrorKey, 2 min, 4 max, 8 activityCategory, 16
     * intervalStart, 32 dates and 64 times. With seenFields 66 (2 | 64), only min and times keep
     * their arguments; the other five become null even if non-null values were passed.
     */
    public ErrorBodyMessageParams(int seenFields, String uniqueErrorKey, String min, String max, String activityCategory, String intervalStart, String dates, String times) {
        if ((seenFields & 1) == 0) {
            this.uniqueErrorKey = null;
        } else {
            this.uniqueErrorKey = uniqueErrorKey;
        }
        if ((seenFields & 2) == 0) {
            this.min = null;
        } else {
            this.min = min;
        }
        if ((seenFields & 4) == 0) {
            this.max = null;
        } else {
            this.max = max;
        }
        if ((seenFields & 8) == 0) {
            this.activityCategory = null;
        } else {
            this.activityCategory = activityCategory;
        }
        if ((seenFields & 16) == 0) {
            this.intervalStart = null;
        } else {
            this.intervalStart = intervalStart;
        }
        if ((seenFields & 32) == 0) {
            this.dates = null;
        } else {
            this.dates = dates;
        }
        if ((seenFields & 64) == 0) {
            this.times = null;
        } else {
            this.times = times;
        }
    }

    /**
     * Sets all seven fields to null.
     */
    public ErrorBodyMessageParams(int i) {
        this.uniqueErrorKey = null;
        this.min = null;
        this.max = null;
        this.activityCategory = null;
        this.intervalStart = null;
        this.dates = null;
        this.times = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorBodyMessageParams)) {
            return false;
        }
        ErrorBodyMessageParams errorBodyMessageParams = (ErrorBodyMessageParams) obj;
        if (!Intrinsics.areEqual(this.uniqueErrorKey, errorBodyMessageParams.uniqueErrorKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.min, errorBodyMessageParams.min)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.max, errorBodyMessageParams.max)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activityCategory, errorBodyMessageParams.activityCategory)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.intervalStart, errorBodyMessageParams.intervalStart)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dates, errorBodyMessageParams.dates)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.times, errorBodyMessageParams.times)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String uniqueErrorKey = this.uniqueErrorKey;
        int timesHash = 0;
        int keyHash = (uniqueErrorKey == null ? 0 : uniqueErrorKey.hashCode()) * 31;
        String min = this.min;
        int minHash = (keyHash + (min == null ? 0 : min.hashCode())) * 31;
        String max = this.max;
        int maxHash = (minHash + (max == null ? 0 : max.hashCode())) * 31;
        String activityCategory = this.activityCategory;
        int categoryHash = (maxHash + (activityCategory == null ? 0 : activityCategory.hashCode())) * 31;
        String intervalStart = this.intervalStart;
        int startHash = (categoryHash + (intervalStart == null ? 0 : intervalStart.hashCode())) * 31;
        String dates = this.dates;
        int datesHash = (startHash + (dates == null ? 0 : dates.hashCode())) * 31;
        String times = this.times;
        if (times != null) {
            timesHash = times.hashCode();
        }
        return datesHash + timesHash;
    }

    @Override
    public final String toString() {
        // Fields are printed in element order, and StringBuilder.append writes "null" for absent
        // ones.
        StringBuilder sb = new StringBuilder("ErrorBodyMessageParams(uniqueErrorKey=");
        sb.append(this.uniqueErrorKey);
        sb.append(", min=");
        sb.append(this.min);
        sb.append(", max=");
        sb.append(this.max);
        sb.append(", activityCategory=");
        sb.append(this.activityCategory);
        sb.append(", intervalStart=");
        sb.append(this.intervalStart);
        sb.append(", dates=");
        sb.append(this.dates);
        sb.append(", times=");
        return sb.append(this.times).append(")").toString();
    }
    /**
     * A single serializer is shared through INSTANCE, and its descriptor is built once in the
     * static initializer.
     */
    public static final class ErrorBodyMessageParamsSerializer implements GeneratedSerializer {

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         // Returns the interface's default result, since the class takes no type parameters.
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }
        public static final ErrorBodyMessageParamsSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            ErrorBodyMessageParamsSerializer errorBodyMessageParamsSerializer = new ErrorBodyMessageParamsSerializer();
            INSTANCE = errorBodyMessageParamsSerializer;
            // All seven elements are flagged optional, so an absent one never triggers a
            // missing-field error. The order of the addElement calls fixes indexes 0 to 6, which
            // serialize and deserialize rely on.
            PluginGeneratedSerialDescriptor serialDescriptorBuilder = new PluginGeneratedSerialDescriptor("com.daldario.cloud.models.ErrorBodyMessageParams", errorBodyMessageParamsSerializer, 7);
            serialDescriptorBuilder.addElement("uniqueErrorKey", true);
            serialDescriptorBuilder.addElement("min", true);
            serialDescriptorBuilder.addElement("max", true);
            serialDescriptorBuilder.addElement("activityCategory", true);
            serialDescriptorBuilder.addElement("intervalStart", true);
            serialDescriptorBuilder.addElement("dates", true);
            serialDescriptorBuilder.addElement("times", true);
            descriptor = serialDescriptorBuilder;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            ErrorBodyMessageParams errorBodyMessageParams = (ErrorBodyMessageParams) obj;
            Intrinsics.checkNotNullParameter(errorBodyMessageParams, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Companion companion = ErrorBodyMessageParams.Companion;
            // Each element is written only when shouldEncodeElementDefault returns true for its
            // index or the value is non-null. When that call returns false, a null field is
            // omitted rather than written as null.
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || errorBodyMessageParams.uniqueErrorKey != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, errorBodyMessageParams.uniqueErrorKey);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || errorBodyMessageParams.min != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, errorBodyMessageParams.min);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || errorBodyMessageParams.max != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, errorBodyMessageParams.max);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || errorBodyMessageParams.activityCategory != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, errorBodyMessageParams.activityCategory);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 4) || errorBodyMessageParams.intervalStart != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, errorBodyMessageParams.intervalStart);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 5) || errorBodyMessageParams.dates != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, errorBodyMessageParams.dates);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 6) || errorBodyMessageParams.times != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, errorBodyMessageParams.times);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            int i = 0;
            int seenFields = 0;
            boolean reading = true;
            String uniqueErrorKey = null;
            String min = null;
            String max = null;
            String activityCategory = null;
            String intervalStart = null;
            String dates = null;
            String times = null;
            while (reading) {
                // DECODE_DONE (-1) ends the loop. Elements may arrive in any order, and a repeated
                // index decodes again into the same local while its bit stays set.
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The current local is passed as the previous value, so the decoder sees
                        // whatever was already read for this index.
                        uniqueErrorKey = input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, uniqueErrorKey);
                        i = seenFields | 1;
                        seenFields = i;
                        break;
                    case 1:
                        min = input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, min);
                        i = seenFields | 2;
                        seenFields = i;
                        break;
                    case 2:
                        max = input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, max);
                        i = seenFields | 4;
                        seenFields = i;
                        break;
                    case 3:
                        activityCategory = input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, activityCategory);
                        i = seenFields | 8;
                        seenFields = i;
                        break;
                    case 4:
                        intervalStart = input.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, intervalStart);
                        i = seenFields | 16;
                        seenFields = i;
                        break;
                    case 5:
                        dates = input.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, dates);
                        i = seenFields | 32;
                        seenFields = i;
                        break;
                    case 6:
                        times = input.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, times);
                        i = seenFields | 64;
                        seenFields = i;
                        break;
                    default:
                        // Indexes outside 0 to 6 raise UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // No required-field check is made here; any unset bits make the constructor null those
            // fields.
            return new ErrorBodyMessageParams(seenFields, uniqueErrorKey, min, max, activityCategory, intervalStart, dates, times);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One nullable String serializer per element, in index order 0 to 6, matching the
            // nullable String fields.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }
    }

    public static final class Companion {

        public final KSerializer<ErrorBodyMessageParams> serializer() {
            return ErrorBodyMessageParamsSerializer.INSTANCE;
        }
    }
}
