package unnamed;

public interface TimerScheduler {
    /**
     * Both delays are in milliseconds.
     */
    void scheduleResumeAfterDelay(long timeMillis, kotlinx.coroutines.d continuation);

    TimeoutHandle invokeOnTimeout(long timeMillis, Runnable runnable, kotlin.coroutines.CoroutineContext context);
}
