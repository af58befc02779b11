/*
 * Callable that, when called, wraps the stored task and callback holder in a CallableRunnable,
 * submits it to the holder's executor and returns whatever submit returns. The task itself runs
 * only when the executor runs that runnable.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SubmitCallable implements Callable {
    public final ExecutorHolder executorHolder;
    public final Callable task;
    public final ResolvableFutureOwner callbackHolder;

    public SubmitCallable(ExecutorHolder executorHolder, Callable callable, ResolvableFutureOwner resolvableFutureOwner) {
        this.executorHolder = executorHolder;
        this.task = callable;
        this.callbackHolder = resolvableFutureOwner;
    }

    @Override
    public final Object call() {
        ExecutorHolder holder = this.executorHolder;
        return holder.executor.submit(new CallableRunnable(this.task, this.callbackHolder));
    }
}
