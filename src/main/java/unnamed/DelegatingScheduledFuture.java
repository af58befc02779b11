/*
 * Resolvable future whose scheduling comes from a ScheduledFuture made by a factory. The factory
 * receives an owner whose set and setException resolve this future. Delay queries, ordering and
 * cancellation are forwarded to the scheduled delegate.
 */
package unnamed;

import android.annotation.SuppressLint;

import androidx.concurrent.futures.AbstractResolvableFuture;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

@SuppressLint({"RestrictedApi"})
public final class DelegatingScheduledFuture<V> extends AbstractResolvableFuture<V> implements ScheduledFuture<V> {
    public final ScheduledFuture<?> delegate;

    // Creates the scheduled work, given the owner that will complete the outer future.
    public interface ScheduledFutureFactory<T> {
        ScheduledFuture<?> create(ResolvableFutureOwner<T> developer);
    }

    public DelegatingScheduledFuture(ScheduledFutureFactory<V> factory) {
        // the owner resolves this future from the scheduled task
        this.delegate = factory.create(new ResolvableFutureOwner<V>() {
            public boolean set(V v) {
                return DelegatingScheduledFuture.this.set(v);
            }

            public boolean setException(Throwable th) {
                return DelegatingScheduledFuture.this.setException(th);
            }
        });
    }

    @Override
    public final int compareTo(Delayed delayed) {
        // Ordering and delay come only from the delegate, so this future sorts like the scheduled
        // task.
        return this.delegate.compareTo(delayed);
    }

    @Override
    public final long getDelay(TimeUnit unit) {
        return this.delegate.getDelay(unit);
    }

    @Override
    public final void interruptTask() {
        boolean interruptTask = wasInterrupted();
        ScheduledFuture<?> scheduledFuture = this.delegate;
        if (interruptTask) {
            interruptTask = true;
        } else {
            interruptTask = false;
        }
        // Passes on the interrupted state seen by this future: cancelling with interruption here
        // cancels the delegate with interruption too.
        scheduledFuture.cancel(interruptTask);
    }
}
