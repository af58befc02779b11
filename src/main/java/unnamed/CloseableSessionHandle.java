/*
 * Bundles a session's source and sink streams with a SessionCloser, and close() delegates to the
 * closer's finish(true, true, null).
 */
package unnamed;

public final class CloseableSessionHandle extends SessionChannel.Streams {
    public final SessionCloser sessionCloser;

    public CloseableSessionHandle(SessionSource source, SessionSink sink, SessionCloser sessionCloser) {
        super(source, sink);
        this.sessionCloser = sessionCloser;
    }

    @Override
    public final void close() {
        this.sessionCloser.finish(true, true, null);
    }
}
