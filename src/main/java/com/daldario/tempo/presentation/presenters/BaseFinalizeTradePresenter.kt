package com.daldario.tempo.presentation.presenters

import com.daldario.tempo.domain.entities.Shift
import com.daldario.tempo.domain.entities.ShiftTrade
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.DIContext
import org.kodein.di.direct
import org.kodein.di.instance
import unnamed.AppUtils2
import unnamed.Clock
import unnamed.FinalizeTradeView
import unnamed.InAppReviewObservable
import unnamed.Placeholder
import unnamed.PresenterScope
import unnamed.ScheduleId
import unnamed.ScopeContext
import unnamed.ScreenState
import unnamed.ShiftDialogAction
import unnamed.StoreFactory
import unnamed.StringResourceHolder
import unnamed.distinctUntilChanged
import unnamed.formatStringResourceHolder
import unnamed.getResourceString
import unnamed.labels
import unnamed.states
import unnamed.toResourceId
import unnamed.toUiText

abstract class BaseFinalizeTradePresenter(
    di: DI,
    scheduleId: ScheduleId,
    shiftId: Shift.ShiftId,
    shiftWeek: Shift.ShiftWeek,
    tradeId: ShiftTrade.TradeId,
) : DIAware by di {

    /**
     * Must stay above the store property: the lazy instance() delegates resolve through diContext,
     * and the store initializer reads storeFactory while the presenter is being constructed.
     */
    override val diContext: DIContext<ScopeContext> = di.direct.instance()

    val uiScope: PresenterScope by instance()
    private val storeFactory: StoreFactory by instance()
    private val clock: Clock by instance()
    private val inAppReviewObservable: InAppReviewObservable by instance()


    /**
     * Built once per presenter for this schedule, shift, week and trade; every state flow and
     * label below reads from this one store.
     */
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
    private val tradeCreatedMessage = StringResourceHolder.tradeCreatedMessage
    private val shiftAdded = StringResourceHolder.shiftAdded
    private val sentAdminReview = StringResourceHolder.sentAdminReview
    private val tradeMatchedWith = StringResourceHolder.tradeMatchedWith

    private val white = AppUtils2.WHITE
    private val blueSlashBlue20 = AppUtils2.BLUE_SLASH_BLUE_20

    // endregion

    private val placeholder = Placeholder
    private val defaultPlaceholder = placeholder

    // region state flows

    private val isLoading =
            store.states.map { it.isLoading }
                    .distinctUntilChanged()

    private val isProcessing =
            store.states.map { it.isProcessing }
                    .distinctUntilChanged()

    private val shift =
            store.states.map { it.shift }
                    .distinctUntilChanged()

    private val trade =
            store.states.map { it.trade }
                    .distinctUntilChanged()

    private val activityCodes =
            store.states.map { it.activityCodes }
                    .distinctUntilChanged()

    // endregion

    fun CoroutineScope.bindEvents(view: FinalizeTradeView) {
        // Label collection and intent forwarding are launched before store.init() is called, so
        // the store is started only after both are wired.
        bindViewState(view)
        setupFlows(defaultPlaceholder)
        store.init()
    }

    private fun CoroutineScope.bindViewState(
        view: FinalizeTradeView
    ) {
        // Collection runs in the caller's scope and stops when that scope is cancelled.
        store.labels
            .onEach { state ->
                when (state) {
                    is ScreenState.LoadFailed -> {
                        // Dismissing a load failure closes the screen; refresh and pickup failures
                        // pass no callback, so the screen stays open.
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
                        // The false result is recorded before the error is shown, under the same
                        // key that a successful pickup sets to true.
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
                        view.showTradePreview(
                            state.scheduleId,
                            state.shiftWeekStart,
                            state.tradeId
                        )
                    }
                    is ScreenState.ShowShiftPreview -> {
                        view.showShiftPreview(
                            null,
                            null,
                            null
                        )
                    }
                    is ScreenState.PickupSuccessful -> {
                        view.setResult(
                            "finalize_trade",
                            true
                        )

                        // Admin review takes priority over a trade offer. With an offer but a null
                        // or empty offered name, the generic trade-created text is used. Without
                        // an offer, the shift-added text is used.
                        val message = when {
                            state.adminReview -> sentAdminReview.getResourceString()
                            view.tradeOffer() != null -> {
                                val offeredUserName = state.offeredUserName
                                if (offeredUserName.isNullOrEmpty()) {
                                    tradeCreatedMessage.getResourceString()
                                } else {
                                    tradeMatchedWith.formatStringResourceHolder(offeredUserName)
                                }
                            }
                            else -> shiftAdded.getResourceString()
                        }

                        view.showSuccess(message) {
                            // The reload runs only when the user dismisses the success message,
                            // not when it is shown.
                            store.accept(ShiftDialogAction.Load)
                        }
                    }
                    ScreenState.ExitScreen -> view.exitScreen()
                    ScreenState.BackScreen -> view.navigateBack()
                }
            }
            .launchIn(this)
    }

    // Every intent flow is forwarded to the store while the scope is active.
    private fun CoroutineScope.setupFlows(defaultPlaceholder: Placeholder) {
        defaultPlaceholder
            .map { flow -> flow.onEach { action -> store.accept(action) } }
            .forEach { it.launchIn(this) }
    }
}
