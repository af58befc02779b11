/*
 * On every change, copies whether the IME inset type is among the window's currently controllable
 * insets into a shared AtomicBoolean, so other code, including code on other threads, can read it.
 */
package unnamed;

import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeVisibilityListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final AtomicBoolean $imeVisible;

    public ImeVisibilityListener(AtomicBoolean atomicBoolean) {
        this.$imeVisible = atomicBoolean;
    }

    @Override // android.view.WindowInsetsController.OnControllableInsetsChangedListener
    public final void onControllableInsetsChanged(WindowInsetsController windowInsetsController, int i) {
        // bit 8 is the IME insets type
        boolean z = (i & 8) != 0;
        this.$imeVisible.set(z);
    }
}
