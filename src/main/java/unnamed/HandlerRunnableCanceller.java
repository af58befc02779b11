/*
 * Disposing removes the runnable from the handler context's Handler, so a post of it that has not
 * run yet is dropped.
 */
package unnamed;

public final class HandlerRunnableCanceller implements DisposableHandle {
    public final kotlinx.coroutines.android.HandlerContext context;
    public final Runnable task;

    public HandlerRunnableCanceller(kotlinx.coroutines.android.HandlerContext handlerContext, Runnable runnable) {
        this.context = handlerContext;
        this.task = runnable;
    }

    @Override
    public final void dispose() {
        this.context.handler.removeCallbacks(this.task);
    }
}
