package unnamed

import android.content.DialogInterface
import android.view.KeyEvent

/** The breakdown sheet ignores the back key: it closes only through its own buttons. */
class BottomSheetKeyListener : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean = keyCode == KeyEvent.KEYCODE_BACK
}
