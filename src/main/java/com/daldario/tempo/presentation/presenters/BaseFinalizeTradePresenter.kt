/*
 * Connects a finalize-trade screen to a store built for one schedule, shift week and trade. The
 * view's handlers push intents into a shared flow that is forwarded to the store. The store's
 * states are split into per-field flows, and its labels become view calls. Nothing runs until
 * bindEvents is called in a coroutine scope, and everything it launches stops when that scope is
 * cancelled.
 */
package com.daldario.tempo.presentation.presenters

import com.daldario.tempo.domain.entities.Shift
import com.daldario.tempo.domain.entities.ShiftTrade
import com.daldario.tempo.presentation.viewmodels.InAppReviewObservable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.DIContext
import org.kodein.di.direct
import org.kodein.di.instance
import kotlinx.datetime.Clock
import unnamed.Colors
import unnamed.FinalizeTradeView
import unnamed.LoggedInUserContainer
import unnamed.PickupFinalizeTradeStoreFactory
import unnamed.PickupIntent
import unnamed.PresenterScope
import unnamed.ScheduleId
import unnamed.ScreenState
import unnamed.StringResourceHolder
import unnamed.asLabel
import unnamed.format
import unnamed.labels
import unnamed.states
import unnamed.toResourceId
import unnamed.toUiText

/**
 * Subclasses supply the identifiers once. They are only passed to the store factory and are not
 * kept, and shiftId may be null.
 */
abstract class BaseFinalizeTradePresenter(
    di: DI,
    scheduleId: ScheduleId,
    shiftId: Shift.Id?,
    shiftWeek: Shift.ShiftWeek,
    tradeId: ShiftTrade.TradeId,
) : DIAware by di {

    /**
     * This must stay above store: properties initialize top to bottom, and the store initializer
     * resolves storeFactory through this context.
     */
    override val diContext: DIContext<LoggedInUserContainer> = di.direct.instance()

    /**
     * These are lazy lookups, resolved on first access. storeFactory is reached at construction
     * through the store initializer.
     */
    val uiScope: PresenterScope by instance()
    private val storeFactory: PickupFinalizeTradeStoreFactory by instance()
    private val clock: Clock by instance()
    private val inAppReviewObservable: InAppReviewObservable by instance()


    private val store =
            storeFactory.create(
                    scheduleId,
                    shiftId,
                    shiftWeek,
                    tradeId
            )

    // region resources

    private val finalizeTrade = StringResourceHolder.finalizeTrade
    private val confirmAddNewShift = StringResourceHolder.confirmAddNewShift

    private val trading = StringResourceHolder.trading
    private val receiving = StringResourceHolder.receiving
    private val finalizeTradeAlias = finalizeTrade
    private val addShift = StringResourceHolder.addShift
    /**
     * These three messages and tradeMatchedWith are the choices for the success confirmation built
     * in bindViewState.
     */
    private val tradeCreatedMessage = StringResourceHolder.tradeCreatedMessage
    private val shiftAdded = StringResourceHolder.shiftAdded
    private val sentAdminReview = StringResourceHolder.sentAdminReview
    private val tradeMatchedWith = StringResourceHolder.tradeMatchedWith

    private val white = Colors.WHITE
    private val blueSlashBlue20 = Colors.BLUE_SLASH_BLUE_20

    /** The screen's title: finalizing a swap, or confirming an offered shift that is added. */
    val titleWithShift = finalizeTradeAlias
    /**
     * These aliases let the view read titles, header texts and colors directly. titleDefault and
     * confirmHeaderText are the same resource.
     */
    val titleDefault = confirmAddNewShift
    val confirmHeaderText = confirmAddNewShift
    val tradingHeaderText = trading
    val receivingHeaderText = receiving
    val submitText = addShift
    val headerTextColor = white
    val headerBackgroundColor = blueSlashBlue20

    // endregion

    /** What the screen asks of the store: back, close, refresh, submit, and opening either shift. */
    private val intents = MutableSharedFlow<PickupIntent>(extraBufferCapacity = 8)
    /**
     * setupFlows forwards every flow in this list to the store. The list holds only intents, and
     * defaultPlaceholder is the same list.
     */
    private val placeholder: List<Flow<PickupIntent>> = listOf(intents)
    private val defaultPlaceholder = placeholder

    /**
     * tryEmit never suspends. Before bindEvents has a collector running, the intent is dropped.
     * Once collected, up to 8 unconsumed intents are buffered; past that, tryEmit returns false
     * and the newest is lost.
     */
    fun onBackSelected() { intents.tryEmit(PickupIntent.GoBack) }
    fun onCloseSelected() { intents.tryEmit(PickupIntent.Close) }
    fun onRefresh() { intents.tryEmit(PickupIntent.Refresh) }
    fun onSubmit() { intents.tryEmit(PickupIntent.PickupShift) }
    fun onTradeSelected() { intents.tryEmit(PickupIntent.SelectTradeToPickup) }
    fun onShiftSelected(shift: Shift) { intents.tryEmit(PickupIntent.PreviewShift(shift)) }

    // region state flows

    val isLoading =
            store.states.map { it.isLoading }
                    .distinctUntilChanged()

    /**
     * Each of these flows maps one field of the store state through distinctUntilChanged. A
     * collector is therefore notified only when that field changes, such as isProcessing going
     * from false to true, and not on every state update.
     */
    val isProcessing =
            store.states.map { it.isProcessing }
                    .distinctUntilChanged()

    val shift =
            store.states.map { it.shift }
                    .distinctUntilChanged()

    val trade =
            store.states.map { it.trade }
                    .distinctUntilChanged()

    val activityCodes =
            store.states.map { it.activityCodes }
                    .distinctUntilChanged()

    // endregion

    fun CoroutineScope.bindEvents(view: FinalizeTradeView) {
        // Label handling and intent forwarding are launched before store.init() starts the store.
        bindViewState(view)
        setupFlows(defaultPlaceholder)
        store.init()
    }

    private fun CoroutineScope.bindViewState(
        view: FinalizeTradeView
    ) {
        store.labels
            .onEach { state ->
                when (state) {
                    is ScreenState.LoadFailed -> {
                        // A failed first load leaves nothing to show, so the error's callback
                        // exits the screen. A failed refresh passes null and keeps the current
                        // content.
                        view.showError(
                            state.error,
                            state.error.toResourceId(),
                            state.error.toUiText(),
                            { view.exitScreen() }
                        )
                    }
                    is ScreenState.RefreshFailed -> {
                        view.showError(
                            state.error,
                            state.error.toResourceId(),
                            state.error.toUiText(),
                            null
                        )
                    }
                    is ScreenState.PickupFailed -> {
                        // A failed pickup reports false to the review prompt and to the screen
                        // result before the error is shown.
                        inAppReviewObservable.requestReview(false)
                        view.setResult(
                            "finalize_trade",
                            false
                        )
                        view.showError(
                            state.error,
                            state.error.toResourceId(),
                            state.error.toUiText(),
                            null
                        )
                    }
                    is ScreenState.ShowTradePreview -> {
                        view.navigateToTrade(
                            state.scheduleId,
                            state.shiftWeekStart,
                            state.tradeId
                        )
                    }
                    is ScreenState.ShowShiftPreview -> {
                        view.navigateToShift(
                            state.scheduleId,
                            state.shift
                        )
                    }
                    is ScreenState.PickupSuccessful -> {
                        view.setResult(
                            "finalize_trade",
                            true
                        )
                        inAppReviewObservable.requestReview(true)

                        // Admin review takes precedence, then a trade when the view has
                        // tradeShiftId, else a plain added shift. With adminReview false,
                        // tradeShiftId set and offeredUserName empty, the message is
                        // tradeCreatedMessage; with a name, it is tradeMatchedWith filled with
                        // that name.
                        val message = when {
                            state.adminReview -> sentAdminReview.asLabel()
                            view.tradeShiftId != null -> {
                                val offeredUserName = state.offeredUserName
                                if (offeredUserName.isNullOrEmpty()) {
                                    tradeCreatedMessage.asLabel()
                                } else {
                                    tradeMatchedWith.format(offeredUserName)
                                }
                            }
                            else -> shiftAdded.asLabel()
                        }

                        view.showConfirmation(message) {
                            // Refresh goes straight to the store here rather than through intents,
                            // so the intents buffer does not affect it.
                            store.accept(PickupIntent.Refresh)
                        }
                    }
                    is ScreenState.ExitScreen -> view.exitScreen()
                    is ScreenState.BackScreen -> view.navigateBack()
                }
            }
            .launchIn(this)
    }

    // Every intent flow is forwarded to the store while the scope is active.
    private fun CoroutineScope.setupFlows(defaultPlaceholder: List<Flow<PickupIntent>>) {
        // The parameter shadows the property of the same name. Each flow gets its own coroutine in
        // the receiver scope.
        defaultPlaceholder
            .map { flow -> flow.onEach { action -> store.accept(action) } }
            .forEach { it.launchIn(this) }
    }
}
