/*
 * Dispatches the shared ShowLegend action instance into the presenter's store.
 */
package unnamed

import com.daldario.purecloud.wfmandroid.presentation.presenters.TorCreatePresenter

private fun TorCreatePresenter.showLegend() {
    store.accept(CalendarAction.ShowLegend.INSTANCE)
}
