/*
 * Web socket session that pairs an HTTP client call with an inner session and forwards every
 * session operation, including frame size, extensions, incoming and outgoing channels, flush and
 * send, unchanged to that inner session.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import io.ktor.client.call.HttpClientCall;

import java.util.List;

public final class DelegatingWebSocketSession implements ClientSocketSession, SocketSession {
    public final HttpClientCall call;
    public final SocketSession session;

    /**
     * Only call is null-checked here; session is stored as given, and every forwarding method
     * dereferences it, so it must be non-null for the wrapper to work.
     */
    public DelegatingWebSocketSession(HttpClientCall call, SocketSession session) {
        Intrinsics.checkNotNullParameter(call, "call");
        this.call = call;
        this.session = session;
    }

    @Override
    public final InboundChannel<io.ktor.websocket.Frame> incoming() {
        return session.incoming();
    }

    @Override
    public final Object flush(SuspendContinuation<? super KotlinUnit> continuation) {
        return session.flush(continuation);
    }

    @Override
    public final void setExtensions(List<? extends SocketExtension<?>> negotiatedExtensions) {
        // The extension list is null-checked here before it reaches the inner session.
        Intrinsics.checkNotNullParameter(negotiatedExtensions, "negotiatedExtensions");
        session.setExtensions(negotiatedExtensions);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return session.getCoroutineContext();
    }

    @Override
    public final void setMaxFrameSize(long j) {
        session.setMaxFrameSize(j);
    }

    @Override
    public final Channel3<io.ktor.websocket.Frame> outgoing() {
        return session.outgoing();
    }

    @Override
    public final Object send(io.ktor.websocket.Frame.b_2 frame, SuspendContinuation continuation) {
        return session.send(frame, continuation);
    }

    @Override
    public final long getMaxFrameSize() {
        return session.getMaxFrameSize();
    }
}
