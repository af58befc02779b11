/*
 * Each call produces a new callback named "internal.registerCallback" that targets the callback
 * currently held by the source.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallbackRegistrationTask implements Callable {
    public CallbackSource source;

    @Override
    public final Object call() {
        CallbackSource source = this.source;
        NamedCallback callback = new NamedCallback("internal.registerCallback");
        // source must be assigned before call runs; if it is still null, this field read throws a
        // NullPointerException.
        callback.target = source.callback;
        return callback;
    }
}
