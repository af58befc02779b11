/*
 * Dispatches a SetNotes action carrying the given text into the presenter's store.
 */
package unnamed

import com.daldario.purecloud.wfmandroid.presentation.presenters.TorCreatePresenter

private fun TorCreatePresenter.setNotes(notes: String) {
    store.accept(CalendarAction.SetNotes(notes))
}
