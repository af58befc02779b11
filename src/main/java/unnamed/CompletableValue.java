/*
 * Single-result value built on JobSupport that a coroutine can await and read once it has
 * finished. A failure is kept as a CompletionFailure state. getCompleted reads the current state
 * and either returns the unwrapped value, rethrows the stored cause, or reports that the job is
 * still running.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.JobSupport;

public final class CompletableValue<T> extends JobSupport implements CompletableSource<T> {
    public CompletableValue(boolean active) {
        super(active);
    }

    @Override
    public final boolean completeExceptionally(Throwable th) {
        // The throwable is wrapped in a CompletionFailure state object before being handed to J0.
        return J0(new CompletionFailure(th, false));
    }

    @Override
    public final Object await(Resumable<? super T> continuation) {
        Object result = V(continuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    @Override
    public final T getCompleted() {
        try {
            Object state = D0();
            // The checks run in order: an incomplete state first, then a stored failure, and only
            // then is the state unwrapped as a value.
            if (!(state instanceof IncompleteState)) {
                if (state instanceof CompletionFailure) {
                    throw ((CompletionFailure) state).cause;
                }
                return (T) JobStates.unwrapState(state);
            }
            throw new IllegalStateException("This job has not completed yet");
        } catch (Throwable thrown) {
            // Every throwable leaves unchanged and unwrapped, including the IllegalStateException
            // above and checked causes.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <E extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws E {
        // E is erased at runtime, so this cast never fails and checked exceptions pass through;
        // the RuntimeException return type lets callers write throw.
        throw (E) thrown;
    }
}
