/*
 * When fragmentManager.J() returns true, calls m with the received holder's enabled flag and
 * false; otherwise does nothing.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

public final class PopBackStackConsumer implements Consumer2 {

    public final FragmentManager fragmentManager;

    public PopBackStackConsumer(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void accept(Object obj) {
        // Any object that is not a FlagHolder2 throws ClassCastException.
        FlagHolder2 flagHolder = (FlagHolder2) obj;

        FragmentManager fragmentManager = this.fragmentManager;

        if (fragmentManager.J()) {
            fragmentManager.m(flagHolder.enabled, false);
        }
    }

}
