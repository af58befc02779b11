package unnamed

import android.view.View

/**
 * Runs an action with the tapped view on every tap.
 */
object ImageButtonBinder {
    fun bind(view: View, action: (View) -> Any?) {
        view.setOnClickListener { action(it) }
    }
}
