/*
 * Turns each TradeEvent into calls on the CreateUpdateTradeView. Failures become showError calls,
 * create, shift and cancel outcomes are recorded with logEvent and then shown, and Refreshed or
 * Dismissed close the view. Generic failures take their title resource from ErrorMapper, while
 * create and cancel failures use fixed StringResourceHolder labels resolved through LabelResolver.
 * The presenter supplies the date format, the cancel label and the ShiftCallback target. handle
 * suspends, so it must be called from a coroutine.
 */
package com.daldario.tempo.presentation.presenters

import korlibs.time.DateTime
import korlibs.time.TimeSpan
import korlibs.time.wrapped.WDateTime
import unnamed.DateTimeFormats
import unnamed.Error
import unnamed.ErrorMapper
import unnamed.LabelResolver
import unnamed.ShiftCallback
import unnamed.StringResourceHolder
import unnamed.TradeAction
import unnamed.TradeEvent
import unnamed.CreateUpdateTradeView

internal class EventHandler(
    private val view: CreateUpdateTradeView,
    private val presenter: BaseCreateUpdateTradePresenter
) {
    suspend fun handle(event: TradeEvent) {
        // Only RetryableFailure attaches a TradeAction, so it is the only failure shown with an
        // action; Failure and GeneralFailure render identically with a null action.
        when (event) {
            is TradeEvent.RetryableFailure -> view.showError(
                error = event.error,
                resourceId = ErrorMapper.toResourceId(event.error),
                message = ErrorMapper.toUiText(event.error),
                action = TradeAction(0, view)
            )
            is TradeEvent.Failure -> view.showError(
                error = event.error,
                resourceId = ErrorMapper.toResourceId(event.error),
                message = ErrorMapper.toUiText(event.error),
                action = null
            )
            is TradeEvent.GeneralFailure -> view.showError(
                error = event.error,
                resourceId = ErrorMapper.toResourceId(event.error),
                message = ErrorMapper.toUiText(event.error),
                action = null
            )
            is TradeEvent.CreateFailure -> {
                // Offline and Cancelled create failures skip the failed create_trade log but are
                // still shown as errors below.
                when (event.error) {
                    is Error.Offline, is Error.Cancelled -> {}
                    else -> view.logEvent("create_trade", success = false)
                }
                view.showError(
                    error = event.error,
                    resourceId = LabelResolver.resolve(StringResourceHolder.createTradeErrorTitle),
                    message = ErrorMapper.toUiText(event.error),
                    action = null
                )
            }
            is TradeEvent.CancelFailure -> {
                // The same Offline and Cancelled exclusion applies to the cancel_trade failure
                // log.
                when (event.error) {
                    is Error.Offline, is Error.Cancelled -> {}
                    else -> view.logEvent("cancel_trade", success = false)
                }
                view.showError(
                    error = event.error,
                    resourceId = LabelResolver.resolve(StringResourceHolder.statusCancelRequestFailure),
                    message = ErrorMapper.toUiText(event.error),
                    action = null
                )
            }
            is TradeEvent.Created -> {
                view.logEvent("create_trade", success = true)
                // When details is non-null it is formatted with the presenter's dateFormat;
                // otherwise the generic submittedRequest label is shown.
                view.showTradeCreated(
                    date = event.date,
                    message = event.details.let { if (it != null) DateTimeFormats.formatPattern(presenter.dateFormat, it) else LabelResolver.resolve(StringResourceHolder.submittedRequest) },
                    dialogDismissCallback = ShiftCallback(0, presenter)
                )
            }
            is TradeEvent.ShiftsAvailable -> {
                // Shift availability counts as a successful create_trade and is logged before the
                // shift picker appears.
                view.logEvent("create_trade", success = true)
                // The value comes from the current system clock, so the adjusted date depends on
                // when this event is handled.
                val tz = DateTime.o(System.currentTimeMillis())
                // Adjust the selected time by the local timezone offset
                val date = WDateTime(DateTime.D(event.dateTime.y, TimeSpan.a.c(tz.z)))
                view.showShiftSelection(
                    shift = event.shift,
                    title = event.title,
                    message = event.message,
                    shifts = event.shifts,
                    date = date,
                    startTime = event.startTime,
                    endTime = event.endTime
                )
            }
            is TradeEvent.DateRangeChanged -> view.showDateRange(event.start, event.end)
            is TradeEvent.Success -> {
                // This Success is a cancel outcome, so it is logged as cancel_trade.
                view.logEvent("cancel_trade", success = true)
                view.showTradeCancelled(event.trade, LabelResolver.resolve(presenter.cancelTradeLabel))
            }
            // Refreshed and Dismissed both close the view without logging.
            TradeEvent.Refreshed -> view.close()
            TradeEvent.Dismissed -> view.close()
        }
    }
}
