/*
 * Delivers queued values to one consumer, one at a time, in arrival order. The first caller sets
 * isDispatching and drains the queue. Concurrent or reentrant callers only enqueue and return,
 * leaving their item to that loop.
 */
package unnamed;

import com.arkivanov.mvikotlin.core.rx.internal.BaseSubject;

public final class SerialDispatcher2<T> {

    /**
     * Read and written only while holding lock.
     */
    public boolean isDispatching;

    public final Transformer<T, KotlinUnit> consumer;
    public final kotlin.collections.b<T> queue;
    public final CoreUtils lock;

    public SerialDispatcher2(Transformer<? super T, KotlinUnit> consumer) {
        this.consumer = (Transformer<T, KotlinUnit>) consumer;
        lock = new CoreUtils(14);
        queue = new kotlin.collections.b<>();
    }

    public final void dispatch(BaseSubject.a value) {
        synchronized(lock) {
            queue.addLast((T) value);

            if (isDispatching) {
                return;
            } else {
                isDispatching = true;
            }
        }

        while (true) {
            T item;

            synchronized(lock) {
                if (queue.isEmpty()) {
                    // Cleared under the same lock as the emptiness check. An item queued
                    // concurrently is therefore either seen by this loop, or its caller finds the
                    // flag false and starts its own drain.
                    isDispatching = false;

                    return;
                } else {
                    item = queue.removeFirst();
                }
            }

            // Runs outside the lock, so a consumer that calls dispatch again only enqueues, and
            // its item is handled on a later pass of this loop.
            consumer.transform(item);
        }
    }
}
