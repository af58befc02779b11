/*
 * Ties one registered result callback to a lifecycle. On ON_START it publishes the callback and
 * contract under its key in the shared ResultRegistry, then hands over any result stored for that
 * key, parsed or raw. On ON_STOP it withdraws that entry, and on ON_DESTROY it unregisters the key
 * altogether.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.lifecycle.Lifecycle;

import java.util.HashMap;

public final class ActivityResultLifecycleObserver implements androidx.lifecycle.j {
    public final ResultRegistry registry;
    public final String key;
    public final ResultCallback launcher;
    public final ResultContract contract;

    public ActivityResultLifecycleObserver(ResultRegistry registry, String key, ResultCallback callback, ResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.launcher = callback;
        this.contract = contract;
    }

    @Override
    public final void l(Dispatcher source, Lifecycle.Event event) {
        if (Lifecycle.Event.ON_START.equals(event)) {
            this.registry.keyToCallback.put(this.key, new ResultRegistry.CallbackAndContract<>(this.launcher, this.contract));
            // containsKey is used rather than a null check because a stored parsed result may
            // itself be null and must still be delivered. It is removed before onResult so it is
            // handed over once.
            if (this.registry.parsedPendingResults.containsKey(this.key)) {
                Object pendingResult = this.registry.parsedPendingResults.get(this.key);
                this.registry.parsedPendingResults.remove(this.key);
                this.launcher.onResult(pendingResult);
            }

            // Raw results kept in the Bundle are parsed with this contract only now, when the
            // callback is present to receive them.
            ActivityResult activityResult = (ActivityResult) this.registry.pendingResults.getParcelable(this.key);
            if (activityResult != null) {
                this.registry.pendingResults.remove(this.key);
                this.launcher.onResult(this.contract.parseResult(activityResult.y, activityResult.z));
            }
        } else if (Lifecycle.Event.ON_STOP.equals(event)) {
            this.registry.keyToCallback.remove(this.key);
        } else if (Lifecycle.Event.ON_DESTROY.equals(event)) {
            this.registry.unregister(this.key);
        }
    }
}
