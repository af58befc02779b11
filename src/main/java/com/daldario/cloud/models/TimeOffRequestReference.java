/*
 * Wraps an optional id string for a time-off request reference and serializes it as an object with
 * one "id" element. The nested $serializer decodes by reading element indices until -1, notes in a
 * one-bit mask whether "id" appeared, and passes the value and mask to the (String, int)
 * constructor. It encodes by writing "id" when the value is non-null or when the encoder's check c
 * returns true. The descriptor is built once, and Companion.serializer hands out that single
 * $serializer.
 */
package com.daldario.cloud.models;

import kotlinx.serialization.UnknownFieldException;

import unnamed.CE0;
import unnamed.OW;
import unnamed.StringFormatter;
import unnamed.Uv0;
import unnamed.cw0;
import unnamed.ew;
import unnamed.iE0;
import unnamed.jy;
import unnamed.kh;
import unnamed.lp;
import unnamed.mi0;
import unnamed.np;
import unnamed.wT;
import unnamed.xM;

@cw0
public final class TimeOffRequestReference {
    public static final Companion Companion = new Companion();
    /**
     * Null if "id" was absent from the input or the no-argument constructor was used.
     */
    public final String id;

    public TimeOffRequestReference() {
        this.id = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeOffRequestReference)) {
            return false;
        }
        if (!wT.a(this.id, ((TimeOffRequestReference) obj).id)) {
            // Instances are equal exactly when their ids match under wT.a, and the class is the
            // only state compared.
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.id;
        // Returns 0 for a null id, so all instances without an id share one hash.
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.format(new StringBuilder("TimeOffRequestReference(id="), this.id, ")");
    }

    // Bit 0 of the mask marks whether "id" was present in the input.
    public TimeOffRequestReference(String str, int i) {
        // Example: calling this with a string and mask 0 still yields a null id.
        this.id = (i & 1) == 0 ? null : str;
    }

    @jy
    public static final class $serializer implements xM {
        public static final $serializer INSTANCE;
        private static final Uv0 descriptor;

        static {
            $serializer _serializer = new $serializer();
            INSTANCE = _serializer;
            // One element, so index 0 is the only index c accepts and b writes.
            mi0 serialDescriptorBuilder = new mi0("com.daldario.cloud.models.TimeOffRequestReference", _serializer, 1);
            serialDescriptorBuilder.b("id", true);
            descriptor = serialDescriptorBuilder;
        }

        @Override
        public final OW<?>[] d() {
            return new OW[]{kh.b(CE0.a)};
        }

        @Override
        public final Object c(ew decoder) {
            Uv0 descriptor2 = descriptor;
            lp compositeDecoderBeginStructure = decoder.h(descriptor2);
            String id = null;
            boolean reading = true;
            int seenMask = 0;
            while (reading) {
                // -1 ends the loop. 0 decodes id, and any other index throws
                // UnknownFieldException.
                int index = compositeDecoderBeginStructure.B(descriptor2);
                if (index != -1) {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    id = compositeDecoderBeginStructure.e0(descriptor2, 0, CE0.a, id);
                    // Setting the mask to 1 rather than OR-ing is enough because "id" is the only
                    // element.
                    seenMask = 1;
                } else {
                    reading = false;
                }
            }
            compositeDecoderBeginStructure.g(descriptor2);
            // The composite decoder is closed with g before the instance is built.
            return new TimeOffRequestReference(id, seenMask);
        }

        @Override
        public final void b(iE0 encoder, Object obj) {
            TimeOffRequestReference timeOffRequestReference = (TimeOffRequestReference) obj;
            // The value is checked first, before any output begins.
            wT.f(timeOffRequestReference, "value");
            Uv0 serialDescriptor = descriptor;
            np compositeEncoderBeginStructure = encoder.h(serialDescriptor);
            Companion companion = TimeOffRequestReference.Companion;
            boolean encodeId = compositeEncoderBeginStructure.c(serialDescriptor);
            String id = timeOffRequestReference.id;
            // A null id is left out unless the encoder's check returns true.
            if (encodeId || id != null) {
                compositeEncoderBeginStructure.y(serialDescriptor, 0, CE0.a, id);
            }
            compositeEncoderBeginStructure.g(serialDescriptor);
        }

        @Override
        public final Uv0 a() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final OW<TimeOffRequestReference> serializer() {
            // The same instance every call, taken from $serializer's static block.
            return $serializer.INSTANCE;
        }
    }
}
