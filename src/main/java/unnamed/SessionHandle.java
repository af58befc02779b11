package unnamed;

/**
 * Ties a listener to a replaceable request and its response disposable.
 */
public final class SessionHandle {
	public Disposable response;
	public Listener3 request;
	public final SessionListener listener;

	public SessionHandle(Listener3 request, SessionListener sessionListener) {
		this.request = request;
		listener = sessionListener;
	}
}
