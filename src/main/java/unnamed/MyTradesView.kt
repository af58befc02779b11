package unnamed

import com.daldario.tempo.domain.entities.DisplayTradeReviewParam
import com.daldario.tempo.domain.entities.Shift
import com.daldario.tempo.domain.entities.ShiftTrade
import korlibs.time.wrapped.WDate

/**
 * What BaseMyTradesPresenter asks of the My Trades screen.
 */
interface MyTradesView {
    fun close()

    /**
     * Shows the error with its title and message; onAction, when given, runs once the user has
     * acted on it.
     */
    fun showError(error: Error, title: TitleProvider, message: TitleProvider, onAction: (() -> Unit)?)

    fun showTradeReview(param: DisplayTradeReviewParam)

    fun showTradeDetails(scheduleId: ScheduleId?, shiftId: Shift.Id, weekDate: WDate, tradeId: ShiftTrade.TradeId)
}
