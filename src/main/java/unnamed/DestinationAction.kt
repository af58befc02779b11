package unnamed

import com.daldario.purecloud.wfmandroid.destinations.initialize.DestinationInitialize

/**
 * What the sign-in screen does once an error dialog is dismissed. Kind 3, a connection error: the sign-in
 * button comes back so that the user can try again.
 */
class DestinationAction(private val kind: Int, private val fragment: DestinationInitialize) : (Error) -> Unit {
    override fun invoke(error: Error) {
        when (kind) {
            3 -> fragment.toggleLoginButton()
        }
    }
}
