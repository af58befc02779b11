package unnamed

import com.daldario.purecloud.wfmandroid.presentation.presenters.TorCreatePresenter
import unnamed.TorCreateIntent

/**
 * Notes go through the intent stream rather than changing presenter state directly.
 */
private fun TorCreatePresenter.setNotes(notes: String) {
    intents.accept(TorCreateIntent.SetNotes(notes))
}
