package unnamed

import com.daldario.tempo.presentation.presenters.PushRegistrationHandler
import org.kodein.di.DI

/**
 * DI access and release are delegated to the wrapped di.
 */
class NotificationRegistrar(
    @JvmField val di: DI,
    @JvmField val createNotifiableLoggedInUserContainer: Supplier2<Result<NotifiableUserContainer>>,
    @JvmField val loggedInUserHelper: LoggedInUserHelper,
    @JvmField val setChannelData: ActionHandler2,
    @JvmField val getChannelData: GetChannelDataUseCase,
    @JvmField val logger: Logger2,
    @JvmField val dateTimeSource: DateTimeSource
) : DiAware3 {

    override val di2: DI get() = di.di2
    override val typeToken: DiContext<*> get() = di.typeToken

    override fun release() = di.release()

    companion object {
        @JvmStatic
        operator fun invoke(self: NotificationRegistrar, deviceToken: String) {
            // This function does not suspend. The launched work's handle is cast and then not
            // returned.
            val job = self.loggedInUserHelper.launch(PushRegistrationHandler(self, deviceToken, null)) as kotlinx.coroutines.q
        }
    }
}
