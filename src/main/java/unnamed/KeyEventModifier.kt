package unnamed

import android.view.KeyEvent
import androidx.compose.ui.c.c_2

class KeyEventModifier : c_2(), KeyEventNode {
    /**
     * Either handler may be null; a null handler makes its matching method return false.
     */
    var onPreviewKeyEvent: Transformer<KeyEventWrapper, Boolean>? = null
    var onKeyEvent: Transformer<KeyEventWrapper, Boolean>? = null

    override fun handleKeyEvent(event: KeyEvent): Boolean {
        return this.onKeyEvent?.invoke(KeyEventWrapper(event)) ?: false
    }

    override fun handlePreviewKeyEvent(event: KeyEvent): Boolean {
        return this.onPreviewKeyEvent?.invoke(KeyEventWrapper(event)) ?: false
    }
}
