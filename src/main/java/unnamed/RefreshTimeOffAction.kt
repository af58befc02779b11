/*
 * Dispatches the shared RefreshAvailableTimeOff action instance into the presenter's store.
 */
package unnamed

import com.daldario.purecloud.wfmandroid.presentation.presenters.TorCreatePresenter

private fun TorCreatePresenter.refreshTimeOff() {
    store.accept(CalendarAction.RefreshAvailableTimeOff.INSTANCE)
}
