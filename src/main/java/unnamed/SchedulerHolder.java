/*
 * Exposes a scheduler backed by a Handler on the main looper. The nested holder builds it when
 * MainThreadHolder is first accessed. The outer static initializer then copies it into
 * MAIN_SCHEDULER and passes any failure through ExceptionHelper. getMainScheduler returns that
 * copy.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.internal.util.ExceptionHelper;

public final class SchedulerHolder {
    public static final HandlerBackedScheduler MAIN_SCHEDULER;

    static {
        try {
            HandlerBackedScheduler scheduler = MainThreadHolder.scheduler;
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
            MAIN_SCHEDULER = scheduler;
        } catch (Throwable th) {
            // RxJava's wrapOrThrow rethrows Errors and wraps checked exceptions in a
            // RuntimeException, and throwing it from a static block surfaces as
            // ExceptionInInitializerError.
            throw ExceptionHelper.wrapOrThrow(th);
        }
    }

    public static HandlerBackedScheduler getMainScheduler() {
        HandlerBackedScheduler scheduler = MAIN_SCHEDULER;
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        return scheduler;
    }

    public static final class MainThreadHolder {
        /**
         * Posting through a Handler on the main looper makes scheduled work run on the UI thread.
         */
        public static final HandlerBackedScheduler scheduler = new HandlerBackedScheduler(new Handler(Looper.getMainLooper()));
    }
}
