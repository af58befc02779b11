/*
 * Holds a mutable AuthListener and Job, with the CoroutineScope fixed at construction.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class SessionHandle {
	public Job response;
	public AuthListener request;
	public final CoroutineScope scope;

	/**
	 * The sessionListener argument becomes scope.
	 */
	public SessionHandle(AuthListener request, CoroutineScope sessionListener) {
		this.request = request;
		scope = sessionListener;
	}
}
