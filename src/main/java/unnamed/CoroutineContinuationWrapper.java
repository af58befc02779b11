/*
 * Wraps a continuation so that it reports the caller's context instead of the delegate's, while
 * resumeWith passes each result unchanged to the delegate. next returns the delegate as the
 * following Node2 link only when it implements Node2, and null otherwise, so a walk along the
 * chain stops at the first plain continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CoroutineContinuationWrapper<T> implements Continuation<T>, Node2 {
	public final Continuation<T> delegate;
	public final kotlin.coroutines.CoroutineContext callerContext;

	public CoroutineContinuationWrapper(Continuation<? super T> delegate, kotlin.coroutines.CoroutineContext callerContext) {
		super();
		this.delegate = (Continuation<T>) delegate;
		this.callerContext = callerContext;
	}

	@Override
	public final kotlin.coroutines.CoroutineContext getContext() {
		return this.callerContext;
	}

	@Override
	public final Node2 next() {
		Continuation<T> current = this.delegate;
		return current instanceof Node2 ? (Node2)current : null;
	}

	@Override
	public final void resumeWith(Object result) {
		this.delegate.resumeWith(result);
	}
}
