package unnamed

import com.daldario.purecloud.wfmandroid.presentation.presenters.TorCreatePresenter
import unnamed.TorCreateIntent

/**
 * Asks the presenter, via an intent, to reload the available time off.
 */
private fun TorCreatePresenter.refreshTimeOff() {
    intents.accept(TorCreateIntent.RefreshAvailableTimeOff)
}
