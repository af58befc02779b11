/*
 * Runnable holding a CallbackInterface; the dispatcher passed to the constructor is accepted but
 * not kept.
 */
package unnamed;

public final class CallbackRunnable implements Runnable {
    public final CallbackInterface callback;

    public CallbackRunnable(CallbackDispatcher dispatcher, CallbackInterface callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        throw null;
    }
}
