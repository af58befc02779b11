/*
 * Runnable that carries out one of four deferred actions, chosen by kind, on the target and
 * payload objects. Kind 1 can repost itself to the host's worker instead of acting, so the same
 * task may run several times before its action happens.
 */
package unnamed;

import java.util.ArrayList;

public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object payload;
    public final Object target;

    /**
     * Here obj becomes the payload and obj2 the target; the boolean is ignored.
     */
    public DeferredTask(int i, Object obj, Object obj2, boolean z) {
        this.kind = i;
        this.target = obj2;
        this.payload = obj;
    }

    /**
     * The argument order is the reverse of the other constructor: the first argument becomes the
     * target.
     */
    public DeferredTask(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CollectedItem item = (CollectedItem) this.payload;
                KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
                ((FlowCollector2) this.target).compare(item, kotlinUnit);
                return;
            case 1:
                ((ServiceHost) this.target).ensureInitialized();
                // While deferral is requested, the task reposts itself and returns without
                // touching the action, trying again on a later run.
                if (ComparatorUtils.shouldDefer()) {
                    ((ServiceHost) this.target).getWorker().post(this);
                    return;
                }
                // The pending time is cleared before execute runs, so the action happens at most
                // once for each nonzero pending time, even if the task runs again.
                boolean pending = ((DelayedAction) this.payload).pendingTime != 0;
                ((DelayedAction) this.payload).pendingTime = 0L;
                if (pending) {
                    ((DelayedAction) this.payload).execute();
                    return;
                }
                return;
            case 2:
                ListenerHolder holder = (ListenerHolder) this.payload;
                // The listener is read and called under the holder's lock, so a listener cleared
                // under that lock is not called afterwards.
                synchronized (holder.lock) {
                    SuccessCallback callback = holder.listener;
                    if (callback != null) {
                        callback.onSuccess(((TaskResult) this.target).getResult());
                    }
                }
                return;
            default:
                com.google.android.gms.measurement.internal.i service = (com.google.android.gms.measurement.internal.i) this.target;
                service.f0();
                service.k().h();
                // The list is created on first use; the payload runnable is then appended before
                // the final call on the target.
                if (service.N == null) {
                    service.N = new ArrayList<>();
                }
                service.N.add((Runnable) this.payload);
                service.h0();
                return;
        }
    }
}
