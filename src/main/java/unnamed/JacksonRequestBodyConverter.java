/*
 * Turns any value into a JSON request body. The writer's factory creates a generator over a byte
 * builder, the writer fills it, and the resulting UTF-8 bytes are wrapped with the JSON media
 * type. Buffers come from a recycler taken from the factory. The builder's block is handed back
 * once the bytes have been taken out.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonEncoding;
import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.util.BufferRecycler;
import com.fasterxml.jackson.core.util.ByteArrayBuilder;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectWriter;

import java.io.IOException;
import java.util.regex.Pattern;

public final class JacksonRequestBodyConverter<T> implements BodyConverter {
    /**
     * One media type is shared by every body this class creates; it is set once, when the class is
     * loaded.
     */
    public static final ContentMediaType JSON_MEDIA_TYPE;
    public final ObjectWriter objectWriter;

    static {
        Pattern pattern = ContentMediaType.PATTERN;
        JSON_MEDIA_TYPE = ((ContentMediaType.Companion) null).parse("application/json; charset=UTF-8");
    }

    public JacksonRequestBodyConverter(ObjectWriter objectWriter) {
        this.objectWriter = objectWriter;
    }

    @Override
    public final Object convert(Object value) {
        try {
            ObjectWriter writer = this.objectWriter;
            JsonFactory factory = writer.B;
            // The recycler is taken before the inner try so the finally block can use it whether
            // writing succeeds or throws.
            BufferRecycler recycler = factory.k();
            byte[] bytes;
            try {
                ByteArrayBuilder builder = new ByteArrayBuilder(recycler);
                JsonGenerator generator = factory.n(builder, JsonEncoding.UTF8);
                writer.a(generator);
                writer.b(generator, value);
                // The bytes are taken out before the builder's block is handed back and its
                // reference cleared, because after that step the builder no longer holds the
                // block.
                bytes = builder.l();
                builder.j();
                // Hand the builder's current block back to its recycler.
                BufferRecycler builderRecycler = builder.y;
                if (builderRecycler != null) {
                    byte[] block = builder.B;
                    if (block != null) {
                        builderRecycler.d(2, block);
                        builder.B = null;
                    }
                }
            } catch (JsonProcessingException e) {
                // Jackson's own processing errors pass through unchanged. Only other I/O failures
                // go through JsonMappingException.g, and its result is thrown instead.
                throw e;
            } catch (IOException e) {
                throw JsonMappingException.g(e);
            } finally {
                recycler.f();
            }
            int length = bytes.length;
            ByteChecks.checkOffsetAndCount(bytes.length, 0, length);
            // The body covers the whole array: 12 bytes of JSON give offset 0 and length 12.
            return new ByteArrayRequestBody(JSON_MEDIA_TYPE, length, bytes, 0);
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves convert as it is, even though the interface
            // method declares no checked exceptions.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <E extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
