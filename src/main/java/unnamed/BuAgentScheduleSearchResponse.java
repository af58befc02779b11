package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

@SerializableMarker
public final class BuAgentScheduleSearchResponse {
    public static final Companion Companion = new Companion();
    /**
     * Element serializers in descriptor index order: 0 is shifts, 1 is fullDayTimeOffMarkers. The
     * encoder, the decoder and d() all index into this array, so its order must match the
     * addElement calls.
     */
    public static final Descriptor<Object>[] childSerializers = new Descriptor[]{new ArrayListSerializer(BuAgentScheduleShift.Serializer.INSTANCE), new ArrayListSerializer(BuFullDayTimeOffMarker.Serializer.INSTANCE)};
    public final List<BuAgentScheduleShift> shifts;
    public final List<BuFullDayTimeOffMarker> fullDayTimeOffMarkers;

    public static final class Companion {
        public final Descriptor<BuAgentScheduleSearchResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }

    @Serializer_
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        private static final TypeMetadata descriptor;

        static {
            // The count 2 must match the number of elements added. Each is added with false, and
            // the constructor requires both.
            SerialDescriptorBuilder plistBuilder2 = new SerialDescriptorBuilder("com.daldario.cloud.models.BuAgentScheduleSearchResponse", INSTANCE, 2);
            plistBuilder2.addElement("shifts", false);
            plistBuilder2.addElement("fullDayTimeOffMarkers", false);
            descriptor = plistBuilder2;
        }

        @Override
        public final TypeMetadata a() {
            return descriptor;
        }

        @Override
        public final void b(Encoder encoder, Object obj) {
            BuAgentScheduleSearchResponse response = (BuAgentScheduleSearchResponse) obj;
            Intrinsics.f(response, "value");
            TypeMetadata typePlist = descriptor;
            CompositeEncoder encoderPlist = encoder.h(typePlist);
            Descriptor<Object>[] childSerializers = BuAgentScheduleSearchResponse.childSerializers;
            // Both lists are always written, in index order.
            encoderPlist.A(typePlist, 0, childSerializers[0], response.shifts);
            encoderPlist.A(typePlist, 1, childSerializers[1], response.fullDayTimeOffMarkers);
            encoderPlist.g(typePlist);
        }

        @Override
        public final Object c(Decoder decoder) {
            TypeMetadata typePlist3 = descriptor;
            CompositeDecoder plist2Decoder = decoder.h(typePlist3);
            Descriptor<Object>[] childSerializers = BuAgentScheduleSearchResponse.childSerializers;
            // Elements are read in whatever order the input gives. -1 ends the loop, and any index
            // other than 0 or 1 throws UnknownFieldException. Each index seen sets its bit in
            // codingPoint: 1 for shifts, 2 for markers.
            boolean fieldsRemaining = true;
            List listShifts = null;
            List listFullDayMarkers = null;
            int codingPoint = 0;
            while (fieldsRemaining) {
                int decode = plist2Decoder.B(typePlist3);
                if (decode == -1) {
                    fieldsRemaining = false;
                } else if (decode != 0) {
                    if (decode != 1) {
                        throw new UnknownFieldException(decode);
                    }
                    listFullDayMarkers = (List) plist2Decoder.W(typePlist3, 1, childSerializers[1], listFullDayMarkers);
                    codingPoint |= 2;
                } else {
                    listShifts = (List) plist2Decoder.W(typePlist3, 0, childSerializers[0], listShifts);
                    codingPoint |= 1;
                }
            }
            plist2Decoder.g(typePlist3);
            // The mask is checked in the constructor, so input that lacks either field fails
            // there.
            return new BuAgentScheduleSearchResponse(codingPoint, listShifts, listFullDayMarkers);
        }

        @Override
        public final Descriptor<?>[] d() {
            Descriptor<Object>[] childSerializers = BuAgentScheduleSearchResponse.childSerializers;
            return new Descriptor[]{childSerializers[0], childSerializers[1]};
        }
    }

    /**
     * i is the mask of fields seen while decoding. Both bits (3) must be set; a mask of 1, with
     * only shifts, goes to missingField. The throw null that follows stops construction even if
     * that call returns.
     */
    public BuAgentScheduleSearchResponse(int i, List list, List list2) {
        if (3 != (i & 3)) {
            StringResourceHolder.missingField(i, 3, Serializer.INSTANCE.a());
            throw null;
        }
        this.shifts = list;
        this.fullDayTimeOffMarkers = list2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BuAgentScheduleSearchResponse)) {
            return false;
        }
        BuAgentScheduleSearchResponse buAgentScheduleSearchResponse = (BuAgentScheduleSearchResponse) obj;
        if (!Intrinsics.a(this.shifts, buAgentScheduleSearchResponse.shifts)) {
            return false;
        }
        if (!Intrinsics.a(this.fullDayTimeOffMarkers, buAgentScheduleSearchResponse.fullDayTimeOffMarkers)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 31 times the shifts hash, plus the markers hash, over the same two fields that equals
        // compares.
        return this.fullDayTimeOffMarkers.hashCode() + (this.shifts.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "BuAgentScheduleSearchResponse(shifts=" + this.shifts + ", fullDayTimeOffMarkers=" + this.fullDayTimeOffMarkers + ')';
    }
}
