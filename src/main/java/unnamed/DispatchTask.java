/*
 * Runnable that performs one of three kinds of work chosen by type and reports the outcome to the
 * callback object. The work is either a Runnable that completes an AbstractResolvableFuture, a
 * FirebaseMessaging call, or a ResultCallable, and the last two report to a SessionWrapper.
 * Exceptions thrown by the work are caught and set on the future or task instead of escaping run.
 */
package unnamed;

import androidx.concurrent.futures.AbstractResolvableFuture;

import com.google.firebase.messaging.FirebaseMessaging;

public final class DispatchTask implements Runnable {
    /**
     * 0 selects the Runnable path and 1 the FirebaseMessaging path. Any other value selects the
     * ResultCallable path. target and callback must match the chosen path, or the casts throw
     * ClassCastException before the try block.
     */
    public final int type;
    public final Object target;
    public final Object callback;

    public DispatchTask(Object target, int type, Object callback) {
        this.type = type;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Object obj = this.target;
        Object obj2 = this.callback;
        AbstractResolvableFuture future;
        switch (this.type) {
            // On success the future completes with null, since a Runnable produces no value.
            case 0:
                Runnable runnable = (Runnable) obj;
                future = ((ResolvableFutureOwner) obj2).future;
                try {
                    runnable.run();
                    future.set(null);
                    return;
                } catch (Exception e) {
                    future.setException(e);
                    return;
                }
            // The result of FirebaseMessaging.a() goes to sessionWrapper.setResult; if that call
            // throws, the exception is set on the wrapper's task instead.
            case 1:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) obj;
                SessionWrapper sessionWrapper = (SessionWrapper) obj2;
                com.google.firebase.messaging.a sharedState = FirebaseMessaging.l;
                try {
                    sessionWrapper.setResult(firebaseMessaging.a());
                    return;
                } catch (Exception e2) {
                    sessionWrapper.task.setException(e2);
                    return;
                }
            // Every type other than 0 and 1 lands here, so an unknown value is handled as the
            // callable case.
            default:
                SessionWrapper sessionWrapper2 = (SessionWrapper) obj2;
                ResultCallable callable = (ResultCallable) obj;
                try {
                    sessionWrapper2.setResult(callable.call());
                    return;
                } catch (Exception e3) {
                    sessionWrapper2.task.setException(e3);
                    return;
                }
        }
    }
}
