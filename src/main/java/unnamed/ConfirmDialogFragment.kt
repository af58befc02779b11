package unnamed

import android.app.Dialog
import androidx.appcompat.app.AlertController
import androidx.appcompat.app.d
import com.daldario.purecloud.wfmandroid.R

class ConfirmDialogFragment : BaseFragment() {

    @JvmField
    var listener: Listener? = null

    interface Listener {
        fun onConfirm()
    }

    override fun onCreateDialog(): Dialog {
        val activity = getHostActivity()
        val dialog = if (activity == null) {
            null
        } else {
            val builder = d.a(activity)
            val params: AlertController.b = builder.a
            params.f = params.a.getText(R.string.error_generic)
            builder.b(ConfirmClickListener(this))
            builder.a()
        }
        // With no host activity no dialog can be built, so this throws instead of returning null.
        return dialog ?: throw IllegalStateException("Activity can't be null")
    }

    override fun onAttach(context: HostActivity) {
        super.onAttach(context)
        listener = try {
            // The host must implement Listener. The rethrown message names the host class.
            context as Listener
        } catch (e: ClassCastException) {
            throw ClassCastException(context.javaClass.simpleName + " must implement " + Listener::class.java.simpleName)
        }
    }
}
