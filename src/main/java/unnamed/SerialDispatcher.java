/*
 * Routes each runnable either straight into a DispatchQueue or, wrapped together with that queue,
 * to the object returned by MainDispatcherHolder.dispatcher.D(). The choice depends on that
 * object's B answer and on the queue's paused and finished flags.
 */
package unnamed;

public final class SerialDispatcher extends kotlinx.coroutines.e {
    public final DispatchQueue queue = new DispatchQueue();

    @Override // kotlinx.coroutines.e
    public final boolean B(kotlin.coroutines.d dVar) {
        if (MainDispatcherHolder.dispatcher.D().B(dVar)) {
            return true;
        }
        DispatchQueue dispatchQueue = this.queue;
        // True exactly when paused is set and finished is not.
        return !(dispatchQueue.finished || !dispatchQueue.paused);
    }

    @Override // kotlinx.coroutines.e
    public final void n(kotlin.coroutines.d dVar, Runnable runnable) {
        DispatchQueue dispatchQueue = this.queue;
        kotlinx.coroutines.e immediate = MainDispatcherHolder.dispatcher.D();
        // Queue directly only while paused and no main-thread hop is needed
        if (!immediate.B(dVar) && !(dispatchQueue.finished || !dispatchQueue.paused)) {
            // A rejected offer throws instead of silently dropping the runnable.
            if (!dispatchQueue.queue.offer(runnable)) {
                throw new IllegalStateException("cannot enqueue any more runnables");
            }
            dispatchQueue.drainQueue();
        } else {
            // The runnable goes out wrapped in a MoveDispatcher that carries the queue and the
            // selector 1.
            immediate.n(dVar, new MoveDispatcher(dispatchQueue, 1, runnable));
        }
    }
}
