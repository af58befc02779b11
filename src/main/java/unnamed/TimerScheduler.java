/*
 * Contract for delayed coroutine work: resuming a suspended continuation after a delay, or running
 * a task after a timeout and returning a handle that can dispose it.
 */
package unnamed;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.DisposableHandle;

public interface TimerScheduler {
    void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation<? super Unit> continuation);

    DisposableHandle invokeOnTimeout(long timeMillis, Runnable runnable, CoroutineContext context);
}
