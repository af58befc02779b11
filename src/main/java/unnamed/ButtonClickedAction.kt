/*
 * Reports a button click by pushing ButtonClicked into the presenter's intents.
 */
package unnamed

import com.daldario.purecloud.wfmandroid.presentation.presenters.TorCreatePresenter
import unnamed.TorCreateIntent

private fun TorCreatePresenter.sendButtonClicked() {
    intents.accept(TorCreateIntent.ButtonClicked)
}
