/*
 * A coroutine whose result can either be awaited or read directly. awaitNext suspends through
 * AbstractCoroutine's awaitInternal until the job finishes. latestValue inspects the job state
 * without suspending: it returns the unboxed result once complete and rethrows the stored cause if
 * the job failed. It throws IllegalStateException while the job is still running.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.Incomplete;
import kotlinx.coroutines.JobSupportKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public class DeferredCoroutine<T> extends AbstractCoroutine<T> implements ReadableStateFlow<T> {
	public DeferredCoroutine(CoroutineContext context, boolean initParentJob, boolean active) {
		super(context, initParentJob, active);
	}

	@Override
	public final Object awaitNext(Continuation<? super T> continuation) {
		Object result = awaitInternal((Continuation) continuation);
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		return result;
	}

	@Override
	public final T latestValue() {
		try {
			Object state = getState$kotlinx_coroutines_core();
			if (!(state instanceof Incomplete)) {
				if (!(state instanceof CompletedExceptionally)) {
					// A completed job may hold its value in a boxed internal form, so unboxState
					// is needed to return the plain value.
					return (T) JobSupportKt.unboxState(state);
				}
				throw ((CompletedExceptionally) state).cause;
			}
			throw new IllegalStateException("This job has not completed yet");
		} catch (Throwable th) {
			// Any throwable, including a checked failure cause, is thrown as is through the
			// generic cast in rethrow rather than being wrapped.
			throw rethrow(th);
		}
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
