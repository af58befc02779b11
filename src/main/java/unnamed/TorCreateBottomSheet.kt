package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.platform.ComposeView
import com.daldario.purecloud.wfmandroid.R
import com.daldario.purecloud.wfmandroid.presentation.presenters.TorCreatePresenter
import com.daldario.tempo.presentation.presenters.BaseTorCreatePresenter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

public class TorCreateBottomSheet : BottomSheetDialogFragment() {
    public lateinit var presenter: TorCreatePresenter

    override fun D0(): Dialog {
        val dialog: Dialog = BottomSheetDialog(x0(), y0)
        // Both listeners are attached before the dialog is returned, so they are in place from its
        // first show.
        dialog.setOnShowListener(BottomSheetShowListener(this))
        dialog.setOnKeyListener(BottomSheetKeyListener())
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        val view: View = inflater.inflate(R.layout.tor_create_edit_breakdown_item, group, false)
        // If edit_view is missing, this fails at once with the resource name rather than later
        // with a plain null.
        val view1 = ViewBindingLookup.findChildViewById(view, R.id.edit_view) as ComposeView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.edit_view))
        // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
        val layout = view as LinearLayout
        val a1 = object : Function2<Any?, Any?, Any?> {
            override fun invoke(o: Any?, o1: Any?): Any? {
                val b1 = o as Composer
                // Low bits equal to 2 together with b1.t() returning true skip the body, and
                // otherwise the editor is drawn.
                if (((o1 as Number).toInt() and 3) != 2 || !b1.t()) {
                    val b2 = this@TorCreateBottomSheet
                    val presenter: BaseTorCreatePresenter = b2.presenter
                    b1.L(-343316966)
                    val z =
                        androidx.compose.runtime.m.a(presenter.configuringDay, null, null, b1, 48, 2)
                    b1.D()
                    val presenter2 = b2.presenter
                    BreakdownEditor.Content(z, presenter2, b1, 0)
                } else {
                    b1.x()
                }
                return KotlinUnit.INSTANCE
            }
        }
        // The lambda reads presenter only when it is invoked, so presenter must be assigned before
        // the first composition, or the lateinit access throws.
        view1.setContent(ComposableLambdaImpl(-836765124, true, a1))
        return layout
    }
}
