/*
 * Sink that runs each call on a wrapped StreamSink between enter and exit of one AsyncTimeout, and
 * turns a timed-out call into the timeout's own exception. close and flush each delegate once.
 * write splits the requested bytes into chunks of about 64 KiB and times each chunk on its own.
 * Checked exceptions pass through sneakyThrow, because the overridden methods declare none.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public final class TimeoutSink implements Sink {

    public final StreamSink sink;

    public final AsyncTimeout timeout;

    public TimeoutSink(AsyncTimeout timeout, StreamSink sink) {
        this.timeout = timeout;
        this.sink = sink;
    }

    @Override
    public final void close() {
        try {
            StreamSink sink = this.sink;
            AsyncTimeout timeout = this.timeout;
            timeout.enter();
            try {
                try {
                    // lets the compiler accept the IOException handler below
                    if (false) {
                        throw (IOException) null;
                    }
                    sink.close();
                    KotlinUnit unit = KotlinUnit.INSTANCE;
                } catch (IOException e) {
                    // On an IOException the timeout is exited; if it had expired, the error is
                    // wrapped by newTimeoutException, otherwise it is rethrown as is.
                    throw timeout.exit() ? timeout.newTimeoutException(e) : e;
                }
            } catch (Throwable e) {
                // Any other failure still exits the timeout before propagating, so enter and exit
                // stay paired.
                timeout.exit();
                throw e;
            }
            // A call that finished after the deadline still fails, with a timeout exception that
            // has no cause.
            if (timeout.exit()) {
                throw timeout.newTimeoutException(null);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void flush() {
        try {
            StreamSink sink = this.sink;
            AsyncTimeout timeout = this.timeout;
            timeout.enter();
            try {
                try {
                    // lets the compiler accept the IOException handler below
                    if (false) {
                        throw (IOException) null;
                    }
                    sink.flush();
                    KotlinUnit unit = KotlinUnit.INSTANCE;
                } catch (IOException e) {
                    throw timeout.exit() ? timeout.newTimeoutException(e) : e;
                }
            } catch (Throwable e) {
                timeout.exit();
                throw e;
            }
            if (timeout.exit()) {
                throw timeout.newTimeoutException(null);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    @Override
    public final String toString() {
        return "AsyncTimeout.sink(" + this.sink + ")";
    }

    @Override
    public final void write(Buffer source, long byteCount) {
        try {
            Intrinsics.checkNotNullParameter(source, "source");
            ByteCounts.checkOffsetAndCount(source.size, 0L, byteCount);
            while (true) {
                long toWrite = 0;
                // The loop ends once every requested byte is written, so a zero count writes
                // nothing and never enters the timeout.
                if (byteCount <= 0) {
                    return;
                }
                // Each pass starts again at source.head, which assumes the delegate's write
                // consumed the bytes of the previous chunk.
                Segment segment = source.head;
                Intrinsics.checkNotNull(segment);
                while (true) {
                    // Whole segments (limit minus pos bytes each) are summed from the head until
                    // the total reaches 65536 or covers byteCount, e.g. 100000 bytes in 8192-byte
                    // segments go out as 65536 and then 34464.
                    if (toWrite < 65536) {
                        toWrite += segment.limit - segment.pos;
                        if (toWrite >= byteCount) {
                            toWrite = byteCount;
                            break;
                        }
                        // Because whole segments are added, a chunk can exceed 65536 when the last
                        // segment added crosses that mark.
                        segment = segment.next;
                        Intrinsics.checkNotNull(segment);
                    } else {
                        break;
                    }
                }
                StreamSink sink = this.sink;
                AsyncTimeout timeout = this.timeout;
                timeout.enter();
                try {
                    try {
                        // lets the compiler accept the IOException handler below
                        if (false) {
                            throw (IOException) null;
                        }
                        sink.write(source, toWrite);
                        KotlinUnit unit = KotlinUnit.INSTANCE;
                    } catch (IOException e) {
                        throw timeout.exit() ? timeout.newTimeoutException(e) : e;
                    }
                } catch (Throwable e) {
                    timeout.exit();
                    throw e;
                }
                if (timeout.exit()) {
                    throw timeout.newTimeoutException(null);
                }
                byteCount -= toWrite;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception leave a method that has no throws clause. It
        // never returns; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
