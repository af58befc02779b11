package unnamed

import com.daldario.tempo.domain.entities.SearchedTrade
import com.daldario.tempo.domain.entities.Shift

/** What the matching-trades presenter asks of its screen. */
interface MatchingTradesView {
    /** The trade was sent: shows the message, then handler runs. */
    fun renderState(titleProvider: TitleProvider, handler: () -> Unit)

    fun logEvent(tag: String, success: Boolean?)

    /** Closes the screen. */
    fun dismiss()

    /** Goes back one screen. */
    fun back()

    fun showError(error: Error, title: TitleProvider, message: TitleProvider, onAction: (() -> Unit)?)

    /** A matching trade was picked: it goes on to be finalized with the user's shift. */
    fun onTradeMatched(tradedShiftId: Shift.Id, shiftStart: Shift.ShiftWeek, matchedTrade: SearchedTrade)
}
