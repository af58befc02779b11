/*
 * Encodes an object by finding an encoder for its exact runtime class in objectEncoders and
 * running it against a protobuf encoding context. That context is built over the output stream,
 * both encoder maps and the fallback.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;

public final class ProtobufDataEncoder {

    public static final class Builder implements EncoderConfigurator<Builder> {
        public static final FallbackEncoder fallbackEncoder = new FallbackEncoder();

    }

    public final HashMap objectEncoders;
    public final HashMap valueEncoders;
    public final FallbackEncoder fallbackEncoder;

    public ProtobufDataEncoder(HashMap objectEncoders, HashMap valueEncoders, FallbackEncoder fallbackEncoder) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * A null value writes nothing and returns. A class with no entry, including a subclass of a
     * registered class, raises EncodingException naming that class, and a map value that is not a
     * MappedObjectEncoder fails the cast.
     */
    public final void encode(Object value, ByteArrayOutputStream outputStream) throws IOException {
        Object contextDefault = com.google.firebase.encoders.proto.b.f;
        com.google.firebase.encoders.proto.b ctx = new com.google.firebase.encoders.proto.b(outputStream,
                this.objectEncoders, this.valueEncoders, this.fallbackEncoder);

        if (value == null) {
            return;
        }

        TypedEncoder encoder = (MappedObjectEncoder) this.objectEncoders.get(value.getClass());
        if (encoder != null) {
            encoder.encode(value, ctx);
        } else {
            throw new EncodingException("No encoder for " + value.getClass());
        }
    }
}
