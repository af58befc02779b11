/*
 * Records one heartbeat each time it is called. It casts the value from the controller's field a
 * to HeartBeatStorage, stores the user agent from field c's value with the current wall-clock
 * time, and returns null.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class HeartbeatCallable implements Callable {

    public final com.google.firebase.heartbeatinfo.a controller;

    public HeartbeatCallable(com.google.firebase.heartbeatinfo.a controller) {
        this.controller = controller;
    }

    @Override
    public final Object call() {
        com.google.firebase.heartbeatinfo.a controller = this.controller;
        // Holding the controller's monitor serialises this store with any other code that
        // synchronises on the same controller object.
        synchronized (controller) {
            HeartBeatStorage storage = (HeartBeatStorage) controller.a.get();
            long currentTimeMillis = System.currentTimeMillis();
            storage.storeHeartBeat(controller.c.get().getUserAgent(), currentTimeMillis);
            return null;
        }
    }
}
