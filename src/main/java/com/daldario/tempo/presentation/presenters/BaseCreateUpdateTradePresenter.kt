package com.daldario.tempo.presentation.presenters

import com.daldario.tempo.domain.entities.Shift
import com.daldario.tempo.domain.entities.ShiftRangeChecks
import com.daldario.tempo.domain.entities.ShiftTrade
import com.daldario.tempo.utilities.toDateTime
import com.daldario.tempo.utilities.toDateTimeTz
import korlibs.time.DateTime
import korlibs.time.DateTimeRange
import korlibs.time.Time
import korlibs.time.hours
import korlibs.time.plus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.DIContext
import org.kodein.di.direct
import org.kodein.di.instance
import org.kodein.di.provider
import unnamed.Clock2
import unnamed.ColorResource
import unnamed.Colors
import unnamed.CreateUpdateShiftTradeFactory
import unnamed.CreateUpdateTradeView
import unnamed.Icons
import unnamed.ImageResource
import unnamed.InAppReviewObservable
import unnamed.PresenterContext
import unnamed.PresenterScope
import unnamed.ScheduleAction
import unnamed.Store
import unnamed.StringResource
import unnamed.Strings
import unnamed.TradeEvent
import unnamed.TradeSource
import unnamed.TradeState
import unnamed.asCommonFlow
import unnamed.desc
import unnamed.format
import unnamed.labels
import unnamed.states

/**
 * Presenter for managing logic and state for creating a trade of a Shift
 */
abstract class BaseCreateUpdateTradePresenter(
    di: DI,
    source: TradeSource?,
    shiftId: Shift.Id?,
    shiftDetails: Shift.Details?,
    tradeId: ShiftTrade.Id?
) : DIAware by di {

    /**
     * The context is resolved once, at construction, and scopes every `by instance()` lookup below
     * to the presenter.
     */
    override val diContext: DIContext<PresenterContext> = di.direct.provider<DIContext<PresenterContext>>()()

    private val uiScope: PresenterScope by instance()

    private val clock: Clock2 by instance()

    private val storeFactoryUpdate: CreateUpdateShiftTradeFactory by instance()

    private val inAppReviewObservable: InAppReviewObservable by instance()

    /**
     * This is built during construction, so the DI bindings must already resolve here; source,
     * details, shift id and trade id are passed through unchanged.
     */
    val store: Store<ScheduleAction, TradeState, TradeEvent> =
        storeFactoryUpdate.create(source, shiftDetails, shiftId, tradeId)

    val titleShiftTrade: StringResource = Strings.titleShiftTrade
    val labelEditTrade: StringResource = Strings.labelEditTrade
    val buttonClose: StringResource = Strings.buttonClose
    val messageInvalidTrade: StringResource = Strings.messageInvalidTrade
    val iconPerson: StringResource = Strings.iconPerson
    val labelWith: StringResource = Strings.labelWith
    val labelAnyone: StringResource = Strings.labelAnyone
    val labelSelectedUser: StringResource = Strings.labelSelectedUser
    val labelFindUser: StringResource = Strings.labelFindUser
    val labelNoAgents: StringResource = Strings.labelNoAgents
    val labelWillingToAccept: StringResource = Strings.labelWillingToAccept
    val labelAnyTime: StringResource = Strings.labelAnyTime
    val labelShiftStart: StringResource = Strings.labelShiftStart
    val labelShiftEnd: StringResource = Strings.labelShiftEnd
    val labelNextDay: StringResource = Strings.labelNextDay
    val labelCreateTrade: StringResource = Strings.labelCreateTrade
    val labelSendTrade: StringResource = Strings.labelSendTrade
    val labelUpdateTrade: StringResource = Strings.labelUpdateTrade
    val labelExpirationPast: StringResource = Strings.labelExpirationPast
    val labelNoDates: StringResource = Strings.labelNoDates
    val labelChange: StringResource = Strings.labelChange
    val labelShiftOverlapsDay: StringResource = Strings.labelShiftOverlapsDay
    val labelShiftTradeInvalid: StringResource = Strings.labelShiftTradeInvalid
    val labelOffered: StringResource = Strings.labelOffered
    val labelCancelTrade: StringResource = Strings.labelCancelTrade
    val labelTradeSent: StringResource = Strings.labelTradeSent
    val labelTradeCanceled: StringResource = Strings.labelTradeCanceled
    val labelComment: StringResource = Strings.labelComment
    /**
     * A non-null tradeId means an existing trade is being edited, so the saving label reads as
     * updating rather than creating.
     */
    val labelSaving: StringResource = if (tradeId != null) Strings.labelUpdating else Strings.labelCreating
    val labelCancelling: StringResource = Strings.labelCancelling
    val labelLoadingUser: StringResource = Strings.labelLoadingUser
    val labelExpirationDate: StringResource = Strings.labelExpirationDate

    val colorPrimary: ColorResource = Colors.primary
    val colorEnabledButton: ColorResource = Colors.enabledButton
    val colorDisabledButton: ColorResource = Colors.disabledButton
    val colorDisabledButtonText: ColorResource = Colors.disabledButtonText

    val runningLateEnabled: ImageResource = Icons.runningLateEnabled
    val runningLateDisabled: ImageResource = Icons.runningLateDisabled
    val iconPersonRes: ImageResource = Icons.person

    init {
        store.states.map { it.shift }.asCommonFlow()
        store.states.map { it.trade }.asCommonFlow()
        store.states.map { it.isLoading }.asCommonFlow()
        store.states.map { it.isSaving }.asCommonFlow()
        store.states.map { it.isSubmitEnabled }.asCommonFlow()
        store.states.map { it.isValid }.asCommonFlow()
        store.states.map { it.availableDates }.asCommonFlow()
        store.states.map { it.isTimeRangeEnabled }.asCommonFlow()
        store.states.map { it.startTime }.asCommonFlow()
        store.states.map { it.endTime }.asCommonFlow()
        store.states.map { it.expiration }.asCommonFlow()
        store.states.map { it.shifts }.asCommonFlow()
        store.states.map { it.timezoneOffset }.asCommonFlow()
        store.states.map { it.selectedDates.isEmpty() }.asCommonFlow()
        store.states.map { it.trade != null }.asCommonFlow()
        store.states.map { it.shift != null }.asCommonFlow()
        store.states.map { it.isLoading || it.isSaving }.asCommonFlow()
        store.states.map { !it.isLoading }.asCommonFlow()
        store.states.map { it.getDescriptions() }.asCommonFlow()
        store.states.map { !it.isSaving }.asCommonFlow()
        store.states.map { it.trade?.isEditable ?: false }.asCommonFlow()
        store.states.map { if (it.isTradeEditable()) labelUpdateTrade else labelCreateTrade }.asCommonFlow()
        store.states.map { it.isTimeRangeEnabled && it.isValid }.asCommonFlow()
        store.states.map { it.expiration.value }.asCommonFlow()
        store.states.map { it.selectedDates }.distinctUntilChanged().asCommonFlow()
    }

    val flowBindings: Sequence<BaseCreateUpdateTradePresenter.() -> Flow<*>> = emptySequence()

    val bindings = flowBindings

    /**
     * Returns whether the trade held by the given state is valid and editable.
     */
    fun TradeState.isTradeEditable(): Boolean {
        // A missing trade counts as not editable.
        return trade?.isEditable ?: false
    }

    /**
     * This reads the current state once per access and does not track later state changes.
     */
    val submitButtonColor: ColorResource
        get() = if (store.state.isSaving) Colors.primaryDisabled else Colors.primary

    /**
     * Label collection is launched before store.init() so that events emitted while the store
     * initialises have a collector.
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
        val selectedDates = selectedDates
        if (selectedDates.isEmpty()) {
            descriptions.add(labelNoDates.desc())
        }
        // With the time range off, the whole day counts. For example, a date at 00:00 becomes
        // 00:00–24:00, or 09:00–17:00 with a 09:00–17:00 range.
        val timeFrom = if (isTimeRangeEnabled) startTime.value else Time(0.hours)
        val timeTo = if (isTimeRangeEnabled) endTime.value else Time(24.hours)
        val upcomingRanges = availableDates
            .filter { selectedDates.contains(it) }
            .map { DateTimeRange(it.value + timeFrom, it.value + timeTo) }
            .filter { it.from - timezoneOffset >= DateTime.now() }

        // Accepted days on which another of the user's shifts already overlaps
        descriptions.addAll(
            upcomingRanges
                .filter { range ->
                    shifts.filter { it.id != shift?.id }.any { ShiftRangeChecks.overlaps(range, it) }
                }
                .map { range ->
                    val dayName = listOf(
                        "Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"
                    )[range.from.dayOfWeek.index0]
                    labelShiftOverlapsDay.format(dayName)
                }
        )

        // Selected days whose accepted start time has already passed
        descriptions.addAll(
            selectedDates
                .filter { it.value.dateTimeDayStart + timeFrom.encoded - timezoneOffset < DateTime.now() }
                .map { date ->
                    val dayName = listOf(
                        "Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"
                    )[date.value.dayOfWeek.index0]
                    // The offset is truncated to whole hours, so +5.5h is shown as 5.
                    labelOffered.format(dayName, timezoneOffset.hours.toInt())
                }
        )
        // An empty list means no blocking message, which isSubmitEnabled requires for a new trade.
        return descriptions
    }

    val TradeState.isSubmitEnabled: Boolean
        get() {
            // The clock time is converted to local time because expiration.value is compared as a
            // local value.
            val now = clock.now().toDateTime().toDateTimeTz()
            val isBeforeExpiration = expiration.value > now.local
            // An editable trade only needs to be valid and unexpired. Otherwise the store must
            // also be idle, with no loading or saving, and getDescriptions() must return nothing.
            return (isTradeEditable() && isBeforeExpiration && isValid) ||
                (isBeforeExpiration && !isLoading && isValid && getDescriptions().isEmpty() && !isSaving)
        }
}
