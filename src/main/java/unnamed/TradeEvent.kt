/*
 * Closing, cancelling, opening a tapped shift, offering other agents' conflicting trades,
 * confirming a submitted trade and reporting failures are each a separate subclass, so the screen
 * can handle every label with an exhaustive when.
 */
package unnamed

import com.daldario.tempo.domain.entities.Metadata
import com.daldario.tempo.domain.entities.Shift
import korlibs.time.wrapped.WDate
import korlibs.time.wrapped.WDateTime

/** Labels of the create/update trade store. */
sealed class TradeEvent {
    data object Dismiss : TradeEvent()
    data object Cancel : TradeEvent()
    data class TappedShift(val shiftId: Shift.Id, val date: WDate) : TradeEvent()

    /** Other agents' open trades match the proposal: the matching-trades screen offers them first. */
    data class ConflictingTradesFound(
        val shift: Shift,
        val selectedColleagueId: UserId?,
        val selectedColleagueName: String?,
        val formattedDateTimes: List<String>,
        val expirationTime: WDateTime,
        val conflictingTrades: SearchedTrades,
        val metadata: Metadata?,
    ) : TradeEvent()

    /**
     * canceled defaults to false, so a plain submission needs only the colleague's name, which may
     * be null, and the date.
     */
    data class TradeSubmitted(val selectedColleagueName: String?, val date: WDate, val canceled: Boolean = false) : TradeEvent()
    /**
     * LoadFailure and ActionFailure carry the same Error type; only the subclass tells a failed
     * load from a failed action.
     */
    data class LoadFailure(val error: Error) : TradeEvent()
    data class ActionFailure(val error: Error) : TradeEvent()
}
