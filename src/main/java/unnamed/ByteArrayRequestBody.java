/*
 * Wraps a slice of a byte array as an OkHttp request body, reporting the media type and length
 * given to the constructor. The array is kept by reference and written as is.
 */
package unnamed;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public final class ByteArrayRequestBody extends RequestBody {
    public final MediaType mediaType;
    public final int contentLength;
    public final byte[] content;
    public final int offset;

    public ByteArrayRequestBody(
            final MediaType mediaType, final int contentLength, final byte[] content,
            final int offset) {
        this.mediaType = mediaType;
        this.contentLength = contentLength;
        this.content = content;
        this.offset = offset;
    }

    @Override
    public final long contentLength() {
            return contentLength;
        }

    @Override
    public final MediaType contentType() {
        return mediaType;
    }

    @Override
    public final void writeTo(final BufferedSink sink) throws IOException {

            // The slice runs from offset for contentLength bytes, so content must hold at least
            // offset plus contentLength bytes or okio throws.
            sink.write(content, offset, contentLength);
        }
}
