/*
 * Lifecycle observer that, when it sees ON_STOP, cancels pending input events on the fragment's
 * view. It ignores every other event.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

public final class FragmentInputEventCanceller implements androidx.lifecycle.LifecycleEventObserver {

    public final Fragment fragment;

    public FragmentInputEventCanceller(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onStateChanged(androidx.lifecycle.LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_STOP) {
            View view = this.fragment.getView();
            // getView is null when the fragment has no view, so there is nothing to cancel.
            if (view != null) {
                view.cancelPendingInputEvents();
            }
        }
    }
}
