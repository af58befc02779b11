package unnamed

import korlibs.time.Date
import unnamed.TorCreateIntent

private fun DestinationTimeOffCreate.setDateInPicker(date: Date) {
    // The intent carries the date's encoded value, not the Date object.
    val mListener = date.encoded
    presenter.intents.accept(TorCreateIntent.OnDateClicked(mListener))
}
