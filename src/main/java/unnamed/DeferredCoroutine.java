package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public class DeferredCoroutine<T> extends kotlinx.coroutines.a<T> implements ReadableStateFlow<T> {
	public DeferredCoroutine(kotlin.coroutines.d context, boolean initParentJob, boolean active) {
		super(context, initParentJob, active);
	}

	@Override
	public final Object awaitNext(Continuation<? super T> continuation) {
		Object result = V((Continuation) continuation);
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		return result;
	}

	@Override
	public final T latestValue() {
		try {
			Object state = D0();
			if (!(state instanceof IncompleteState)) {
				if (!(state instanceof FailedState)) {
					return (T) ListPreconditions.cast(state);
				}
				throw ((FailedState) state).cause;
			}
			throw new IllegalStateException("This job has not completed yet");
		} catch (Throwable th) {
			// Rethrows the throwable as it is, so checked causes escape without being wrapped.
			throw rethrow(th);
		}
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
