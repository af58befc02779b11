/*
 * Creates WebSocketFrame instances over a big-endian slice of a shared buffer, and passes that
 * buffer to the writer when writing.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import io.ktor.websocket.RawWebSocketCommonKt$writeFrame$$inlined$ByteReadPacket$default$1;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class FrameWriterFactory extends FrameSink {
    public final ByteBuffer buffer;
    public final RawWebSocketCommonKt$writeFrame$$inlined$ByteReadPacket$default$1 writer;

    public FrameWriterFactory(ByteBuffer byteBuffer, RawWebSocketCommonKt$writeFrame$$inlined$ByteReadPacket$default$1 writer) {
        this.buffer = byteBuffer;
        this.writer = writer;
    }

    @Override
    public final void writeTo(Object instance) {
        Intrinsics.checkNotNullParameter((WebSocketFrame) instance, "instance");
        // The instance is only null-checked; writing always passes the shared buffer itself, not
        // the frame's slice.
        this.writer.o(this.buffer);
    }

    @Override
    public final Object createInstance() {
        // The slice shares content with buffer from its current position, and its byte order is
        // set to big-endian explicitly.
        ByteBuffer sliced = this.buffer.slice().order(ByteOrder.BIG_ENDIAN);
        return new WebSocketFrame(sliced, null, this);
    }
}
