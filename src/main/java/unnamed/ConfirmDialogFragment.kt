/*
 * Shows an alert with a generic error message and an OK button that calls the listener's
 * onConfirm. onAttach sets the listener from the host context, so the host must implement
 * Listener; a click with no listener set does nothing.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.daldario.purecloud.wfmandroid.R

class ConfirmDialogFragment : DialogFragment() {

    @JvmField
    var listener: Listener? = null

    interface Listener {
        fun onConfirm()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = activity
        val dialog = if (activity == null) {
            null
        } else {
            val builder = AlertDialog.Builder(activity)
            builder.setMessage(R.string.error_generic)
            builder.setPositiveButton(android.R.string.ok) { _, _ -> listener?.onConfirm() }
            builder.create()
        }
        return dialog ?: throw IllegalStateException("Activity can't be null")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = try {
            context as Listener
        } catch (e: ClassCastException) {
            // Replaces the bare cast failure with one that names the host class and the interface
            // it lacks.
            throw ClassCastException(context.javaClass.simpleName + " must implement " + Listener::class.java.simpleName)
        }
    }
}
