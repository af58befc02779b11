/*
 * Carries an eight-field shift-trade update together with its kotlinx.serialization serializer.
 * Serializer.serialize writes the fields as elements 0 to 7 in descriptor order. deserialize
 * accepts elements in whatever order the decoder yields them, sets one bit per element in a seen
 * mask, and passes that mask to the constructor, which rejects the value unless all eight bits are
 * set. The static childSerializers array is shared by both directions and supplies the enum
 * serializer for newState.
 */
package unnamed;

import kotlinx.serialization.internal.EnumSerializer;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;

import com.daldario.tempo.domain.entities.ShiftTrade;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class NotificationShiftTradeUpdate {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element number; only slot 3 is filled, with the ShiftTrade.State enum serializer,
     * because the other elements use the built-in String and Boolean serializers directly.
     */
    public static final KSerializer<Object>[] childSerializers;
    public final String initiatingShiftDate;
    public final String initiatingUserId;
    /**
     * Nullable, as are receivingUserId and receivingShiftDate; the other five fields are encoded
     * as non-null values.
     */
    public final ShiftTrade.State newState;
    public final boolean oneSided;
    public final String receivingShiftDate;
    public final String receivingUserId;
    public final String tradeId;
    public final String weekDate;

    static {
        ShiftTrade.State[] values = ShiftTrade.State.values();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(values, "values");
        // The eight slots line up with the descriptor's eight elements, and the enum serializer is
        // named after ShiftTrade.State with all of its values.
        childSerializers = new KSerializer[]{null, null, null, new EnumSerializer<>("com.daldario.tempo.domain.entities.ShiftTrade.State", values), null, null, null, null};
    }

    public NotificationShiftTradeUpdate(int seen, String weekDate, String tradeId, boolean oneSided, ShiftTrade.State newState, String initiatingUserId, String initiatingShiftDate, String receivingUserId, String receivingShiftDate) {
        // 255 covers the low eight bits, one per element. For example, if receivingShiftDate (bit
        // 128) never arrived, seen is 127, 127 & 255 is 127, and construction fails with a
        // missing-field exception built from the descriptor. Bits above the eighth are masked off
        // and ignored.
        if (255 != (seen & 255)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 255, Serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Reached only when all eight elements were decoded, though the nullable ones may still
        // hold null.
        this.weekDate = weekDate;
        this.tradeId = tradeId;
        this.oneSided = oneSided;
        this.newState = newState;
        this.initiatingUserId = initiatingUserId;
        this.initiatingShiftDate = initiatingShiftDate;
        this.receivingUserId = receivingUserId;
        this.receivingShiftDate = receivingShiftDate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationShiftTradeUpdate)) {
            return false;
        }
        NotificationShiftTradeUpdate that = (NotificationShiftTradeUpdate) other;
        // Fields are compared in serialization order and the first mismatch returns false;
        // Intrinsics.areEqual counts two nulls as equal, and the enum newState is compared by
        // identity.
        String otherWeekDate = that.weekDate;
        if (!Intrinsics.areEqual(this.weekDate, otherWeekDate)) {
            return false;
        } else if (!Intrinsics.areEqual(this.tradeId, that.tradeId)) {
            return false;
        } else if (this.oneSided != that.oneSided) {
            return false;
        } else if (this.newState != that.newState) {
            return false;
        } else if (!Intrinsics.areEqual(this.initiatingUserId, that.initiatingUserId)) {
            return false;
        } else if (!Intrinsics.areEqual(this.initiatingShiftDate, that.initiatingShiftDate)) {
            return false;
        } else if (!Intrinsics.areEqual(this.receivingUserId, that.receivingUserId)) {
            return false;
        } else if (!Intrinsics.areEqual(this.receivingShiftDate, that.receivingShiftDate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // weekDate is dereferenced without a null check, so it must be non-null here.
        int result = this.weekDate.hashCode() * 31;
        result = HashUtils.combine(HashUtils.combineString(this.tradeId, result, 31), 31, this.oneSided);
        ShiftTrade.State state = this.newState;
        // A null newState contributes 0 before the multiply by 31; receivingUserId and
        // receivingShiftDate get the same treatment below, and the last field is added without a
        // trailing multiply.
        result = (result + (state == null ? 0 : state.hashCode())) * 31;
        result = HashUtils.combineString(this.initiatingUserId, result, 31);
        result = HashUtils.combineString(this.initiatingShiftDate, result, 31);
        String receivingUser = this.receivingUserId;
        result = (result + (receivingUser == null ? 0 : receivingUser.hashCode())) * 31;
        String receivingDate = this.receivingShiftDate;
        return result + (receivingDate != null ? receivingDate.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Produces NotificationShiftTradeUpdate(weekDate=..., tradeId=..., ...) with all eight
        // fields in declaration order; a null field prints as the text null.
        StringBuilder builder = new StringBuilder("NotificationShiftTradeUpdate(weekDate=");
        builder.append(this.weekDate);
        builder.append(", tradeId=");
        builder.append(this.tradeId);
        builder.append(", oneSided=");
        builder.append(this.oneSided);
        builder.append(", newState=");
        builder.append(this.newState);
        builder.append(", initiatingUserId=");
        builder.append(this.initiatingUserId);
        builder.append(", initiatingShiftDate=");
        builder.append(this.initiatingShiftDate);
        builder.append(", receivingUserId=");
        builder.append(this.receivingUserId);
        builder.append(", receivingShiftDate=");
        return builder.append(this.receivingShiftDate).append(")").toString();
    }
    /**
     * Stateless singleton. The element indices 0 to 7 fixed by the addElement order below are the
     * contract shared by serialize, deserialize and childSerializers.
     */
    public static final class Serializer implements GeneratedSerializer {
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The count 8 has to match the eight addElement calls that follow.
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.daldario.tempo.data.entities.NotificationShiftTradeUpdate", serializer, 8);
            // The false flag marks the element as not optional, so every element, nullable ones
            // included, must be present in the input.
            builder.addElement("weekDate", false);
            builder.addElement("tradeId", false);
            builder.addElement("oneSided", false);
            builder.addElement("newState", false);
            builder.addElement("initiatingUserId", false);
            builder.addElement("initiatingShiftDate", false);
            builder.addElement("receivingUserId", false);
            builder.addElement("receivingShiftDate", false);
            descriptor = builder;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            NotificationShiftTradeUpdate update = (NotificationShiftTradeUpdate) value;
            // The cast runs first, so a value of the wrong type fails with ClassCastException and
            // only null reaches this check.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(update, "value");
            SerialDescriptor desc = descriptor;
            // Every element is written between beginStructure and the matching endStructure below.
            CompositeEncoder composite = encoder.beginStructure(desc);
            composite.encodeStringElement(desc, 0, update.weekDate);
            composite.encodeStringElement(desc, 1, update.tradeId);
            composite.encodeBooleanElement(desc, 2, update.oneSided);
            // newState goes through the enum serializer from childSerializers and may be null, as
            // may the two receiving fields below; the remaining strings are written as non-null
            // elements.
            composite.encodeNullableSerializableElement(desc, 3, childSerializers[3], update.newState);
            composite.encodeStringElement(desc, 4, update.initiatingUserId);
            composite.encodeStringElement(desc, 5, update.initiatingShiftDate);
            StringSerializer strings = StringSerializer.INSTANCE;
            composite.encodeNullableSerializableElement(desc, 6, strings, update.receivingUserId);
            composite.encodeNullableSerializableElement(desc, 7, strings, update.receivingShiftDate);
            composite.endStructure(desc);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            KSerializer<Object>[] serializers = NotificationShiftTradeUpdate.childSerializers;
            String weekDate = null;
            String tradeId = null;
            ShiftTrade.State newState = null;
            String initiatingUserId = null;
            String initiatingShiftDate = null;
            String receivingUserId = null;
            String receivingShiftDate = null;
            // Bit n is set when element n is decoded, so the values 1, 2, 4 up to 128 stand for
            // elements 0 through 7.
            int seen = 0;
            // Only a starting value: if element 2 never arrives, the constructor rejects the
            // object, so a missing oneSided never silently becomes false.
            boolean oneSided = false;
            int reading = 1;

            // Loops until decodeElementIndex returns -1, the end-of-structure marker. Elements may
            // come in any order, and a repeated index overwrites the earlier value.
            while (reading != 0) {
                int index = composite.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = 0;
                        break;
                    case 0:
                        weekDate = composite.decodeStringElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        tradeId = composite.decodeStringElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        oneSided = composite.decodeBooleanElement(desc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        // For nullable elements, the value decoded so far is passed in as the
                        // previous value.
                        newState = (ShiftTrade.State) composite.decodeNullableSerializableElement(desc, 3, serializers[3], newState);
                        seen |= 8;
                        break;
                    case 4:
                        initiatingUserId = composite.decodeStringElement(desc, 4);
                        seen |= 16;
                        break;
                    case 5:
                        initiatingShiftDate = composite.decodeStringElement(desc, 5);
                        seen |= 32;
                        break;
                    case 6:
                        receivingUserId = composite.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, receivingUserId);
                        seen |= 64;
                        break;
                    case 7:
                        receivingShiftDate = composite.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, receivingShiftDate);
                        seen |= 128;
                        break;
                    default:
                        // Any index outside -1 to 7 aborts decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }

            composite.endStructure(desc);
            // The seen mask travels with the values so the constructor can check that all eight
            // elements were read.
            return new NotificationShiftTradeUpdate(seen, weekDate, tradeId, oneSided, newState, initiatingUserId, initiatingShiftDate, receivingUserId, receivingShiftDate);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer<Object>[] serializers = NotificationShiftTradeUpdate.childSerializers;
            StringSerializer strings = StringSerializer.INSTANCE;
            // Serializers in element order: plain String for 0, 1, 4 and 5, Boolean for 2, and
            // nullable-wrapped ones for 3, 6 and 7, matching how serialize and deserialize treat
            // each element.
            KSerializer[] result = new KSerializer[8];
            result[0] = strings;
            KSerializer stringSerializer = (KSerializer) strings;
            result[1] = stringSerializer;
            result[2] = BooleanSerializer.INSTANCE;
            result[3] = BuiltinSerializersKt.getNullable(serializers[3]);
            result[4] = stringSerializer;
            result[5] = stringSerializer;
            result[6] = BuiltinSerializersKt.getNullable(stringSerializer);
            result[7] = BuiltinSerializersKt.getNullable(stringSerializer);
            return result;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared Serializer.INSTANCE, which is used both to encode and to decode this
         * type.
         */
        public final KSerializer<NotificationShiftTradeUpdate> serializer() {
            return Serializer.INSTANCE;
        }
    }
}
