/*
 * Holds an error payload made of a message, a code, a numeric status and an optional parameter
 * block, and converts it to and from a structured encoding. ErrorBodySerializer reads the four
 * elements by index. It records each element it reads as a bit in seenFields and passes those bits
 * to the ErrorBody constructor. The constructor rejects input that lacks any of the first three
 * elements, and it leaves messageParams null when bit 8 is absent. Nested parameters go through
 * ErrorBodyMessageParams' own serializer in both directions, and Companion.serializer hands out
 * the single shared serializer instance.
 */
package com.daldario.cloud.models;

import kotlinx.serialization.UnknownFieldException;

import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Decoder;
import unnamed.DeviceHelpers;
import unnamed.Encoder;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.Int32Serializer;
import unnamed.Intrinsics;
import unnamed.KSerializer;
import unnamed.SerializableMarker;
import unnamed.SerializerMarker;
import unnamed.SerialDescriptor;
import unnamed.SerialDescriptorBuilder;
import unnamed.StringResourceHolder;
import unnamed.StringSerializer;

@SerializableMarker
public final class ErrorBody {
    public static final Companion Companion = new Companion();

    public final String message;
    public final String code;
    public final int status;
    public final ErrorBodyMessageParams messageParams;

    /**
     * seenFields carries one bit per element in descriptor order: 1 is message, 2 is code, 4 is
     * status and 8 is messageParams.
     */
    public ErrorBody(int seenFields, String message, String code, int status, ErrorBodyMessageParams messageParams) {
        // message, code and status are required
        if (7 != (seenFields & 7)) {
            // StringResourceHolder.statusApproved receives the seen bits, the required mask 7 and
            // the descriptor. If that call returns, the throw null after it raises a
            // NullPointerException, so no partly filled ErrorBody is built.
            StringResourceHolder.statusApproved(seenFields, 7, ErrorBodySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.message = message;
        this.code = code;
        this.status = status;
        // Without bit 8, messageParams is null even when a non-null argument was passed.
        if ((seenFields & 8) == 0) {
            this.messageParams = null;
        } else {
            this.messageParams = messageParams;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorBody)) {
            return false;
        }
        ErrorBody errorBody = (ErrorBody) obj;
        // Fields are compared in declaration order; status is compared by value and the others
        // through Intrinsics.areEqual.
        if (!Intrinsics.areEqual(this.message, errorBody.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, errorBody.code)) {
            return false;
        }
        if (this.status != errorBody.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messageParams, errorBody.messageParams)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from message's hash times 31 and then folds in code and status through the two
        // combineHash helpers with multiplier 31. Because message.hashCode() is called directly,
        // message must be non-null here.
        int hash = DeviceHelpers.combineHash(this.status, HashUtils.combineHash(this.code, this.message.hashCode() * 31, 31), 31);
        ErrorBodyMessageParams errorBodyMessageParams = this.messageParams;
        // A null messageParams adds 0 to the hash.
        return hash + (errorBodyMessageParams == null ? 0 : errorBodyMessageParams.hashCode());
    }

    @Override
    public final String toString() {
        return "ErrorBody(message=" + this.message + ", code=" + this.code + ", status=" + this.status + ", messageParams=" + this.messageParams + ')';
    }

    @SerializerMarker
    public static final class ErrorBodySerializer implements GeneratedSerializer {
        public static final ErrorBodySerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            ErrorBodySerializer errorBodySerializer = new ErrorBodySerializer();
            INSTANCE = errorBodySerializer;
            // The order of addElement calls fixes the indexes used in serialize and deserialize: 0
            // message, 1 code, 2 status, 3 messageParams. Only messageParams is flagged optional,
            // which matches the required mask 7.
            SerialDescriptorBuilder serialDescriptorBuilder = new SerialDescriptorBuilder("com.daldario.cloud.models.ErrorBody", errorBodySerializer, 4);
            serialDescriptorBuilder.addElement("message", false);
            serialDescriptorBuilder.addElement("code", false);
            serialDescriptorBuilder.addElement("status", false);
            serialDescriptorBuilder.addElement("messageParams", true);
            descriptor = serialDescriptorBuilder;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            ErrorBody errorBody = (ErrorBody) obj;
            Intrinsics.checkNotNullParameter(errorBody, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            output.encodeStringElement(serialDescriptor, 0, errorBody.message);
            output.encodeStringElement(serialDescriptor, 1, errorBody.code);
            output.encodeIntElement(2, errorBody.status, serialDescriptor);
            // messageParams is written only when the encoder asks for defaults or the value is
            // non-null; otherwise a null messageParams is left out of the output.
            if (output.shouldEncodeElementDefault(serialDescriptor) || errorBody.messageParams != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, ErrorBodyMessageParams.ErrorBodyMessageParamsSerializer.INSTANCE, errorBody.messageParams);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // The locals start as 0 or null, so elements absent from the input reach the
            // constructor with their bits unset.
            int seenFields = 0;
            boolean reading = true;
            int status = 0;
            String message = null;
            String code = null;
            ErrorBodyMessageParams errorBodyMessageParams = null;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                // Index -1 ends the loop. Each branch is keyed by index, so elements may arrive in
                // any order.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    message = input.decodeStringElement(serialDescriptor, 0);
                    seenFields |= 1;
                } else if (index == 1) {
                    code = input.decodeStringElement(serialDescriptor, 1);
                    seenFields |= 2;
                } else if (index == 2) {
                    status = input.decodeIntElement(serialDescriptor, 2);
                    seenFields |= 4;
                } else if (index == 3) {
                    errorBodyMessageParams = input.decodeNullableSerializableElement(serialDescriptor, 3, ErrorBodyMessageParams.ErrorBodyMessageParamsSerializer.INSTANCE, errorBodyMessageParams);
                    seenFields |= 8;
                } else {
                    // Any index outside 0 to 3 fails decoding.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // Required-field validation happens in the constructor, after endStructure has run.
            return new ErrorBody(seenFields, message, code, status, errorBodyMessageParams);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Element serializers are listed in descriptor index order, and messageParams'
            // serializer is wrapped as nullable.
            KSerializer<?> messageParamsSerializer = BuiltinSerializers.nullable(ErrorBodyMessageParams.ErrorBodyMessageParamsSerializer.INSTANCE);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, Int32Serializer.INSTANCE, messageParamsSerializer};
        }
    }

    public static final class Companion {

        public final KSerializer<ErrorBody> serializer() {
            return ErrorBodySerializer.INSTANCE;
        }
    }
}
