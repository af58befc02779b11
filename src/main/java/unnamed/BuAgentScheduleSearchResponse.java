/*
 * Serializable response that holds a list of shifts and a list of full-day time-off markers, and
 * both are required. The nested Serializer singleton, which Companion.serializer() also returns,
 * describes a two-element structure and encodes or decodes each list through the shared
 * childSerializers array. Decoding loops over element indices until the decoder reports the end
 * and records each element it sees as a bit. It passes that mask to the constructor, which rejects
 * the object unless both bits are set. equals, hashCode and toString cover both lists.
 */
package unnamed;

import kotlinx.serialization.internal.ArrayListSerializer;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class BuAgentScheduleSearchResponse {
    public static final Companion Companion = new Companion();
    /**
     * Element serializers in descriptor index order: 0 is shifts, 1 is fullDayTimeOffMarkers. The
     * encoder, the decoder and childSerializers() all index into this array, so its order must match the
     * addElement calls.
     */
    public static final KSerializer<Object>[] childSerializers = new KSerializer[]{new ArrayListSerializer(BuAgentScheduleShift.Serializer.INSTANCE), new ArrayListSerializer(BuFullDayTimeOffMarker.Companion.serializer())};
    /**
     * The constructor stores the decoded references as given, without copying.
     */
    public final List<BuAgentScheduleShift> shifts;
    public final List<BuFullDayTimeOffMarker> fullDayTimeOffMarkers;

    public static final class Companion {
        public final KSerializer<BuAgentScheduleSearchResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }

    @Deprecated
    public static final class Serializer implements GeneratedSerializer {
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Element names are the keys in encoded data, and the addElement order assigns indices
            // 0 and 1, so the count of 2 must match; both elements are marked non-optional.
            PluginGeneratedSerialDescriptor plistBuilder2 = new PluginGeneratedSerialDescriptor("com.daldario.cloud.models.BuAgentScheduleSearchResponse", INSTANCE, 2);
            plistBuilder2.addElement("shifts", false);
            plistBuilder2.addElement("fullDayTimeOffMarkers", false);
            descriptor = plistBuilder2;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            BuAgentScheduleSearchResponse response = (BuAgentScheduleSearchResponse) obj;
            // Rejects a null value before beginStructure is called.
            Intrinsics.checkNotNullParameter(response, "value");
            SerialDescriptor typePlist = descriptor;
            CompositeEncoder encoderPlist = encoder.beginStructure(typePlist);
            KSerializer<Object>[] childSerializers = BuAgentScheduleSearchResponse.childSerializers;
            // Both lists are always written in index order, even when empty, and endStructure must
            // close what beginStructure opened.
            encoderPlist.encodeSerializableElement(typePlist, 0, childSerializers[0], response.shifts);
            encoderPlist.encodeSerializableElement(typePlist, 1, childSerializers[1], response.fullDayTimeOffMarkers);
            encoderPlist.endStructure(typePlist);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor typePlist3 = descriptor;
            CompositeDecoder plist2Decoder = decoder.beginStructure(typePlist3);
            KSerializer<Object>[] childSerializers = BuAgentScheduleSearchResponse.childSerializers;
            boolean fieldsRemaining = true;
            List listShifts = null;
            List listFullDayMarkers = null;
            // Bit 1 records shifts and bit 2 records markers; each list stays null until its
            // element is read.
            int codingPoint = 0;
            while (fieldsRemaining) {
                // -1 is the decoder's end-of-structure signal, and indices arrive in whatever
                // order the input holds them.
                int decode = plist2Decoder.decodeElementIndex(typePlist3);
                if (decode == -1) {
                    fieldsRemaining = false;
                } else if (decode != 0) {
                    if (decode != 1) {
                        // Any index other than 0 or 1 stops decoding with UnknownFieldException.
                        throw new UnknownFieldException(decode);
                    }
                    // Passes the list decoded so far as the previous value, so a repeated key
                    // reaches the serializer with the earlier list.
                    listFullDayMarkers = (List) plist2Decoder.decodeSerializableElement(typePlist3, 1, childSerializers[1], listFullDayMarkers);
                    codingPoint |= 2;
                } else {
                    listShifts = (List) plist2Decoder.decodeSerializableElement(typePlist3, 0, childSerializers[0], listShifts);
                    codingPoint |= 1;
                }
            }
            plist2Decoder.endStructure(typePlist3);
            // Missing lists are detected only here, after endStructure, because the constructor
            // checks the mask; input with neither list gives mask 0.
            return new BuAgentScheduleSearchResponse(codingPoint, listShifts, listFullDayMarkers);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer<Object>[] childSerializers = BuAgentScheduleSearchResponse.childSerializers;
            // Returns a fresh array on each call, holding the same two serializers.
            return new KSerializer[]{childSerializers[0], childSerializers[1]};
        }
    }

    /**
     * seenMask is the mask of fields seen while decoding. Both bits (3) must be set; a mask of 1, with
     * only shifts, goes to throwMissingFieldException. The throw null that follows stops construction even if
     * that call returns.
     */
    public BuAgentScheduleSearchResponse(int seenMask, List shifts, List fullDayTimeOffMarkers) {
        // Masking with 3 ignores any higher bits, so a mask of 7 still passes.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, Serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.shifts = shifts;
        this.fullDayTimeOffMarkers = fullDayTimeOffMarkers;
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
        // Lists compare element by element through List.equals, so order matters.
        if (!Intrinsics.areEqual(this.shifts, buAgentScheduleSearchResponse.shifts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fullDayTimeOffMarkers, buAgentScheduleSearchResponse.fullDayTimeOffMarkers)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes 31 times the shifts hash plus the markers hash, using the same two lists that
        // equals compares.
        return this.fullDayTimeOffMarkers.hashCode() + (this.shifts.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "BuAgentScheduleSearchResponse(shifts=" + this.shifts + ", fullDayTimeOffMarkers=" + this.fullDayTimeOffMarkers + ')';
    }
}
