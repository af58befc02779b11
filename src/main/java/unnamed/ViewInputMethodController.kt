/*
 * Routes input method calls for one View to the system InputMethodManager, looked up from the
 * view's context on first use and kept in cachedManager. resetComposition does nothing; cursor
 * anchor updates and key events are passed on together with the view.
 */
package unnamed

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.CursorAnchorInfo
import android.view.inputmethod.InputMethodManager

open class ViewInputMethodController(val view: View) : InputConnectionCallbacks {
    var cachedManager: InputMethodManager? = null

    override fun resetComposition() {
    }

    final override fun updateCursorAnchorInfo(cursorAnchorInfo: CursorAnchorInfo) {
        getInputMethodManager().updateCursorAnchorInfo(view, cursorAnchorInfo)
    }

    // Looks up the system input method service once and caches it
    fun getInputMethodManager(): InputMethodManager {
        var manager = cachedManager
        if (manager == null) {
            // The cast throws if the service lookup returns null.
            manager = view.context.getSystemService("input_method") as InputMethodManager
            cachedManager = manager
        }
        return manager
    }

    final override fun sendKeyEvent(keyEvent: KeyEvent) {
        getInputMethodManager().dispatchKeyEventFromInputMethod(view, keyEvent)
    }
}
