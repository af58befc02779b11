package unnamed

import com.daldario.tempo.domain.entities.Shift
import com.daldario.tempo.domain.entities.ShiftTrade

/** The finalize (pick up) screen as its presenter drives it. */
interface FinalizeTradeView {
    /** The user's shift to give for the trade; null picks up an offered shift without giving one. */
    val tradeShiftId: Shift.Id?

    /** Opens the other user's shift in the trade. */
    fun navigateToTrade(scheduleId: ScheduleId, shiftWeekStart: Shift.ShiftWeek, tradeId: ShiftTrade.TradeId)

    /** Opens one of the user's own shifts. */
    fun navigateToShift(scheduleId: ScheduleId, shift: Shift)

    /** Tells the user the trade is done; okAction runs when the user dismisses it. */
    fun showConfirmation(confirmationString: TitleProvider, okAction: () -> Unit)

    fun showError(error: Error, errorId: TitleProvider, errorMessage: TitleProvider, onAction: (() -> Unit)?)

    /** The result for the screen that opened this one, under key. */
    fun setResult(key: String, value: Boolean)

    fun exitScreen()

    fun navigateBack()
}
