package unnamed

import android.util.Log
import com.ralrito.purecloud.android.session.event.LoginEvent
import com.ralrito.purecloud.android.session.mvp.AuthControllerState
import io.reactivex.functions.Consumer

/**
 * An error on the login event stream itself fails the login.
 */
class AccessTokenErrorConsumer(val viewModel: AuthViewModel) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Log.e("AuthViewModel", "Login event stream failed", error)
        viewModel.state.value = AuthControllerState.LoginFailed(LoginEvent.FailureReason.Unknown)
    }
}
