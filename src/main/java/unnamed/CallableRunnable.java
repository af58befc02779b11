/*
 * Runs a Callable and completes the future held by the owner with the call's result, or with the
 * exception if the call throws one.
 */
package unnamed;

import androidx.concurrent.futures.AbstractResolvableFuture;

import java.util.concurrent.Callable;

public final class CallableRunnable implements Runnable {
    public final Callable callable;
    public final ResolvableFutureOwner holder;

    public CallableRunnable(Callable callable, ResolvableFutureOwner resolvableFutureOwner) {
        this.callable = callable;
        this.holder = resolvableFutureOwner;
    }

    @Override
    public final void run() {
        Callable callable = this.callable;
        AbstractResolvableFuture future = this.holder.this$0;
        try {
            future.set(callable.call());
        } catch (Exception e) {
            future.setException(e);
        }
    }
}
