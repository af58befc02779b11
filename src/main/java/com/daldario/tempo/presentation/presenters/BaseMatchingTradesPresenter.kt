package com.daldario.tempo.presentation.presenters

import com.daldario.tempo.domain.entities.Metadata
import com.daldario.tempo.domain.entities.Shift
import com.daldario.tempo.domain.entities.ShiftTrade
import korlibs.time.wrapped.WDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.DIContext
import org.kodein.di.direct
import org.kodein.di.instance
import unnamed.AppUtils2
import unnamed.Error
import unnamed.ErrorMapper
import unnamed.InAppReviewObservable
import unnamed.Label
import unnamed.LoggedInUserContainer
import unnamed.MatchingTradesFactory
import unnamed.MatchingTradesView
import unnamed.PresenterScope
import unnamed.ScheduleId
import unnamed.SearchedTrades
import unnamed.ShiftTradeInputData
import unnamed.ShiftTradeUiState
import unnamed.Store
import unnamed.StringResourceHolder
import unnamed.UserId
import unnamed.desc
import unnamed.format
import unnamed.labels
import unnamed.states
import unnamed.wrap

abstract class BaseMatchingTradesPresenter(
    di: DI,
    scheduleId: ScheduleId?, shiftId: Shift.Id?, shiftTimes: Shift.Times?, shiftKind: Shift.Kind?, text: String?,
    shiftTradeId: ShiftTrade.Id?,
    userId: UserId?,
    shifts: ArrayList<*>?,
    weekStart: WDateTime?,
    matchingTradeIds: List<*>,
    metadata: Metadata?,
) : DIAware by di {

    /**
     * Must stay above store: the instance() delegates read this context on first access, and the
     * store initializer at construction is that first access.
     */
    override val diContext: DIContext<LoggedInUserContainer> = di.direct.instance()
    private val uiScope: PresenterScope by instance()
    private val storeFactory: MatchingTradesFactory by instance()
    private val inAppReviewObservable: InAppReviewObservable by instance()
    /**
     * One store per presenter, built from the constructor arguments exactly as given, nulls
     * included.
     */
    private val store: Store<ShiftTradeInputData, ShiftTradeUiState, Label> = storeFactory
        .create(scheduleId, shiftId, shiftTimes, shiftKind, text, shiftTradeId, userId, shifts, weekStart, matchingTradeIds, metadata)


    val emptyTrades = StringResourceHolder.matchingTrades
    val emptyShifts = StringResourceHolder.createWithoutMatch
    val emptyCodes = StringResourceHolder.matchingTradesMessage
    val emptyFlags = StringResourceHolder.tradeSent

    val defaultFilter = AppUtils2.DEFAULT_TEXT
    val defaultSort = AppUtils2.BLUE_SLASH_BLUE_20
    private val nothing = SearchedTrades
    private val allValues = nothing

    // Derived state streams
    val isLoading = store.states.map { it.isLoading }.wrap()
    val trades = store.states.map { it.trades }.wrap()
    val activityCodes = store.states.map { it.activityCodes }.wrap()
    val isRefreshing = store.states.map { it.isRefreshing }.wrap()

    /**
     * Everything below is launched in the receiver scope, so cancelling that scope stops both
     * label handling and intent forwarding.
     */
    fun CoroutineScope.bindView(view: MatchingTradesView) {
        store.labels.onEach { label ->
            when (label) {
                is Label.TradeMatchSelected -> view.showMatch(label.tradedShiftId, label.shiftWeekStart, label.matchedTrade)
                is Label.LoadFailed -> view.showError(label.error, ErrorMapper.toUiText(label.error), ErrorMapper.toResourceId(
                    label.error
                )
                ) { view.back() }
                is Label.RefreshFailed -> view.showError(label.error, ErrorMapper.toUiText(label.error), ErrorMapper.toResourceId(
                    label.error
                ), null
                )
                Label.ExitScreen -> view.exit()
                Label.BackScreen -> view.back()
                is Label.CreateTradeSuccessful -> {
                    // With no trade user name, the generic success text is shown instead.
                    val tradedStringResource = label.tradeUserName?.let { tradeUserName ->
                        StringResourceHolder.tradeSentTo.format(tradeUserName)
                    }
                    // A review is requested only from this callback, so only after a successful
                    // create.
                    view.showSuccess(tradedStringResource ?: StringResourceHolder.tradeSentSuccess.desc()) {
                        inAppReviewObservable.requestReview()
                    }
                }
                is Label.CreateFailed -> {
                    // Forbidden and Unexpected errors are shown but not logged.
                    if (label.error !is Error.Forbidden && label.error !is Error.Unexpected) {
                        view.log("create_trade", error = false)
                    }
                    // Unlike load and refresh, the message is the fixed create error text, not the
                    // mapped one.
                    view.showError(label.error, StringResourceHolder.createTradeError.desc(), ErrorMapper.toResourceId(label.error), null)
                }

                // Needed only to cover every label; nothing is shown.
                Label.Cancelled -> {}
            }
        }.launchIn(this)
        // Forward every intent flow to the store
        allValues.map { intents -> intents.onEach { intent -> store.accept(intent) } }
            .forEach { it.launchIn(this) }
        // Runs after the collectors are launched.
        store.init()
    }
}
