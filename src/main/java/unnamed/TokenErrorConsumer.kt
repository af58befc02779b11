package unnamed

import android.util.Log
import com.ralrito.purecloud.android.session.event.LoginEvent
import io.reactivex.functions.Consumer
import retrofit2.HttpException

/**
 * A failed token exchange or session fetch is published as a failed login: a rejected code or
 * client as invalid credentials, anything else as unknown.
 */
class TokenErrorConsumer(val client: SessionApiClient) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Log.e("TokenExchange", "Token exchange failed", error)
        val reason = if (error is HttpException && (error.code() == 400 || error.code() == 401)) {
            LoginEvent.FailureReason.InvalidCredentials
        } else {
            LoginEvent.FailureReason.Unknown
        }
        client.loginSubject.onNext(LoginEvent(reason))
    }
}
