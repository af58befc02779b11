/*
 * Presenter that wires a matching-trades screen to a store built eagerly from the constructor
 * arguments. Button handlers push intents into one shared flow, and bindView forwards that flow
 * into the store. Store state is split into separate mapped and wrapped streams for the view.
 * Store labels become view calls such as navigation, errors and the success message. bindView must
 * run in a live coroutine scope before intents reach the store, and it calls store.init last.
 */
package com.daldario.tempo.presentation.presenters

import com.daldario.tempo.domain.entities.Metadata
import com.daldario.tempo.domain.entities.SearchedTrade
import com.daldario.tempo.domain.entities.Shift
import com.daldario.tempo.domain.entities.ShiftTrade
import com.daldario.tempo.presentation.viewmodels.InAppReviewObservable
import korlibs.time.DateTimeRange
import korlibs.time.wrapped.WDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.DIContext
import org.kodein.di.direct
import org.kodein.di.instance
import unnamed.Colors
import unnamed.Error
import unnamed.ErrorMapper
import unnamed.Label
import unnamed.LoggedInUserContainer
import unnamed.MatchingTradesFactory
import unnamed.MatchingTradesView
import unnamed.PresenterScope
import unnamed.ScheduleId
import unnamed.ShiftTradeInputData
import unnamed.ShiftTradeUiState
import unnamed.Store
import unnamed.StringResourceHolder
import unnamed.UserId
import unnamed.asUiText
import unnamed.format
import unnamed.labels
import unnamed.states
import unnamed.wrap

abstract class BaseMatchingTradesPresenter(
    di: DI,
    scheduleId: ScheduleId, shiftId: Shift.Id, shiftWeek: Shift.ShiftWeek, text: String?,
    shiftTradeId: ShiftTrade.TradeId?,
    userId: UserId?,
    acceptableIntervals: List<DateTimeRange>,
    expiration: WDateTime,
    matchingTradeIds: List<ShiftTrade.TradeId>,
    metadata: Metadata?,
) : DIAware by di {

    /**
     * Resolved immediately at construction, so the later instance() lookups resolve within this
     * logged-in-user context.
     */
    override val diContext: DIContext<LoggedInUserContainer> = di.direct.instance()
    private val uiScope: PresenterScope by instance()
    private val storeFactory: MatchingTradesFactory by instance()
    private val inAppReviewObservable: InAppReviewObservable by instance()
    /**
     * The store is created once per presenter, and every constructor argument is passed straight
     * through to the factory.
     */
    private val store: Store<ShiftTradeInputData, ShiftTradeUiState, Label> = storeFactory
        .create(scheduleId, shiftId, shiftWeek, text, shiftTradeId, userId, acceptableIntervals, expiration, matchingTradeIds, metadata)


    val title = StringResourceHolder.matchingTrades
    val noThanksButtonText = StringResourceHolder.createWithoutMatch
    val matchingTradesMessage = StringResourceHolder.matchingTradesMessage
    val progressMessage = StringResourceHolder.tradeSent

    val messageTextColor = Colors.WHITE
    val messageBackgroundColor = Colors.BLUE_SLASH_BLUE_20

    /** What the screen asks of the store: back, close, refresh, pick a trade, or send the proposal unmatched. */
    private val intents = MutableSharedFlow<ShiftTradeInputData>(extraBufferCapacity = 8)
    /**
     * bindView forwards each flow in this list to the store, so a flow added here is forwarded the
     * same way.
     */
    private val nothing: List<Flow<ShiftTradeInputData>> = listOf(intents)
    private val allValues = nothing

    /**
     * With no collector yet, meaning bindView has not run, a tryEmit value is dropped. When the
     * 8-slot buffer is full, tryEmit returns false and the ignored result means that intent is
     * lost.
     */
    fun onBackClicked() { intents.tryEmit(ShiftTradeInputData.BackScreen) }
    fun onCloseClicked() { intents.tryEmit(ShiftTradeInputData.ExitScreen) }
    /**
     * Refreshing emits SelectTrade, not a separate refresh intent.
     */
    fun refresh() { intents.tryEmit(ShiftTradeInputData.SelectTrade) }
    fun onTradeClicked(trade: SearchedTrade) { intents.tryEmit(ShiftTradeInputData.TradeMatch(trade)) }
    fun onNoThanksClicked() { intents.tryEmit(ShiftTradeInputData.Submit) }

    // Derived state streams
    val isLoading = store.states.map { it.isLoading }.wrap()
    val trades = store.states.map { it.trades }.wrap()
    val activityCodes = store.states.map { it.activityCodes }.wrap()
    val isRefreshing = store.states.map { it.isRefreshing }.wrap()
    /**
     * isBusy is fed by the state's isSubmitting flag.
     */
    val isBusy = store.states.map { it.isSubmitting }.wrap()

    fun CoroutineScope.bindView(view: MatchingTradesView) {
        // Collection runs in the receiver scope and stops when that scope is cancelled.
        store.labels.onEach { label ->
            when (label) {
                is Label.TradeMatchSelected -> view.onTradeMatched(label.tradedShiftId, label.shiftWeekStart, label.matchedTrade)
                is Label.LoadFailed -> view.showError(label.error, ErrorMapper.toUiText(label.error), ErrorMapper.toResourceId(
                    label.error
                )
                ) { view.back() }
                is Label.RefreshFailed -> view.showError(label.error, ErrorMapper.toUiText(label.error), ErrorMapper.toResourceId(
                    label.error
                ), null
                )
                Label.ExitScreen -> view.dismiss()
                Label.BackScreen -> view.back()
                is Label.CreateTradeSuccessful -> {
                    // A null tradeUserName falls back to the plain tradeSent text on the next
                    // line.
                    val tradedStringResource = label.tradeUserName?.let { tradeUserName ->
                        StringResourceHolder.tradeSentTo.format(tradeUserName)
                    }
                    // The trailing lambda is the point where an in-app review is requested.
                    view.renderState(tradedStringResource ?: StringResourceHolder.tradeSent.asUiText()) {
                        inAppReviewObservable.requestReview()
                    }
                }
                is Label.CreateFailed -> {
                    // Only errors other than Forbidden and Unexpected are logged as a failed
                    // create_trade event.
                    if (label.error !is Error.Forbidden && label.error !is Error.Unexpected) {
                        view.logEvent("create_trade", false)
                    }
                    // Unlike the load and refresh failures, the title is fixed rather than mapped
                    // from the error.
                    view.showError(label.error, StringResourceHolder.createTradeErrorTitle.asUiText(), ErrorMapper.toResourceId(label.error), null)
                }

                // Cancellation needs no view reaction.
                Label.Cancelled -> {}
            }
        }.launchIn(this)
        // Forward every intent flow to the store
        allValues.map { intents -> intents.onEach { intent -> store.accept(intent) } }
            .forEach { it.launchIn(this) }
        // Called only after the label collector and intent forwarding have been launched in this
        // scope.
        store.init()
    }
}
