package unnamed

import com.daldario.purecloud.wfmandroid.destinations.common.Destination
import com.daldario.tempo.presentation.presenters.LockoutReason
import org.kodein.di.DI
import org.kodein.di.DIAware

/**
 * Presenter of the lockout screen: holds why the user is kept out.
 */
class PermissionsErrorPresenter(di: DI, destination: Destination, lockoutReason: LockoutReason) :
    DIAware by di {

    data class ScreenState(val lockoutReason: LockoutReason)

    val screenState: ScreenState = ScreenState(lockoutReason)
}
