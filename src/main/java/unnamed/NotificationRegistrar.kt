package unnamed

import com.daldario.tempo.presentation.presenters.ChannelDataUpdater
import com.daldario.tempo.presentation.presenters.PushDeregistrationHandler
import com.daldario.tempo.presentation.presenters.PushRegistrationHandler
import kotlinx.coroutines.Job
import org.kodein.di.DI
import org.kodein.di.DIAware

/**
 * Registers the device for push for the signed-in user and removes the registration again, and keeps the
 * notification channel current. The work runs in the signed-in user's DI context.
 */
class NotificationRegistrar(
    override val di: DI,
    @JvmField val createNotifiableLoggedInUserContainer: () -> Result<LoggedInUserContainer>,
    @JvmField val loggedInUserHelper: LoggedInUserHelper,
    @JvmField val setChannelData: ChannelDataSetter,
    @JvmField val getChannelData: GetChannelDataUseCase,
    @JvmField val logger: co.touchlab.kermit.Logger,
    @JvmField val dateTimeSource: DateTimeSource
) : DIAware {

    /** Nothing is held between calls, so there is nothing to let go before the next one. */
    fun release() {}

    /** The signed-in user's container, for the push messages that arrive. */
    val userContainerProvider: LoggedInUserHelper get() = loggedInUserHelper

    val clock: DateTimeSource get() = dateTimeSource

    /** The session's token is there: the channel of the signed-in user is brought up to date. */
    fun onTokenProvided() {
        updateChannelId()
    }

    fun updateChannelId() {
        loggedInUserHelper.launch(ChannelDataUpdater(this))
    }

    fun registerToken(deviceToken: String) = invoke(this, deviceToken)

    /** Null when nothing was started: nobody is signed in, or no push token was registered. */
    fun deregisterForPushNotifications(onComplete: ((Boolean) -> Unit)?): Job? =
        loggedInUserHelper.launch(PushDeregistrationHandler(this, onComplete?.let { callback -> Transformer { callback(it) } }))

    /** As deregisterForPushNotifications, and the callback hears of a deregistration that did not start. */
    fun deregisterPushNotifications(onComplete: (Boolean) -> Unit) {
        if (deregisterForPushNotifications(onComplete) == null) onComplete(false)
    }

    companion object {
        @JvmStatic
        operator fun invoke(self: NotificationRegistrar, deviceToken: String) {
            // This function does not suspend. The launched work's handle is not returned.
            self.loggedInUserHelper.launch(PushRegistrationHandler(self, deviceToken, null))
        }
    }
}
