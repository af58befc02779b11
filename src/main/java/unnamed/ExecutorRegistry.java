/*
 * Records handler-to-executor pairs in a per-key map inside listenersByType; every registration
 * shown goes under AppUtils.class, and subscribeOnUi registers with the UI executor.
 */
package unnamed;

import com.google.firebase.concurrent.UiExecutor;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ExecutorRegistry implements EventPublisher, EventSubscriber {
    public final HashMap listenersByType;
    public ArrayDeque pendingQueue;
    public final UiExecutor uiExecutor;

    public ExecutorRegistry() {
        UiExecutor executor = UiExecutor.INSTANCE;
        this.listenersByType = new HashMap();
        this.pendingQueue = new ArrayDeque();
        this.uiExecutor = executor;
    }

    @Override
    public final void subscribeOnUi(DefaultEventHandler listener) {
        subscribe(this.uiExecutor, listener);
    }

    /**
     * Synchronized so the check-then-put cannot create two maps for one key; registering the same
     * handler again replaces its executor.
     */
    @Override
    public final synchronized void subscribe(Executor executor, Subscribable2 handler) {
        // Throws NullPointerException for a null executor before anything is stored.
        executor.getClass();
        if (!this.listenersByType.containsKey(AppUtils.class)) {
            this.listenersByType.put(AppUtils.class, new ConcurrentHashMap());
        }
        ((ConcurrentHashMap) this.listenersByType.get(AppUtils.class)).put(handler, executor);
    }
}
