/*
 * Dialog that inflates the calendar legend, shows an optional Compose scale view and wires a
 * dismiss button. showScale is read only in onCreateView, so it must be set before the view is
 * created; changing it later has no effect on an existing view. The layout root must be a
 * LinearLayout that holds both the dismiss button and the scale view, or view creation throws.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.daldario.purecloud.wfmandroid.R

class CalendarLegendFragment : DialogFragment() {
    var showScale = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.calendar_legend, container, false)
        // missingId tracks the lookup still pending, so the exception below names the first view
        // that was absent. For example, if the button is found but the scale view is not, it names
        // the scale view ID.
        var missingId = R.id.dismiss_dialog
        val dismissDialog = rootView.findViewById<Button>(R.id.dismiss_dialog)
        if (dismissDialog != null) {
            missingId = R.id.scale_compose_view
            val scaleComposeView = rootView.findViewById<ComposeView>(R.id.scale_compose_view)
            if (scaleComposeView != null) {
                // The cast throws ClassCastException if the layout root is not a LinearLayout.
                val layout = rootView as LinearLayout
                scaleComposeView.isVisible = showScale

                // Content is set only when visible, so a hidden scale view composes nothing.
                if (showScale) {
                    scaleComposeView.setContent(ScaleContentLambdas.scaleContentLambda as @Composable () -> Unit)
                }
                dismissDialog.setOnClickListener(CalendarLegendClickListener(this, 0))
                return layout
            }
        }
        // A required child view is missing from the inflated layout
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
