/*
 * A Compose modifier node that forwards key events to two replaceable callbacks: onPreKeyEvent
 * uses onPreviewKeyEvent and onKeyEvent uses onKeyEvent, and when a callback is null the event is
 * reported as unhandled.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyInputModifierNode

class KeyEventModifier : Modifier.Node(), KeyInputModifierNode {
    var onPreviewKeyEvent: ((KeyEvent) -> Boolean)? = null
    var onKeyEvent: ((KeyEvent) -> Boolean)? = null

    override fun onKeyEvent(event: KeyEvent): Boolean {
        return this.onKeyEvent?.invoke(event) ?: false
    }

    override fun onPreKeyEvent(event: KeyEvent): Boolean {
        return this.onPreviewKeyEvent?.invoke(event) ?: false
    }
}
