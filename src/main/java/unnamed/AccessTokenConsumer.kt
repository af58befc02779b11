package unnamed

import com.ralrito.purecloud.android.session.event.LoginEvent
import com.ralrito.purecloud.android.session.mvp.AuthControllerState
import io.reactivex.functions.Consumer

/**
 * Turns the outcome of the token exchange into the next auth state.
 */
class AccessTokenConsumer(val viewModel: AuthViewModel) : Consumer<LoginEvent> {
    override fun accept(event: LoginEvent) {
        viewModel.state.value = if (event.isSuccess) {
            AuthControllerState.LoginComplete(event.accountInfo)
        } else {
            AuthControllerState.LoginFailed(event.failureReason ?: LoginEvent.FailureReason.Unknown)
        }
    }
}
