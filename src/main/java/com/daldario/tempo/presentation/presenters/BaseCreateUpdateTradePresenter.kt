/*
 * Drives the screen for creating or editing a trade of one shift. It builds an MVIKotlin store
 * from the schedule, week, shift and optional trade ids, and exposes string resources plus checks
 * derived from the store's TradeState. attachView forwards the store's labels to the view,
 * launches any binding flows in the caller's scope and then initializes the store. getDescriptions
 * gathers the messages that explain why a trade can't be sent, and isSubmitEnabled combines them
 * with expiration, loading and shift validity. The DI context, clock and store are all resolved
 * while the object is constructed.
 */
package com.daldario.tempo.presentation.presenters

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.daldario.tempo.domain.entities.Shift
import com.daldario.tempo.domain.entities.ShiftRangeChecks
import com.daldario.tempo.domain.entities.ShiftTrade
import com.daldario.tempo.domain.stores.shifttrading.createupdateshifttrade.CreateUpdateShiftTradeStore
import korlibs.time.DateTime
import korlibs.time.DateTimeRange
import korlibs.time.Time
import korlibs.time.TimezoneOffset
import korlibs.time.hours
import korlibs.time.plus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.datetime.Clock
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.DIContext
import org.kodein.di.direct
import org.kodein.di.instance
import unnamed.CreateUpdateTradeView
import unnamed.LoggedInUserContainer
import unnamed.ScheduleAction
import unnamed.ScheduleId
import unnamed.StringResource
import unnamed.StringResourceHolder as Strings
import unnamed.TradeEvent
import unnamed.TradeState
import unnamed.desc
import unnamed.format

/**
 * Presenter for managing logic and state for creating a trade of a Shift
 */
abstract class BaseCreateUpdateTradePresenter(
    di: DI,
    scheduleId: ScheduleId,
    shiftId: Shift.Id,
    shiftWeek: Shift.ShiftWeek,
    tradeId: ShiftTrade.TradeId?
) : DIAware by di {

    /**
     * The context is resolved once, at construction, and scopes every `by instance()` lookup below
     * to the signed-in user.
     */
    override val diContext: DIContext<LoggedInUserContainer> = di.direct.instance<DIContext<LoggedInUserContainer>>()

    /**
     * Supplies the current instant for the expiration check in isSubmitEnabled.
     */
    private val clock: Clock by instance()

    private val storeFactoryUpdate: CreateUpdateShiftTradeStore by instance()

    /**
     * This is built during construction, so the DI bindings must already resolve here; schedule,
     * week, shift id and trade id are passed through unchanged.
     */
    val store: Store<ScheduleAction, TradeState, TradeEvent> =
        storeFactoryUpdate.create(scheduleId, shiftWeek, shiftId, tradeId)

    val titleShiftTrade: StringResource = Strings.createTrade
    val labelEditTrade: StringResource = Strings.editTradeLabel
    val buttonClose: StringResource = Strings.closeButton
    val messageInvalidTrade: StringResource = Strings.invalidTrade
    val labelWillingToAccept: StringResource = Strings.willingToAccept
    val labelAnyTime: StringResource = Strings.anyTime
    val labelShiftStart: StringResource = Strings.shiftStart
    val labelShiftEnd: StringResource = Strings.shiftEnd
    val labelNextDay: StringResource = Strings.nextDay
    val labelCreateTrade: StringResource = Strings.createTrade
    val labelSendTrade: StringResource = Strings.sendTrade
    val labelUpdateTrade: StringResource = Strings.updateTradeButton
    val labelExpirationPast: StringResource = Strings.expirationPastDate
    val labelNoDates: StringResource = Strings.noDatesWillingToAcceptSelected
    val labelShiftOverlapsDay: StringResource = Strings.shiftOverlapsDay
    val labelShiftTradeInvalid: StringResource = Strings.shiftTradeInvalid
    val labelOffered: StringResource = Strings.tradingOffered
    val labelCancelTrade: StringResource = Strings.cancelTradeLabel
    val labelTradeSent: StringResource = Strings.tradeCreatedMessage
    val labelTradeCanceled: StringResource = Strings.tradeCanceledMessage
    /**
     * A non-null trade id means an existing trade is being edited, so the progress text reads as
     * updating rather than creating.
     */
    val labelSaving: StringResource = if (tradeId != null) Strings.updatingTrade else Strings.creatingTrade
    val labelCancelling: StringResource = Strings.cancellingTrade
    val labelExpirationDate: StringResource = Strings.expirationDate

    /**
     * Each entry maps the presenter to a flow for attachView to collect; this property is not open
     * and is empty, so no extra flows are launched from it.
     */
    val flowBindings: Sequence<BaseCreateUpdateTradePresenter.() -> Flow<*>> = emptySequence()

    val bindings = flowBindings

    /**
     * Returns whether the trade held by the given state is valid and editable.
     */
    fun TradeState.isTradeEditable(): Boolean {
        // A missing existing trade yields false; otherwise editing must be enabled and the trade
        // must still be Unmatched.
        return existingTrade?.let { editTradeEnabled && it.state == ShiftTrade.State.Unmatched } ?: false
    }

    /**
     * The label and binding collectors are launched in the receiver scope and end with it;
     * store.init() is called only after both are launched.
     */
    fun CoroutineScope.attachView(view: CreateUpdateTradeView) {
        store.labels
            .onEach { label -> view.onTradeEvent(this@BaseCreateUpdateTradePresenter, label) }
            .launchIn(this)
        bindings
            .map { it(this@BaseCreateUpdateTradePresenter) }
            .forEach { it.launchIn(this) }
        store.init()
    }

    fun TradeState.getDescriptions(): ArrayList<Any> {
        val descriptions = ArrayList<Any>()
        val selectedDates = willingToAcceptDatesLocal
        // An empty selection adds this message, and the later checks then add nothing because both
        // start from the selected dates.
        if (selectedDates.isEmpty()) {
            descriptions.add(labelNoDates.desc())
        }
        // Without specific times, the window spans the whole day, from 0h to 24h.
        val timeFrom = if (allowSpecificTimesToAccept) tradeAcceptanceStartTimeLocal.value.encoded else 0.hours
        val timeTo = if (allowSpecificTimesToAccept) tradeAcceptanceEndTimeLocal.value.encoded else 24.hours
        // Each selected day of the week becomes an instant window: the local day start plus the
        // window bounds, shifted back by the UTC offset. With offset +2h and timeFrom 9h, a day
        // starting at 00:00 gives a window from 07:00 UTC. Windows that have already begun are
        // dropped before the overlap check.
        val upcomingRanges = datesInWeekLocal
            .filter { selectedDates.contains(it) }
            .map { DateTimeRange(it.value.dateTimeDayStart + timeFrom - timezoneOffset, it.value.dateTimeDayStart + timeTo - timezoneOffset) }
            .filter { it.from >= DateTime.now() }

        // Accepted days on which another of the user's shifts already overlaps
        descriptions.addAll(
            upcomingRanges
                .filter { range ->
                    scheduleShifts.filter { it.id != tradedShift?.id }.any { ShiftRangeChecks.isShiftInRange(range, it) }
                }
                .map { range ->
                    val dayName = listOf(
                        "Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"
                    )[range.from.dayOfWeek.index0]
                    // The localized overlap message receives the English day name.
                    labelShiftOverlapsDay.format(dayName)
                }
        )

        // Selected days whose accepted start time has already passed
        descriptions.addAll(
            selectedDates
                .filter { it.value.dateTimeDayStart + timeFrom - timezoneOffset < DateTime.now() }
                .map { date ->
                    val dayName = listOf(
                        "Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"
                    )[date.value.dayOfWeek.index0]
                    // The offset's hours pass through toInt(), so an offset of +5:30 is passed as
                    // 5.
                    labelOffered.format(dayName, timezoneOffset.hours.toInt())
                }
        )
        // An empty list means nothing blocks the trade; isSubmitEnabled relies on that.
        return descriptions
    }

    /**
     * Submit can be enabled in two ways, and both need the expiration still ahead and a valid
     * shift. An editable existing trade passes regardless of loading or descriptions. Any other
     * state also needs loading finished, matching trades loaded and getDescriptions() empty.
     */
    val TradeState.isSubmitEnabled: Boolean
        get() {
            // expiration.value is an instant, compared with the clock's.
            val now = DateTime.fromUnixMillis(clock.now().toEpochMilliseconds())
            // An expiration equal to now counts as expired.
            val isBeforeExpiration = expiration.value > now
            return (isTradeEditable() && isBeforeExpiration && !invalidShift) ||
                (isBeforeExpiration && !loading && !invalidShift && getDescriptions().isEmpty() && !loadingMatchingTrades)
        }
}

/** The agent's offset from UTC, which turns the week's local days into instants. */
private val TradeState.timezoneOffset
    get() = TimezoneOffset.local(DateTime.now()).time
