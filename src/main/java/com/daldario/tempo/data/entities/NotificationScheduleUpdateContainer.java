/*
 * Wraps one NotificationScheduleUpdate under the serial name wfm_schedule, using a nested
 * Serializer singleton that delegates the inner object to
 * NotificationScheduleUpdate.Serializer.INSTANCE. deserialize loops over element indexes until -1
 * and marks the single element as seen in a bit mask. The constructor accepts the result only when
 * that bit is set. equals, hashCode and toString all rest on the one wrapped value.
 */
package com.daldario.tempo.data.entities;

import kotlinx.serialization.UnknownFieldException;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Decoder;
import unnamed.Descriptor;
import unnamed.Encoder;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.SerializableMarker;
import unnamed.SerialDescriptorBuilder;
import unnamed.SerializerMarker;
import unnamed.StringResourceHolder;
import unnamed.TypeMetadata;

@SerializableMarker
public final class NotificationScheduleUpdateContainer {
    public static final Companion Companion = new Companion();
    public final NotificationScheduleUpdate wfmSchedule;

    @SerializerMarker
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        private static final TypeMetadata descriptor;

        static {
            Serializer instance = new Serializer();
            INSTANCE = instance;

            SerialDescriptorBuilder builder = new SerialDescriptorBuilder("com.daldario.tempo.data.entities.NotificationScheduleUpdateContainer", instance, 1);
            // The element is addressed by index 0 in serialize and deserialize. wfm_schedule is
            // the name the descriptor carries, and it differs from the field name wfmSchedule.
            builder.addElement("wfm_schedule", false);
            descriptor = builder;
        }

        @Override
        public final TypeMetadata getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            NotificationScheduleUpdateContainer self = (NotificationScheduleUpdateContainer) value;

            Intrinsics.checkNotNullParameter(self, "value");
            TypeMetadata serialDesc = descriptor;
            CompositeEncoder out = encoder.beginStructure(serialDesc);
            // The nested object is written through its own serializer, so its userId and updates
            // are encoded as a structure inside this element.
            out.encodeSerializableElement(serialDesc, 0, NotificationScheduleUpdate.Serializer.INSTANCE, self.wfmSchedule);
            out.endStructure(serialDesc);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            TypeMetadata serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            int bits = 0;

            int elem;
            NotificationScheduleUpdate wfmSchedule = null;

            boolean loop = true;
            while (loop) {
                elem = input.decodeElementIndex(serialDesc);
                switch (elem) {
                    case -1:
                        loop = false;
                        break;
                    case 0:
                        wfmSchedule = (NotificationScheduleUpdate) input.decodeSerializableElement(serialDesc, elem, NotificationScheduleUpdate.Serializer.INSTANCE, wfmSchedule);
                        // Plain assignment is enough because there is one element: bits of 1 means
                        // wfm_schedule was read at least once.
                        bits = 1;
                        break;
                    default:
                        // Indexes other than 0 and -1 stop decoding with UnknownFieldException.
                        throw new UnknownFieldException(elem);
                }
            }

            input.endStructure(serialDesc);
            // If the input never contained wfm_schedule, bits stays 0 and the constructor rejects
            // it.
            return new NotificationScheduleUpdateContainer(bits, wfmSchedule);
        }

        @Override
        public final Descriptor<?>[] childSerializers() {
            return new Descriptor[] {NotificationScheduleUpdate.Serializer.INSTANCE};
        }
    }

    public static final class Companion {
        public final Descriptor<NotificationScheduleUpdateContainer> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * With bit 1 set, the decoded value is stored. Otherwise the mask, the required value 1 and
     * the descriptor go to StringResourceHolder.statusApproved, and if that call returns, throw
     * null raises a NullPointerException.
     */
    public NotificationScheduleUpdateContainer(int bits, NotificationScheduleUpdate _wfm_schedule) {
        if ((bits & 1) == 1) {
            this.wfmSchedule = _wfm_schedule;
        } else {
            StringResourceHolder.statusApproved(bits, 1, Serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NotificationScheduleUpdateContainer)) return false;

        NotificationScheduleUpdateContainer otherT = (NotificationScheduleUpdateContainer) other;
        if (!Intrinsics.areEqual(this.wfmSchedule, otherT.wfmSchedule)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the wrapped object's hash unchanged, so a container and its
        // NotificationScheduleUpdate hash alike. wfmSchedule must not be null here.
        int result = this.wfmSchedule.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Labels the field with its wire name wfm_schedule, not the Java name.
        return "NotificationScheduleUpdateContainer(wfm_schedule=" + this.wfmSchedule + ")";
    }
}
