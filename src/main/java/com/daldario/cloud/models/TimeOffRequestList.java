/*
 * Holds a list of time-off requests plus an optional id and name, and carries a nested $serializer
 * for it. The descriptor lists timeOffRequests as required and id and name as optional, in that
 * order. The decode method c collects fields in any order and sets one mask bit per field, and the
 * mask constructor refuses to build an instance unless bit 0 is set. The encode method b always
 * writes the request list and writes id and name only when they are non-null or the encoder's
 * check returns true. There is no no-argument constructor.
 */
package com.daldario.cloud.models;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import unnamed.CE0;
import unnamed.OW;
import unnamed.StringFormatter;
import unnamed.Uv0;
import unnamed.cX;
import unnamed.cw0;
import unnamed.ew;
import unnamed.iE0;
import unnamed.jy;
import unnamed.kh;
import unnamed.lp;
import unnamed.mi0;
import unnamed.np;
import unnamed.s8;
import unnamed.wT;
import unnamed.xM;

@cw0
public final class TimeOffRequestList {
    public static final Companion Companion = new Companion();
    /**
     * Slot 0 holds the list serializer built from TimeOffRequestResponse.$serializer.INSTANCE.
     * Slots 1 and 2 stay null because d, c and b name the serializer for id and name directly.
     */
    public static final OW<Object>[] childSerializers;
    public final String id;
    public final String name;
    public final List<TimeOffRequestResponse> timeOffRequests;

    static {
        TimeOffRequestResponse.$serializer timeOffRequestResponse$$serializer = TimeOffRequestResponse.$serializer.INSTANCE;
        childSerializers = new OW[]{new s8<>(timeOffRequestResponse$$serializer), null, null};
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeOffRequestList)) {
            return false;
        }
        TimeOffRequestList timeOffRequestList = (TimeOffRequestList) obj;
        if (!wT.a(this.timeOffRequests, timeOffRequestList.timeOffRequests)) {
            return false;
        }
        if (!wT.a(this.id, timeOffRequestList.id)) {
            return false;
        }
        if (!wT.a(this.name, timeOffRequestList.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: an empty list (hash 1), id "a" (hash 97) and a null name give (1 * 31 + 97) *
        // 31 + 0 = 3968.
        int iHashCode = this.timeOffRequests.hashCode() * 31;
        String str = this.id;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.name;
        return iHashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TimeOffRequestList(timeOffRequests=");
        sb.append(this.timeOffRequests);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", name=");
        return StringFormatter.format(sb, this.name, ")");
    }

    // Bit 0 ("timeOffRequests") is required; bits 1 and 2 mark the optional fields.
    public TimeOffRequestList(int i, List list, String str, String str2) {
        // When bit 0 is clear, no instance is built. cX.J receives the mask, the required-bit
        // value 1 and the descriptor, and if it returns, throw null raises a NullPointerException.
        // Example: mask 6 (only id and name seen) fails here.
        if (1 != (i & 1)) {
            cX.J(i, 1, $serializer.INSTANCE.a());
            throw null;
        }
        // Assigned only on the path where bit 0 was set.
        this.timeOffRequests = list;
        if ((i & 2) == 0) {
            this.id = null;
        } else {
            this.id = str;
        }
        if ((i & 4) == 0) {
            this.name = null;
        } else {
            this.name = str2;
        }
    }

    @jy
    public static final class $serializer implements xM {
        public static final $serializer INSTANCE;
        private static final Uv0 descriptor;

        static {
            $serializer _serializer = new $serializer();
            INSTANCE = _serializer;
            mi0 serialDescriptorBuilder = new mi0("com.daldario.cloud.models.TimeOffRequestList", _serializer, 3);
            // The flag is false for timeOffRequests and true for id and name, matching the
            // constructor's required bit 0. This order fixes the indices 0, 1 and 2 used in c and
            // b.
            serialDescriptorBuilder.b("timeOffRequests", false);
            serialDescriptorBuilder.b("id", true);
            serialDescriptorBuilder.b("name", true);
            descriptor = serialDescriptorBuilder;
        }

        @Override
        public final OW<?>[] d() {
            OW<Object>[] kSerializerArr = TimeOffRequestList.childSerializers;
            CE0 stringSerializer = CE0.a;
            // The order must match the descriptor: the list serializer first, then the two entries
            // for id and name.
            return new OW[]{kSerializerArr[0], kh.b(stringSerializer), kh.b(stringSerializer)};
        }

        @Override
        public final Object c(ew decoder) {
            Uv0 descriptor2 = descriptor;
            lp compositeDecoderBeginStructure = decoder.h(descriptor2);
            OW<Object>[] kSerializerArr = TimeOffRequestList.childSerializers;
            List timeOffRequests = null;
            boolean reading = true;
            int seenMask = 0;
            String id = null;
            String name = null;
            while (reading) {
                int index = compositeDecoderBeginStructure.B(descriptor2);
                // Each branch ORs in its own bit, so mask 5 means the list and name were seen and
                // id was absent.
                if (index != -1) {
                    if (index == 0) {
                        timeOffRequests = (List) compositeDecoderBeginStructure.W(descriptor2, 0, kSerializerArr[0], timeOffRequests);
                        seenMask |= 1;
                    } else if (index == 1) {
                        id = compositeDecoderBeginStructure.e0(descriptor2, 1, CE0.a, id);
                        seenMask |= 2;
                    } else {
                        if (index != 2) {
                            // Any index other than -1, 0, 1 or 2 has no field here and stops
                            // decoding with UnknownFieldException.
                            throw new UnknownFieldException(index);
                        }
                        name = compositeDecoderBeginStructure.e0(descriptor2, 2, CE0.a, name);
                        seenMask |= 4;
                    }
                } else {
                    reading = false;
                }
            }
            compositeDecoderBeginStructure.g(descriptor2);
            // A missing request list surfaces inside this constructor, not in the loop.
            return new TimeOffRequestList(seenMask, timeOffRequests, id, name);
        }

        @Override
        public final void b(iE0 encoder, Object obj) {
            TimeOffRequestList timeOffRequestList = (TimeOffRequestList) obj;
            wT.f(timeOffRequestList, "value");
            Uv0 serialDescriptor = descriptor;
            np compositeEncoderBeginStructure = encoder.h(serialDescriptor);
            // timeOffRequests is written every time, with no null or default check, unlike id and
            // name.
            compositeEncoderBeginStructure.A(serialDescriptor, 0, TimeOffRequestList.childSerializers[0], timeOffRequestList.timeOffRequests);
            boolean encodeId = compositeEncoderBeginStructure.c(serialDescriptor);
            String id = timeOffRequestList.id;
            if (encodeId || id != null) {
                compositeEncoderBeginStructure.y(serialDescriptor, 1, CE0.a, id);
            }
            // Each optional field runs the encoder's check c separately before deciding whether to
            // write.
            boolean encodeName = compositeEncoderBeginStructure.c(serialDescriptor);
            String name = timeOffRequestList.name;
            if (encodeName || name != null) {
                compositeEncoderBeginStructure.y(serialDescriptor, 2, CE0.a, name);
            }
            compositeEncoderBeginStructure.g(serialDescriptor);
        }

        @Override
        public final Uv0 a() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final OW<TimeOffRequestList> serializer() {
            // Returns the one $serializer instance created in its static block.
            return $serializer.INSTANCE;
        }
    }
}
