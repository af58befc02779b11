/*
 * The callbacks of the create/update trade screen. onTradeEvent turns each TradeEvent from the
 * presenter into exactly one of the abstract calls, and takes what the event lacks (the week's
 * first date, the result labels) from the presenter.
 */
package unnamed

import com.daldario.tempo.domain.entities.Metadata
import com.daldario.tempo.domain.entities.Shift
import com.daldario.tempo.presentation.presenters.BaseCreateUpdateTradePresenter
import korlibs.time.wrapped.WDate
import korlibs.time.wrapped.WDateTime

/**
 * The create/update trade screen, as its presenter drives it: each store label becomes one call.
 */
interface CreateUpdateTradeView {
    fun onTradeResponse(date: WDate, messageText: StringResource?)

    fun onNavigateToSchedule(date: WDate)

    fun onShiftSelected(shift: Shift.Id, shiftStartDate: WDate)

    /**
     * Reached for ConflictingTradesFound; the event's formatted date-times arrive as a new
     * ArrayList copy, not the event's own list.
     */
    fun submitTrade(
        tradedShift: Shift,
        textValue: UserId?,
        text: String?,
        acceptedDateTimeLocal: ArrayList<String>,
        time: WDateTime?,
        matchingTrades: SearchedTrades,
        metadata: Metadata?
    )

    /**
     * Both LoadFailure and ActionFailure land here, so this call alone does not tell a load error
     * from an action error.
     */
    fun onError(error: Error)

    fun onTradeEvent(presenter: BaseCreateUpdateTradePresenter, event: TradeEvent) {
        when (event) {
            // Dismiss and Cancel both go back to the schedule at the first date of the store's
            // current week. If that week has no dates, the event is dropped and no callback runs.
            TradeEvent.Dismiss -> onNavigateToSchedule(presenter.store.state.datesInWeekLocal.firstOrNull() ?: return)
            TradeEvent.Cancel -> onNavigateToSchedule(presenter.store.state.datesInWeekLocal.firstOrNull() ?: return)
            is TradeEvent.TappedShift -> onShiftSelected(event.shiftId, event.date)
            is TradeEvent.ConflictingTradesFound -> submitTrade(
                event.shift, event.selectedColleagueId, event.selectedColleagueName, ArrayList(event.formattedDateTimes),
                event.expirationTime, event.conflictingTrades, event.metadata
            )
            // A cancelled trade (no shift to trade any more) says so; otherwise the trade was sent.
            is TradeEvent.TradeSubmitted -> onTradeResponse(
                event.date,
                if (event.canceled) presenter.labelTradeCanceled else presenter.labelTradeSent
            )
            is TradeEvent.LoadFailure -> onError(event.error)
            is TradeEvent.ActionFailure -> onError(event.error)
        }
    }
}
