/*
 * Shows a bottom sheet dialog whose content is Compose UI fed by the presenter field.
 * onCreateDialog builds a BottomSheetDialog with the fragment's theme and attaches show and key
 * listeners. onCreateView inflates the layout, finds its edit_view ComposeView and sets content
 * that collects the presenter's configuringDay as state, starting at null, passing it with the
 * presenter to BreakdownEditor.Content.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import com.daldario.purecloud.wfmandroid.R
import com.daldario.purecloud.wfmandroid.presentation.presenters.TorCreatePresenter
import com.daldario.tempo.presentation.presenters.BaseTorCreatePresenter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

public class TorCreateBottomSheet : BottomSheetDialogFragment() {
    /**
     * Nothing in this class assigns it, so it has to be set from outside.
     */
    public lateinit var presenter: TorCreatePresenter

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setOnShowListener(BottomSheetShowListener(this))
        dialog.setOnKeyListener(BottomSheetKeyListener())
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        val view: View = inflater.inflate(R.layout.tor_create_edit_breakdown_item, group, false)
        // A layout without edit_view fails here with a NullPointerException that names the missing
        // resource.
        val view1 = view.findViewById<ComposeView>(R.id.edit_view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.edit_view))
        val layout = view as ViewGroup
        // The content reads presenter only when it is composed, so presenter must be assigned before
        // the first composition, or the lateinit access throws.
        view1.setContent {
            val presenter: BaseTorCreatePresenter = this@TorCreateBottomSheet.presenter
            val z = presenter.configuringDay.collectAsState(null)
            BreakdownEditor.Content(z, presenter)
        }
        return layout
    }
}
