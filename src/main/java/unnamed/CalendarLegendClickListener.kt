package unnamed

import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * The legend's dismiss button closes its dialog. kind is kept for the callers that pass it.
 */
class CalendarLegendClickListener(private val dialog: DialogFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
