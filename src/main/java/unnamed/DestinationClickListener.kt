package unnamed

import android.view.View
import com.daldario.purecloud.wfmandroid.destinations.initialize.DestinationInitialize

/**
 * Clicks on the sign-in screen. Kind 0, the sign-in button: hides the button, shows the progress bar and starts
 * the sign-in flow; the screen gets the button back through toggleLoginButton when the flow ends without a session.
 */
class DestinationClickListener(private val kind: Int, private val fragment: DestinationInitialize) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                fragment.binding.loginButton.visibility = View.GONE
                fragment.binding.progressBar.visibility = View.VISIBLE
                fragment.appCore.start()
            }
        }
    }
}
