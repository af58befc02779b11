/*
 * Cancels one HTTP/2 stream on a connection. It first skips that stream's window of bytes in the
 * sink, then writes a reset with the CANCEL error code, and finally drops the stream id from the
 * connection's pending streams.
 */
package unnamed;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;

public final class CancelStreamTask extends Task {

	public final Session connection;
	public final int streamId;
	public final DataBuffer sink;
	public final int window;
	
	public CancelStreamTask(String str, Session connection, int streamId, DataBuffer sink, int window, boolean cancelable) {
		super(str, true);
		this.connection = connection;
		this.streamId = streamId;
		this.sink = sink;
		this.window = window;
	}
	
	/**
	 * Discards the buffered bytes, cancels the stream and forgets it.
	 *
	 * @return -1, so the task is not run again
	 */
	@Override
	public final long a() {
		try {
			if (false) {
				throw (IOException) null;
			}
			this.connection.observer.getClass();
			this.sink.skip(this.window);
			this.connection.writer.resetStream(this.streamId, ErrorCode.CANCEL);
			// The pending-stream removal happens while holding the connection's monitor.
			synchronized (this.connection) {
				// The Object cast boxes the id, so it is removed as an element or key and is never
				// taken as an index.
				this.connection.pendingStreams.remove((Object)this.streamId);
			}
		}
		catch (IOException ex) {}
		return -1L;
	}
}
