/*
 * Lifecycle observer that calls setActive(false) on its callback for every event delivered to l,
 * whatever the event is.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class StopObserver implements androidx.lifecycle.j {

    public final FragmentPagerAdapterBase.Callback listener;

    public StopObserver(FragmentPagerAdapterBase.Callback callback) {
        this.listener = callback;
    }

    @Override
    public final void l(Dispatcher dispatcher, Lifecycle.Event event) {
        this.listener.setActive(false);
    }
}
