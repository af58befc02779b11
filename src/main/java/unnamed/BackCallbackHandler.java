/*
 * Deferred task that, when executed, forwards an activity's save-instance-state event to the
 * service held by the outer proxy of the given callbacks.
 */
package unnamed;

import android.app.Activity;

public final class BackCallbackHandler extends MeasurementProxy.ProxyTask {
    public final Activity activity;
    public final BundleReceiver receiver;
    public final MeasurementProxy.ActivityCallbacks callbacks;

    public BackCallbackHandler(MeasurementProxy.ActivityCallbacks callbacks, Activity activity, BundleReceiver receiver) {
        this.activity = activity;
        this.receiver = receiver;
        this.callbacks = callbacks;
        // Qualified superclass constructor call that binds the ProxyTask to the callbacks' outer
        // proxy instance.
        callbacks.this$0.super(true);
    }

    @Override
    public final void execute() {
        MeasurementService service = this.callbacks.this$0.service;
        Preconditions2.checkNotNull(service);
        Activity activity0 = this.activity;
        // The activity is wrapped before the call, and timestamp is inherited from ProxyTask.
        service.onActivitySaveInstanceState(new WrappedObject<>(activity0), this.receiver, this.timestamp);
    }
}
