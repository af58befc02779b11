package unnamed

import com.ralrito.purecloud.android.session.authenticator.PureCloudSessionHelperImpl
import com.ralrito.purecloud.android.session.domain.AccountInfo

/**
 * Holds the one session helper of the process.
 */
object SessionProvider {
    @JvmField
    var instance: PureCloudSessionHelperImpl? = null

    @JvmStatic
    fun get(): PureCloudSessionHelperImpl? = instance

    /**
     * Told when the signed-in account changes or the session ends.
     */
    interface Listener {
        fun onSessionUpdated(accountInfo: AccountInfo)

        fun notifySessionEnded()
    }
}
