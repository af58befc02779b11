/*
 * Immutable value holding an id, a start Instant, a length in minutes, a list of
 * BuAgentScheduleActivity and a BuScheduleReference, with kotlinx.serialization support. The
 * nested Serializer writes the five elements in a fixed index order and reads them back in any
 * order, setting one bit for each element seen. The constructor receives that mask and throws
 * unless all five bits are set. Companion.serializer returns the shared Serializer, and the static
 * childSerializers array holds the only serializer that needs building, the list serializer for
 * activities.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.datetime.serializers.InstantIso8601Serializer;
import kotlinx.datetime.Instant;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class BuAgentScheduleShift {
    public static final Companion Companion = new Companion();
    /**
     * Index 3 is the generic list type, so it needs a constructed ArrayListSerializer; the other
     * slots stay null because serialize, deserialize and childSerializers() name those serializers
     * directly and only ever read slot 3.
     */
    public static final KSerializer<Object>[] childSerializers = new KSerializer[]{null, null, null, new ArrayListSerializer<>(BuAgentScheduleActivity.Serializer.INSTANCE), null};
    public final String id;
    public final Instant startDate;
    public final int lengthMinutes;
    public final List<BuAgentScheduleActivity> activities;
    public final BuScheduleReference schedule;

    /**
     * Used by deserialize: bit n of seenFields (value 1 << n) marks element n as decoded, so 31
     * means bits 0 to 4 are set. For example, a payload without schedule gives 15 and fails the
     * check.
     */
    public BuAgentScheduleShift(int seenFields, String id, Instant startDate, int lengthMinutes, List activities, BuScheduleReference schedule) {
        // All five fields are required.
        if (31 != (seenFields & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 31, Serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws; the throw null only tells the compiler
            // that this path ends.
            throw null;
        }
        this.id = id;
        this.startDate = startDate;
        this.lengthMinutes = lengthMinutes;
        this.activities = activities;
        this.schedule = schedule;
    }

    /**
     * Compares fields in declaration order and returns at the first mismatch; lengthMinutes is
     * compared by value, the others through the null-safe areEqual.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BuAgentScheduleShift)) {
            return false;
        } else {
            BuAgentScheduleShift shift = (BuAgentScheduleShift) other;
            if (!Intrinsics.areEqual(this.id, shift.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.startDate, shift.startDate)) {
                return false;
            } else if (this.lengthMinutes != shift.lengthMinutes) {
                return false;
            } else if (!Intrinsics.areEqual(this.activities, shift.activities)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.schedule, shift.schedule);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines id, startDate, lengthMinutes, activities and schedule in that order,
        // using a multiplier of 31.
        int result = this.id.hashCode() * 31;
        int withStartDate = (this.startDate.hashCode() + result) * 31;
        int withActivities = HashUtils.combine(HashUtils.combineInt(this.lengthMinutes, withStartDate, 31), 31, this.activities);
        // The schedule hash is added last, with no further multiply by 31.
        return this.schedule.hashCode() + withActivities;
    }

    /**
     * Produces BuAgentScheduleShift(id=..., startDate=..., lengthMinutes=..., activities=...,
     * schedule=...) from each field's own string form.
     */
    @Override
    public final String toString() {
        String id = this.id;
        Instant startDate = this.startDate;
        int lengthMinutes = this.lengthMinutes;
        List activities = this.activities;
        BuScheduleReference schedule = this.schedule;
        StringBuilder builder = new StringBuilder();
        builder.append("BuAgentScheduleShift(id=");
        builder.append(id);
        builder.append(", startDate=");
        builder.append(startDate);
        builder.append(", lengthMinutes=");
        builder.append(lengthMinutes);
        builder.append(", activities=");
        builder.append(activities);
        builder.append(", schedule=");
        builder.append(schedule);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Element indexes 0 to 4 are id, startDate, lengthMinutes, activities and schedule; the
     * descriptor, serialize, deserialize and childSerializers() must all keep this same order.
     */
    @Deprecated
    public static final class Serializer implements GeneratedSerializer {
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.daldario.cloud.models.BuAgentScheduleShift", INSTANCE, 5);
            // Every element is added with optional set to false, matching the constructor's rule
            // that all five must be present.
            builder.addElement("id", false);
            builder.addElement("startDate", false);
            builder.addElement("lengthMinutes", false);
            builder.addElement("activities", false);
            builder.addElement("schedule", false);
            descriptor = builder;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            BuAgentScheduleShift shift = (BuAgentScheduleShift) value;
            Intrinsics.checkNotNullParameter(shift, "value");
            SerialDescriptor descriptor = Serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, shift.id);
            // startDate goes through the kotlinx.datetime ISO-8601 serializer, so formats such as
            // JSON carry it as an ISO-8601 text string.
            output.encodeSerializableElement(descriptor, 1, InstantIso8601Serializer.INSTANCE, shift.startDate);
            output.encodeIntElement(descriptor, 2, shift.lengthMinutes);
            output.encodeSerializableElement(descriptor, 3, BuAgentScheduleShift.childSerializers[3], shift.activities);
            output.encodeSerializableElement(descriptor, 4, BuScheduleReference.BuScheduleReferenceSerializer.INSTANCE, shift.schedule);
            output.endStructure(descriptor);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor descriptor = Serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer<Object>[] serializers = BuAgentScheduleShift.childSerializers;
            int seenFields = 0;
            int lengthMinutes = 0;
            String id = null;
            Instant startDate = null;
            List activities = null;
            BuScheduleReference schedule = null;
            // Loop flag that is cleared once decodeElementIndex returns -1, meaning the structure
            // has no more elements.
            int reading = 1;

            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = 0;
                        break;
                    case 0:
                        id = input.decodeStringElement(descriptor, 0);
                        seenFields |= 1;
                        break;
                    case 1:
                        // The current value is passed as the previous one, so a repeated key
                        // decodes again and simply sets the same bit.
                        startDate = (Instant) input.decodeSerializableElement(descriptor, 1, InstantIso8601Serializer.INSTANCE, startDate);
                        seenFields |= 2;
                        break;
                    case 2:
                        lengthMinutes = input.decodeIntElement(descriptor, 2);
                        seenFields |= 4;
                        break;
                    case 3:
                        activities = (List) input.decodeSerializableElement(descriptor, 3, serializers[3], activities);
                        seenFields |= 8;
                        break;
                    case 4:
                        schedule = (BuScheduleReference) input.decodeSerializableElement(descriptor, 4, BuScheduleReference.BuScheduleReferenceSerializer.INSTANCE, schedule);
                        seenFields |= 16;
                        break;
                    default:
                        // Any index outside 0 to 4 is not an element of this descriptor, so
                        // decoding fails rather than skipping it.
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(descriptor);
            // Absent elements reach the constructor still null or 0, and its mask check is what
            // rejects them.
            return new BuAgentScheduleShift(seenFields, id, startDate, lengthMinutes, activities, schedule);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer<Object> activitiesSerializer = BuAgentScheduleShift.childSerializers[3];
            return new KSerializer[]{StringSerializer.INSTANCE, InstantIso8601Serializer.INSTANCE, IntSerializer.INSTANCE, activitiesSerializer, BuScheduleReference.BuScheduleReferenceSerializer.INSTANCE};
        }
    }

    public static final class Companion {
        /**
         * Public way to get the serializer; it always returns the single Serializer.INSTANCE.
         */
        public final KSerializer<BuAgentScheduleShift> serializer() {
            return Serializer.INSTANCE;
        }
    }
}
