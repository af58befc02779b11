package unnamed

import com.daldario.purecloud.wfmandroid.R
import com.daldario.purecloud.wfmandroid.destinations.common.Destination
import com.daldario.tempo.presentation.presenters.LockoutReason
import org.kodein.di.DI
import org.kodein.di.DIAware

/**
 * Presenter of the lockout screen: holds why the user is kept out, the brand logo and the log-out text that
 * signs the user out from its destination.
 */
class PermissionsErrorPresenter(di: DI, val destination: Destination, lockoutReason: LockoutReason) :
    DIAware by di {

    data class ScreenState(val lockoutReason: LockoutReason)

    val screenState: ScreenState = ScreenState(lockoutReason)

    val logo = R.drawable.logo_wfm
    val logOutText = StringResourceHolder.logoutLabel
    val logOutTextColor = R.color.logout_button_label
}
