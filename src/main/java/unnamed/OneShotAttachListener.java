/*
 * Attach listener that, on the first attach to a window, unregisters itself and passes the view to
 * ViewCompat.attachHandler; detaching does nothing.
 */
package unnamed;

import android.view.View;

public final class OneShotAttachListener implements View.OnAttachStateChangeListener {
    @Override  // android.view.View$OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view0) {
        // only the first attach is of interest
        view0.removeOnAttachStateChangeListener(this);
        // The listener is already removed by the time the handler runs.
        ViewCompat.attachHandler.onAttached(view0);
    }

    @Override  // android.view.View$OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view0) {
    }
}
