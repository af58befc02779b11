package unnamed

import com.daldario.purecloud.wfmandroid.presentation.presenters.TorCreatePresenter
import unnamed.TorCreateIntent

/**
 * Showing the legend is requested through an intent, not done directly.
 */
private fun TorCreatePresenter.showLegend() {
    intents.accept(TorCreateIntent.ShowLegend)
}
