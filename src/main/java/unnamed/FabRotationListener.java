/*
 * As a pre-draw listener, copies the rotation of fab.v into fab.o and calls fab.p() only when that
 * value differs.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class FabRotationListener implements ViewTreeObserver.OnPreDrawListener {
    public final com.google.android.material.floatingactionbutton.b fab;

    public FabRotationListener(com.google.android.material.floatingactionbutton.b fab) {
        this.fab = fab;
    }

    // Keeps the stored rotation in step with the view's current rotation.
    @Override
    public final boolean onPreDraw() {
        com.google.android.material.floatingactionbutton.b fab = this.fab;
        float rotation = fab.v.getRotation();
        if (fab.o != rotation) {
            fab.o = rotation;
            fab.p();
        }
        // Returning true lets the pending draw go ahead every time.
        return true;
    }
}
