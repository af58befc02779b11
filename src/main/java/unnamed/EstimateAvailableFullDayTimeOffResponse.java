/*
 * Holds a date, two minute counts and a flag, together with their kotlinx.serialization
 * serializer. Decoding reads the four elements in any order and records each one as a bit in
 * seenFields. It then hands that mask to the special constructor, which rejects the object unless
 * all four bits are set. Encoding always writes all four elements in index order 0 to 3. The
 * element indices must agree across the descriptor, childSerializers, deserialize and serialize,
 * and Companion.serializer exposes the shared INSTANCE.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.datetime.LocalDate;
import kotlinx.datetime.serializers.LocalDateIso8601Serializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.UnknownFieldException;

public final class EstimateAvailableFullDayTimeOffResponse {
    
    public static final Companion Companion = new Companion();
    
    /**
     * Used by deserialize: seenFields carries one bit per element (1 date, 2 durationMinutes, 4
     * payableMinutes, 8 flexible). For example, a payload missing flexible gives 7, and 7&15 is 7,
     * not 15, so throwMissingFieldException reports the absent field against the descriptor
     * instead of building the object.
     */
    public EstimateAvailableFullDayTimeOffResponse(int seenFields, LocalDate date, int durationMinutes, int payableMinutes, boolean flexible) {
        if(15!=(seenFields&15)){
            PluginExceptionsKt.throwMissingFieldException(seenFields, 15, EstimateAvailableFullDayTimeOffResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }else{
            this.date=date;
            this.durationMinutes=durationMinutes;
            this.payableMinutes=payableMinutes;
            this.flexible=flexible;
            return;
        }
    }
    
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EstimateAvailableFullDayTimeOffResponse(date=");
        sb.append(date);
        sb.append(", durationMinutes=");
        sb.append(durationMinutes);
        sb.append(", payableMinutes=");
        sb.append(payableMinutes);
        sb.append(", flexible=");
        sb.append(flexible);
        sb.append(")");
        return sb.toString();
    }
    
    @Override
    public final int hashCode() {
        // Covers the same four fields that equals compares, so equal objects hash equally.
        int i=date.hashCode()*31;
        return Boolean.hashCode(flexible)+HashUtils.combineInt(payableMinutes, HashUtils.combineInt(durationMinutes, i, 31), 31);
    }
    
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        boolean b = obj instanceof EstimateAvailableFullDayTimeOffResponse;
        if (!b) {
            return false;
        }
        EstimateAvailableFullDayTimeOffResponse bf = (EstimateAvailableFullDayTimeOffResponse) obj;
        // The date compares with equals, while the three primitive fields compare by value.
        if (!Intrinsics.areEqual(date, bf.date)) {
            return false;
        }
        if (durationMinutes != bf.durationMinutes) {
            return false;
        }
        if (payableMinutes != bf.payableMinutes) {
            return false;
        }
        if (flexible != bf.flexible) {
            return false;
        }
        return true;
    }
    
    public final LocalDate date;
    public final int durationMinutes;
    public final int payableMinutes;
    public final boolean flexible;
    /**
     * Stateless serializer singleton whose descriptor is built once in the static block.
     */
    public static final class EstimateAvailableFullDayTimeOffResponseSerializer implements GeneratedSerializer {
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
        
        /**
         * The order matches element indices 0 to 3: the ISO-8601 LocalDate serializer for the
         * date, then two ints and a boolean.
         */
        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{LocalDateIso8601Serializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }
        
        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor descriptor = EstimateAvailableFullDayTimeOffResponse.EstimateAvailableFullDayTimeOffResponseSerializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // These locals start at type defaults and only reach the object once the mask proves
            // each one was decoded.
            int seenFields = 0;
            int durationMinutes = 0;
            int payableMinutes = 0;
            boolean flexible = false;
            LocalDate date = null;
            boolean reading = true;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The current date is passed as the previous value. A repeated element
                    // overwrites it, and ORing the same bit again changes nothing.
                    date = input.decodeSerializableElement(descriptor, 0, LocalDateIso8601Serializer.INSTANCE, date);
                    seenFields |= 1;
                } else if (index == 1) {
                    durationMinutes = input.decodeIntElement(descriptor, 1);
                    seenFields |= 2;
                } else if (index == 2) {
                    payableMinutes = input.decodeIntElement(descriptor, 2);
                    seenFields |= 4;
                } else if (index == 3) {
                    flexible = input.decodeBooleanElement(descriptor, 3);
                    seenFields |= 8;
                } else {
                    // An index outside 0 to 3 aborts decoding rather than being skipped.
                    throw new UnknownFieldException(index);
                }
            }
            // endStructure runs only after the loop ends normally; a thrown exception skips it.
            input.endStructure(descriptor);
            return new EstimateAvailableFullDayTimeOffResponse(seenFields, date, durationMinutes, payableMinutes, flexible);
        }
        
        @Override
        public final void serialize(Encoder encoder, Object value) {
            EstimateAvailableFullDayTimeOffResponse self = (EstimateAvailableFullDayTimeOffResponse) value;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(self, "value");
            SerialDescriptor descriptor = EstimateAvailableFullDayTimeOffResponse.EstimateAvailableFullDayTimeOffResponseSerializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Companion companion = EstimateAvailableFullDayTimeOffResponse.Companion;
            // No element is skipped for holding a default, so the output always carries all four
            // fields.
            output.encodeSerializableElement(descriptor, 0, LocalDateIso8601Serializer.INSTANCE, self.date);
            output.encodeIntElement(descriptor, 1, self.durationMinutes);
            output.encodeIntElement(descriptor, 2, self.payableMinutes);
            output.encodeBooleanElement(descriptor, 3, self.flexible);
            output.endStructure(descriptor);
        }
        
        public static final EstimateAvailableFullDayTimeOffResponse.EstimateAvailableFullDayTimeOffResponseSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        
        static {
            EstimateAvailableFullDayTimeOffResponseSerializer serializer = new EstimateAvailableFullDayTimeOffResponseSerializer();
            INSTANCE = serializer;
            // Four elements, none marked optional, which is why the constructor demands mask 15;
            // the serial name is the fully qualified model class name.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.daldario.cloud.models.EstimateAvailableFullDayTimeOffResponse", serializer, 4);
            generated.addElement("date", false);
            generated.addElement("durationMinutes", false);
            generated.addElement("payableMinutes", false);
            generated.addElement("flexible", false);
            descriptor = generated;
        }
    }
    
    public static final class Companion {
        
        /**
         * Returns the shared serializer singleton rather than a new instance per call.
         */
        public final KSerializer<EstimateAvailableFullDayTimeOffResponse> serializer() {
            return EstimateAvailableFullDayTimeOffResponse.EstimateAvailableFullDayTimeOffResponseSerializer.INSTANCE;
        }
    }
}
