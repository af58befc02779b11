package com.daldario.cloud.models;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.KSerializer;
import unnamed.Uv0;
import kotlinx.serialization.Serializable;
import unnamed.ew;
import unnamed.iE0;
import unnamed.jy;
import unnamed.kh;
import unnamed.lp;
import unnamed.mi0;
import unnamed.np;
import unnamed.s8;
import kotlin.jvm.internal.Intrinsics;
import unnamed.xM;

/**
 * Wraps an optional list of integration status entries. It is null after the no-argument
 * constructor and when the input lacks "entities".
 */
@Serializable
public final class TimeOffIntegrationStatusResponseListing {
    public static final Companion Companion = new Companion();
    public static final KSerializer<Object>[] childSerializers;
    public final List<TimeOffIntegrationStatusResponse> entities;

    static {
        TimeOffIntegrationStatusResponse.$serializer timeOffIntegrationStatusResponse$$serializer = TimeOffIntegrationStatusResponse.Companion.serializer();
        // One slot per field. Index 0 must stay the entities list serializer, since d, c and b
        // read it by position.
        childSerializers = new KSerializer[]{new s8<>(timeOffIntegrationStatusResponse$$serializer)};
    }

    public TimeOffIntegrationStatusResponseListing() {
        this.entities = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeOffIntegrationStatusResponseListing)) {
            return false;
        }
        TimeOffIntegrationStatusResponseListing timeOffIntegrationStatusResponseListing = (TimeOffIntegrationStatusResponseListing) obj;
        if (!Intrinsics.areEqual(this.entities, timeOffIntegrationStatusResponseListing.entities)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null list hashes as 0, while an empty list hashes as 1, so the two get different
        // hashes.
        List<TimeOffIntegrationStatusResponse> list = this.entities;
        if (list == null) {
            return 0;
        }
        return list.hashCode();
    }

    @Override
    public final String toString() {
        return "TimeOffIntegrationStatusResponseListing(entities=" + this.entities + ")";
    }

    // Bit 0 of the mask marks whether "entities" was present in the input.
    public TimeOffIntegrationStatusResponseListing(int i, List list) {
        if ((i & 1) == 0) {
            this.entities = null;
        } else {
            this.entities = list;
        }
    }

    @jy
    public static final class $serializer implements xM {
        public static final $serializer INSTANCE;
        private static final Uv0 descriptor;

        static {
            $serializer _serializer = new $serializer();
            INSTANCE = _serializer;
            // The field count of 1 matches the single name added below.
            mi0 serialDescriptorBuilder = new mi0("com.daldario.cloud.models.TimeOffIntegrationStatusResponseListing", _serializer, 1);
            serialDescriptorBuilder.b("entities", true);
            descriptor = serialDescriptorBuilder;
        }

        @Override
        public final KSerializer<?>[] d() {
            return new KSerializer[]{kh.b(TimeOffIntegrationStatusResponseListing.childSerializers[0])};
        }

        @Override
        public final Object c(ew decoder) {
            Uv0 descriptor2 = descriptor;
            lp compositeDecoderBeginStructure = decoder.h(descriptor2);
            KSerializer<Object>[] kSerializerArr = TimeOffIntegrationStatusResponseListing.childSerializers;
            List entities = null;
            boolean reading = true;
            int seenMask = 0;
            while (reading) {
                int index = compositeDecoderBeginStructure.B(descriptor2);
                // Only index 0 is known. -1 ends the loop, and any other index throws.
                if (index != -1) {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    entities = (List) compositeDecoderBeginStructure.e0(descriptor2, 0, kSerializerArr[0], entities);
                    // Plain assignment is enough with one field: the mask can only be 0 or 1.
                    seenMask = 1;
                } else {
                    reading = false;
                }
            }
            compositeDecoderBeginStructure.g(descriptor2);
            return new TimeOffIntegrationStatusResponseListing(seenMask, entities);
        }

        @Override
        public final void b(iE0 encoder, Object obj) {
            TimeOffIntegrationStatusResponseListing timeOffIntegrationStatusResponseListing = (TimeOffIntegrationStatusResponseListing) obj;
            Intrinsics.checkNotNullParameter(timeOffIntegrationStatusResponseListing, "value");
            Uv0 serialDescriptor = descriptor;
            np compositeEncoderBeginStructure = encoder.h(serialDescriptor);
            Companion companion = TimeOffIntegrationStatusResponseListing.Companion;
            boolean encodeEntities = compositeEncoderBeginStructure.c(serialDescriptor);
            List entities = timeOffIntegrationStatusResponseListing.entities;
            // Null entities are written only when the check above returns true; otherwise the
            // field is left out.
            if (encodeEntities || entities != null) {
                compositeEncoderBeginStructure.y(serialDescriptor, 0, TimeOffIntegrationStatusResponseListing.childSerializers[0], entities);
            }
            compositeEncoderBeginStructure.g(serialDescriptor);
        }

        @Override
        public final Uv0 a() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer<TimeOffIntegrationStatusResponseListing> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
