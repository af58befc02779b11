/*
 * Serializable error record holding a code, a status, a user message and a list of LabelPair
 * parameters. The nested serializer encodes the four elements in index order 0 to 3. When
 * decoding, it accepts elements in whatever order the format yields them and sets one bit per
 * element in a mask. It then passes the mask to a constructor that rejects any record missing an
 * element. Companion returns the same serializer singleton.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class WfmKafkaErrorInfo {

    public final String errorCode;
    public final int status;
    public final String userMessage;
    public final List<LabelPair> userParams;

    /**
     * Indexes 0 to 2 are null because the string and int elements use dedicated encode and decode
     * calls. Only index 3, the LabelPair list, needs a serializer, and deserialize,
     * childSerializers and serialize all read it from here.
     */
    public static final KSerializer<Object>[] childSerializers = new KSerializer[] {null, null, null,
            (new ArrayListSerializer<>(LabelPair.Companion.serializer()))};
    public static final WfmKafkaErrorInfo.WfmKafkaErrorInfoCompanion Companion = new WfmKafkaErrorInfo.WfmKafkaErrorInfoCompanion();

    /**
     * Constructor used by deserialize: bit n of seen is set once element n has been read.
     */
    public WfmKafkaErrorInfo(int seen, String errorCode, int status, String userMessage, List userParams) {
        // all four fields are required
        if (15 != (seen & 0xf)) {
            // Example: seen of 7 lacks bit 8, since userParams is absent. Then 7 differs from 15,
            // and the mask, the expected 15 and the descriptor are passed on so the missing
            // element can be reported. Bits above the low four are masked off.
            PluginExceptionsKt.throwMissingFieldException(seen, 15, WfmKafkaErrorInfoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.errorCode = errorCode;
        this.status = status;
        this.userMessage = userMessage;
        this.userParams = userParams;
    }

    /**
     * Direct constructor: errorCode and userMessage are null-checked and userParams is stored as
     * given.
     */
    public WfmKafkaErrorInfo(String errorCode, int status, String userMessage, ArrayList<LabelPair> userParams) {
        super();
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        Intrinsics.checkNotNullParameter(userMessage, "userMessage");
        this.errorCode = errorCode;
        this.status = status;
        this.userMessage = userMessage;
        this.userParams = userParams;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WfmKafkaErrorInfo)) {
            return false;
        }
        WfmKafkaErrorInfo other = (WfmKafkaErrorInfo) o;
        // Fields are compared in declaration order using areEqual, which handles nulls.
        if (!Intrinsics.areEqual(errorCode, other.errorCode)) {
            return false;
        }
        if (status != other.status) {
            return false;
        }
        if (!Intrinsics.areEqual(userMessage, other.userMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(userParams, other.userParams)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // errorCode's hash is multiplied by 31 and then chained through HashUtils with status and
        // userMessage. userParams' hash is added last.
        int result = errorCode.hashCode() * 31;
        int withStatus = HashUtils.combineInt(status, result, 31);
        int withMessage = HashUtils.combine(userMessage, withStatus, 31);
        return userParams.hashCode() + withMessage;
    }

    @Override
    public final String toString() {
        return "WfmKafkaErrorInfo(errorCode=" + errorCode + ", status=" + status + ", userMessage=" + userMessage
                + ", userParams=" + userParams + ")";
    }

    public static final class WfmKafkaErrorInfoCompanion {

        public final KSerializer<WfmKafkaErrorInfo> serializer() {
            return WfmKafkaErrorInfoSerializer.INSTANCE;
        }
    }
    public static final class WfmKafkaErrorInfoSerializer implements GeneratedSerializer {
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }


        /**
         * Shared serializer instance; it is created in the static block before the descriptor that
         * references it.
         */
        public static final WfmKafkaErrorInfoSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public WfmKafkaErrorInfo deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDesc);
            KSerializer<Object>[] serializers = WfmKafkaErrorInfo.childSerializers;
            // seen starts at 0, and every unread element keeps its default of null or 0 until
            // decoded.
            int seen = 0;
            int status = 0;
            String errorCode = null;
            String userMessage = null;
            List userParams = null;
            boolean reading = true;

            while (reading) {
                // A result of -1 (DECODE_DONE) ends the loop. Any index outside 0 to 3 throws
                // UnknownFieldException.
                int i = composite.decodeElementIndex(serialDesc);
                if (i != -1) {
                    if (i != 0) {
                        if (i != 1) {
                            if (i != 2) {
                                if (i != 3) {
                                    throw new UnknownFieldException(i);
                                }

                                // The previous list is passed in, so a repeated userParams element
                                // is decoded with the earlier value available.
                                userParams = (List) composite.decodeSerializableElement(serialDesc, 3, serializers[3], userParams);
                                // Bits: errorCode 1, status 2, userMessage 4, userParams 8; all
                                // four together make 15.
                                seen |= 8;
                            } else {
                                userMessage = composite.decodeStringElement(serialDesc, 2);
                                seen |= 4;
                            }
                        } else {
                            status = composite.decodeIntElement(serialDesc, 1);
                            seen |= 2;
                        }
                    } else {
                        errorCode = composite.decodeStringElement(serialDesc, 0);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }

            // The structure is closed before the object is built, so a missing-field failure comes
            // after the whole input has been read.
            composite.endStructure(serialDesc);
            return new WfmKafkaErrorInfo(seen, errorCode, status, userMessage, userParams);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Reuses the shared list serializer so the element serializers line up with indexes 0
            // to 3.
            KSerializer<Object> listSerializer = WfmKafkaErrorInfo.childSerializers[3];
            return new KSerializer[] {StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE,
                    listSerializer};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // INSTANCE must exist first because the descriptor is constructed with it as its
            // serializer.
            INSTANCE = new WfmKafkaErrorInfoSerializer();

            // The descriptor carries the class's fully qualified serial name and a capacity of
            // exactly four elements.
            PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.daldario.tempo.data.entities.WfmKafkaErrorInfo", INSTANCE, 4);
            // The order of addElement fixes the indexes 0 to 3 that both deserialize and serialize
            // use. Each element is marked not optional, which matches requiring all four bits in
            // seen.
            classDescriptor.addElement("errorCode", false);
            classDescriptor.addElement("status", false);
            classDescriptor.addElement("userMessage", false);
            classDescriptor.addElement("userParams", false);

            descriptor = classDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            WfmKafkaErrorInfo info = (WfmKafkaErrorInfo) value;
            // The value is cast before its null check, so a wrong type fails with
            // ClassCastException first.
            Intrinsics.checkNotNullParameter(info, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDesc);
            // All four elements are always written, in index order, with no default-value
            // skipping.
            composite.encodeStringElement(serialDesc, 0, info.errorCode);
            composite.encodeIntElement(serialDesc, 1, info.status);
            composite.encodeStringElement(serialDesc, 2, info.userMessage);
            composite.encodeSerializableElement(serialDesc, 3, WfmKafkaErrorInfo.childSerializers[3], info.userParams);
            composite.endStructure(serialDesc);
        }
    }
}
