/*
 * Job that exposes a current value through latestValue() and a suspending read through awaitNext.
 */
package unnamed;

public interface ReadableStateFlow<T> extends kotlinx.coroutines.Job {
    Object awaitNext(kotlin.coroutines.Continuation<? super T> continuation);

    T latestValue();
}
