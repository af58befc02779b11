package unnamed;

/**
 * The array is stored as given, so later changes to it show up in what writeTo sends.
 */
public final class ByteArrayRequestBody extends BaseRequestBody {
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
    public final MediaType mediaType() {
        return mediaType;
    }

    @Override
    public final void writeTo(final Sink sink) {

            // Writes contentLength bytes starting at offset. offset + contentLength must not
            // exceed content.length.
            sink.a0(content, offset, contentLength);
        }
}
