/*
 * Carries a user id and a list of NotificationShiftUpdate values, and converts them to and from a
 * structured format through the nested Serializer singleton. serialize writes element 0 as a
 * string and element 1 through the list serializer kept in $childSerializers. deserialize reads
 * elements in whatever order the decoder reports them and records each one in a bit mask. It
 * passes that mask to the constructor, which accepts the object only when both bits are set.
 * Companion.serializer hands out the same Serializer instance, and equals, hashCode and toString
 * cover both fields.
 */
package com.daldario.tempo.data.entities;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Decoder;
import unnamed.Descriptor;
import unnamed.Encoder;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.ListSerializer;
import unnamed.SerializableMarker;
import unnamed.SerialDescriptorBuilder;
import unnamed.SerializerMarker;
import unnamed.StringResourceHolder;
import unnamed.StringSerializer;
import unnamed.TypeMetadata;

@SerializableMarker
public final class NotificationScheduleUpdate {
    public static final Companion Companion = new Companion();
    public final String userId;
    public final List<NotificationShiftUpdate> updates;

    /**
     * Index 0 is null because userId is written with encodeStringElement rather than through a
     * child serializer. Index 1 wraps the NotificationShiftUpdate serializer in a ListSerializer,
     * and both serialize and deserialize read it from here.
     */
    public static final Descriptor<Object>[] $childSerializers = new Descriptor[] {null, new ListSerializer(NotificationShiftUpdate.Serializer.INSTANCE)};

    @SerializerMarker
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        private static final TypeMetadata descriptor;

        static {
            Serializer instance = new Serializer();
            INSTANCE = instance;

            // The descriptor names two elements in the order userId then updates, so their
            // positions 0 and 1 must match the indexes used in serialize, deserialize and
            // childSerializers. The builder object itself is kept as the descriptor.
            SerialDescriptorBuilder builder = new SerialDescriptorBuilder("com.daldario.tempo.data.entities.NotificationScheduleUpdate", instance, 2);
            builder.addElement("userId", false);
            builder.addElement("updates", false);
            descriptor = builder;
        }

        @Override
        public final TypeMetadata getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            NotificationScheduleUpdate self = (NotificationScheduleUpdate) value;

            Intrinsics.checkNotNullParameter(self, "value");
            TypeMetadata serialDesc = descriptor;
            CompositeEncoder out = encoder.beginStructure(serialDesc);
            out.encodeStringElement(serialDesc, 0, self.userId);
            out.encodeSerializableElement(serialDesc, 1, NotificationScheduleUpdate.$childSerializers[1], self.updates);
            out.endStructure(serialDesc);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            TypeMetadata serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // bits records which elements were seen: 1 for userId and 2 for updates, so a complete
            // input ends with 3.
            int bits = 0;

            Descriptor<Object>[] descs = NotificationScheduleUpdate.$childSerializers;
            int elem;
            String str = null;
            List list = null;

            boolean loop = true;
            while (loop) {
                elem = input.decodeElementIndex(serialDesc);
                switch (elem) {
                    case -1:
                        loop = false;
                        break;
                    case 0:
                        str = input.decodeStringElement(serialDesc, elem);
                        bits |= 1;
                        break;
                    case 1:
                        // The list decoded so far, or null on first sight, is passed back to
                        // decodeSerializableElement, so a repeated updates element is decoded with
                        // the earlier value at hand.
                        list = (List) input.decodeSerializableElement(serialDesc, elem, descs[1], list);
                        bits |= 2;
                        break;
                    default:
                        // Any index other than 0, 1 or -1 aborts decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(elem);
                }
            }

            input.endStructure(serialDesc);
            // Example: input holding only userId leaves bits at 1, and the constructor rejects it.
            return new NotificationScheduleUpdate(bits, str, list);
        }

        @Override
        public final Descriptor<?>[] childSerializers() {
            Descriptor<Object>[] descs = NotificationScheduleUpdate.$childSerializers;
            Descriptor<Object> desc = descs[1];

            // Returns the string serializer for userId in place of the null slot, followed by the
            // list serializer from $childSerializers.
            return new Descriptor[] {StringSerializer.INSTANCE, desc};
        }
    }

    public static final class Companion {
        public final Descriptor<NotificationScheduleUpdate> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Called by deserialize with the seen-field mask. With bits 3 both fields are stored. With
     * bits 0, 1 or 2, the mask, the required value 3 and the descriptor go to
     * StringResourceHolder.statusApproved, and if that call returns, throw null raises a
     * NullPointerException, so the constructor never completes with a field missing.
     */
    public NotificationScheduleUpdate(int bits, String str, List list) {
        // both fields are required
        if ((bits & 3) == 3) {
            this.userId = str;
            this.updates = list;
        } else {
            StringResourceHolder.statusApproved(bits, 3, Serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NotificationScheduleUpdate)) return false;

        NotificationScheduleUpdate otherT = (NotificationScheduleUpdate) other;
        if (!Intrinsics.areEqual(this.userId, otherT.userId)) return false;

        if (!Intrinsics.areEqual(this.updates, otherT.updates)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.userId;
        // Example: userId hashing to 2 and updates hashing to 5 gives 31 * 2 + 5 = 67. Both fields
        // are dereferenced, so neither may be null here.
        int result = str.hashCode();
        int other = 31 * result;
        result = this.updates.hashCode();
        return other + result;
    }

    @Override
    public final String toString() {
        return "NotificationScheduleUpdate(userId=" + this.userId + ", updates=" + this.updates + ")";
    }
}
