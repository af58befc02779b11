package unnamed

import android.graphics.Typeface
import android.widget.TextView

/**
 * Draws the tab's text bold when its tab is the selected position.
 */
class TabTextRunnable(private val textView: TextView, private val position: Int) : Runnable {
    override fun run() {
        textView.setTypeface(null, if (position == 1) Typeface.BOLD else Typeface.NORMAL)
    }
}
