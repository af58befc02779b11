/*
 * Wraps an MVIKotlin store for reviewing a shift trade. The store is built at construction from a
 * DI-provided factory and the constructor arguments. Slices of its state are exposed as
 * CommonFlows for the UI. One-shot labels are answered by casting itself to
 * TradeReviewPresenterImpl and calling its error, navigation, message and analytics methods.
 * Nothing reaches the label handler until setupFlows is called, which starts label collection and
 * then initializes the store.
 */
package com.daldario.tempo.presentation.presenters

import unnamed.Store
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import com.daldario.tempo.domain.entities.BulkUpdateShiftTradeResponse
import com.daldario.tempo.domain.entities.Shift
import com.daldario.tempo.domain.entities.ShiftTrade
import com.daldario.tempo.util.coroutines.CommonFlow
import korlibs.time.wrapped.WDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.DIContext
import org.kodein.di.direct
import org.kodein.di.instance
import unnamed.ErrorTexts
import unnamed.LoadErrorAction
import unnamed.PresenterContext
import unnamed.PresenterLifecycle
import unnamed.PresenterScope
import unnamed.ShiftDetails
import unnamed.StringDescs
import unnamed.Strings
import unnamed.TradeReviewFactory
import unnamed.TradeReviewIntent
import unnamed.TradeReviewLabel
import unnamed.TradeReviewPresenter
import unnamed.TradeReviewPresenterImpl
import unnamed.TradeReviewState
import unnamed.UpdateErrorAction
import unnamed.asCommonFlow

abstract class BaseTradeReviewPresenter(
    di: DI,
    lifecycle: PresenterLifecycle,
    initiatorDate: WDate,
    shiftId: Shift.Id,
    employeeNumber: ShiftTrade.Participant,
    tradeId: ShiftTrade.State,
) : DIAware, TradeReviewPresenter {

    override val di = di

    /**
     * Resolved eagerly from the container while the object is being built, unlike the delegated
     * properties below, which resolve on first access.
     */
    override val diContext: DIContext<PresenterContext> = di.direct.instance()

    private val uiScope: PresenterScope by instance()

    private val storeFactory: TradeReviewFactory by instance()

    /**
     * Creating the store here reads storeFactory, so that delegate resolves during construction as
     * well.
     */
    private val store: Store<TradeReviewIntent, TradeReviewState, TradeReviewLabel> =
        storeFactory.create(lifecycle, initiatorDate.value, shiftId, employeeNumber, tradeId)

    private val clock: Clock by instance()

    val isLoading: CommonFlow<Boolean> =
        store.states.map { it.isLoading }.asCommonFlow()

    val isSaving: CommonFlow<Boolean> =
        store.states.map { it.isSaving }.asCommonFlow()

    /**
     * While the store has no details yet, this and the other details-based flows emit null rather
     * than failing.
     */
    val shiftDetails: CommonFlow<ShiftDetails?> =
        store.states.map { it.details?.shiftDetails }.asCommonFlow()

    val shiftTrade: CommonFlow<ShiftTrade?> =
        store.states.map { it.details?.shiftTrade }.asCommonFlow()

    val counterTrade: CommonFlow<ShiftTrade?> =
        store.states.map { it.details?.counterTrade }.asCommonFlow()

    private val tradeInfo =
        store.states.map { it.details?.info }.asCommonFlow()

    private val selectedShift =
        store.states.map { it.details?.selectedShift }.asCommonFlow()

    val isCancellable: CommonFlow<Boolean?> =
        store.states.map { it.details?.isCancellable }.asCommonFlow()

    val isApproved: CommonFlow<Boolean?> =
        store.states.map { it.details?.isApproved }.asCommonFlow()

    /**
     * The trade-cancelled resource, shown only after a cancellation whose status is not Error.
     */
    private val messages = Strings.tradeCancelled

    /**
     * onEach only adds the side effect, so handleEvent runs only once this flow is collected in
     * setupFlows.
     */
    private val events: Flow<TradeReviewLabel> = store.labels.onEach(::handleEvent)

    private suspend fun handleEvent(event: TradeReviewLabel) {
        // Subclasses must also be TradeReviewPresenterImpl; any other subclass throws
        // ClassCastException on the first label.
        val presenter = this as TradeReviewPresenterImpl
        when (event) {
            is TradeReviewLabel.LoadError ->
                presenter.showError(
                    event.error,
                    ErrorTexts.title(event.error),
                    ErrorTexts.message(event.error),
                    LoadErrorAction(0, this),
                )

            is TradeReviewLabel.UpdateError ->
                presenter.showError(
                    event.error,
                    ErrorTexts.title(event.error),
                    ErrorTexts.message(event.error),
                    UpdateErrorAction(this, 0),
                )

            TradeReviewLabel.Finished -> presenter.finish()
            TradeReviewLabel.Closed -> presenter.close()

            is TradeReviewLabel.ShiftSelected -> {
                presenter.analytics.logEvent("trade_review_shift_selected", null)

                // Reads the store's current state, not the label, so a ShiftSelected arriving
                // before details or shiftDetails are set throws IllegalArgumentException.
                val details = requireNotNull(store.state.details)
                val shiftDetails = requireNotNull(details.shiftDetails)
                presenter.showShiftTrade(
                    shiftDetails.trade.shiftTrade,
                    event.shift,
                )
            }

            is TradeReviewLabel.PreviewInitiatorShift -> {
                presenter.analytics.logEvent("trade_review_preview_shift", null)
                // Both initiator and recipient previews log the same event name, so analytics
                // cannot tell them apart.
                presenter.previewInitiatorShift(
                    event.shift,
                )
            }

            is TradeReviewLabel.PreviewRecipientShift -> {
                presenter.analytics.logEvent("trade_review_preview_shift", null)
                presenter.previewRecipientShift(
                    event.shift,
                )
            }

            is TradeReviewLabel.CancelResult -> {
                // A missing status still counts as a successful cancellation
                if (event.response.status != BulkUpdateShiftTradeResponse.Status.Error) {
                    presenter.showMessage(StringDescs.resource(messages))
                }

                // The logged flag uses the same test as the message, so it is true for any status
                // other than Error.
                presenter.analytics.logEvent("cancel_trade", event.response.status != BulkUpdateShiftTradeResponse.Status.Error)
            }

            is TradeReviewLabel.CancelError -> {
                // Unlike load and update errors, which pass a LoadErrorAction or
                // UpdateErrorAction, a cancel error passes null as its action.
                presenter.showError(
                    event.error,
                    ErrorTexts.title(event.error),
                    ErrorTexts.message(event.error),
                    null,
                )

                // Logged as a failure whatever the error was.
                presenter.analytics.logEvent("cancel_trade", false)
            }
        }
    }

    fun setupFlows() {
        uiScope.launch {
            // Collection runs as a child of the uiScope coroutine and stops when that scope is
            // cancelled. It is launched before store.init() is called.
            events.launchIn(this)

            store.init()
        }
    }

    /**
     * Does nothing, so stopping the flows launched in setupFlows rests on uiScope's own
     * cancellation.
     */
    override fun release() {
    }
}
