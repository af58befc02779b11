package unnamed;
import kotlin.jvm.internal.Intrinsics;
import okio.Buffer;
import okio.RealBufferedSource;
import okio.Segment;
import okio.SegmentPool;
import okio.Timeout;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * A source that uses {@code DEFLATE} to decompress data read from another source.
 */
public final class InflaterSource implements ByteSource {
    /**
     * Compressed input is read from this source; the inflater's input array points into its head
     * segment.
     */
    public final RealBufferedSource source;
    public final Inflater inflater;

    /**
     * When we call Inflater.setInput(), the inflater keeps our byte array until it needs input
     * again. This tracks how many bytes the inflater is currently holding on to.
     */
    public int inputRemaining;

    /**
     * Set once by close(); inflateInto rejects every call after that.
     */
    public boolean closed;

    public InflaterSource(RealBufferedSource source, Inflater inflater) {
        this.source = source;
        this.inflater = inflater;
    }

    /**
     * Loops until bytes are produced, the stream ends or needs a dictionary, or the source runs
     * out.
     */
    @Override public long read(Buffer sink, long byteCount) {
        try {
            Intrinsics.checkNotNullParameter(sink, "sink");
            while (true) {
                long result = inflateInto(sink, byteCount);
                if (result > 0) return result;

                // ZLIB is complete; return -1 to report that there are no more bytes.
                if (inflater.finished() || inflater.needsDictionary() ) {
                    return -1;
                }

                // The inflater needs more input; fail if the source has none left.
                if (source.exhausted()) throw new EOFException("source exhausted prematurely");

            }
        } catch (Throwable thrown) {
            // Rethrows EOFException and IOException unchanged, even though read declares no
            // checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Inflates into the sink's tail segment and returns the byte count, or 0 when nothing was
     * produced. byteCount must be non-negative and the source must be open.
     */
    public long inflateInto(Buffer sink, long byteCount) throws EOFException {
        try {
            Inflater inflater = this.inflater;
            Intrinsics.checkNotNullParameter(sink, "sink");
            if (!(byteCount >= 0)) {
                throw new IllegalArgumentException(("byteCount < 0: " + byteCount).toString());
            }
            if (!(!closed)) {
                throw new IllegalStateException("closed".toString());
            }
            if (byteCount != 0) {
                try {
                    int toRead;
                    // Guarantees at least one free byte in the tail segment.
                    Segment tail = sink.writableSegment$okio(1);
                    // A segment holds at most 8192 bytes.
                    toRead = (int) Math.min(byteCount, 8192 - tail.limit);

                    // If there are no bytes in the inflater, supply it with new input.
                    if (inflater.needsInput() && !source.exhausted()) {
                        Segment head = source.bufferField.head;
                        Intrinsics.checkNotNull(head);
                        // The whole readable part of the head segment is lent to the inflater
                        // without being consumed yet.
                        inputRemaining = head.limit - head.pos;
                        inflater.setInput(head.data, head.pos, inputRemaining);
                    }

                    // Decompress the inflater's compressed data into the sink.
                    int bytesInflated = inflater.inflate(tail.data, tail.limit, toRead);
                    if (inputRemaining != 0) {
                        // Only what the inflater consumed is skipped. For example, if it held 100
                        // bytes and 40 remain, 60 are skipped and inputRemaining becomes 40.
                        int bytesRemoved = inputRemaining - inflater.getRemaining();
                        inputRemaining -= bytesRemoved;
                        source.skip(bytesRemoved);
                    }

                    if (bytesInflated > 0) {
                        tail.limit += bytesInflated;
                        sink.setSize$okio(sink.size() + bytesInflated);
                        return (long) bytesInflated;
                    }

                    // An empty tail that received no bytes would otherwise stay in the sink.
                    if (tail.pos == tail.limit) { // 返回 Segment 到 SegmentPool 中
                        sink.head = tail.pop();
                        SegmentPool.recycle(tail);
                    }

                    return 0;
                } catch (DataFormatException e) {
                    // Corrupt input surfaces as an IOException.
                    throw new IOException(e);
                }
            } else {
                return 0;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override public void close() {
        // A second close is a no-op, so inflater.end() and source.close() run only once.
        if (closed) return;
        inflater.end();
        closed = true;
        source.close();
    }

    @Override public Timeout timeout() {
        // Timeouts come from the source that the buffered source wraps.
        return source.source.timeout();
    }

    /** Rethrows any throwable, checked or not, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
