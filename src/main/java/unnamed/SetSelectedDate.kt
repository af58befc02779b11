/*
 * Dispatches OnDateClicked to the presenter's store, carrying the date's encoded value rather than
 * the Date itself.
 */
package unnamed

import korlibs.time.Date
import com.daldario.purecloud.wfmandroid.destinations.timeoff.DestinationTimeOffCreate

private fun DestinationTimeOffCreate.setDateInPicker(date: Date) {
    val mListener = date.encoded
    torPresenter.store.accept(CalendarAction.OnDateClicked(mListener))
}
