/*
 * Wraps a trade-listing store created through Kodein DI, resolved in the context of the logged-in
 * user, and exposes slices of its state as wrapped flows for a view. Subclasses share one store
 * instance, so the loading, refreshing and trade-list flows all follow the same state stream. A
 * caller runs events inside its own coroutine scope. That starts collecting the store's labels,
 * turns each one into a view call, and only then calls store.init().
 */
package com.daldario.tempo.presentation.presenters

import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import com.daldario.tempo.domain.entities.DisplayTradeReviewParam
import com.daldario.tempo.domain.entities.ShiftTrade
import com.daldario.tempo.domain.entities.stores.shiftrading.MyTrades
import korlibs.time.wrapped.WDate
import korlibs.time.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.DIContext
import org.kodein.di.diContext
import org.kodein.di.instance
import unnamed.LoggedInUserContainer
import unnamed.MyTradesLabel
import unnamed.MyTradesView
import unnamed.PresenterScope
import unnamed.StringResourceHolder
import unnamed.buildTradeModel
import unnamed.historyTrades
import unnamed.incomingTrades
import unnamed.outgoingTrades
import unnamed.toResourceId
import unnamed.toUiText
import unnamed.wrapFlow

abstract class BaseMyTradesPresenter(
    di: DI,
    loggedInUser: LoggedInUserContainer,
) : DIAware by di {
    /**
     * Resolves the instance lookups below against the logged-in user container, so the scope and
     * factory come from that user's bindings.
     */
    override val diContext: DIContext<LoggedInUserContainer> = diContext { loggedInUser }

    private val uiScope by instance<PresenterScope>()
    private val storeFactory by instance<MyTrades.Factory>()

    /**
     * Created once per presenter while the object is being built, so the two injected properties
     * above are resolved at that point.
     */
    val store = storeFactory.create()

    internal val fallback = StringResourceHolder.myTrades

    // Flows derived from the store state
    val isLoadingFlow = wrapFlow(store.states.map { it.isLoading })
    val isRefreshingFlow = wrapFlow(store.states.map { it.isRefreshing })
    val incomingTradesFlow = wrapFlow(store.states.map { it.incomingTrades() })
    val outgoingTradesFlow = wrapFlow(store.states.map { it.outgoingTrades() })
    val historyTradesFlow = wrapFlow(store.states.map { it.historyTrades() })

    /**
     * The label collector lives as long as the receiver scope. Calling this twice launches a
     * second collector and runs store.init() again.
     */
    fun CoroutineScope.events(
        view: MyTradesView,
    ) {
        store.labels.onEach { evt ->
            when (evt) {
                // ErrorWithAction passes a callback that closes the view, while plain Error passes
                // null.
                MyTradesLabel.Close -> view.close()
                is MyTradesLabel.ErrorWithAction -> {
                    view.showError(
                        evt.error,
                        evt.error.toResourceId(),
                        evt.error.toUiText(),
                    ) { view.close() }
                }

                is MyTradesLabel.Error -> {
                    view.showError(
                        evt.error,
                        evt.error.toResourceId(),
                        evt.error.toUiText(),
                        null
                    )
                }

                is MyTradesLabel.ShowTradeById -> {
                    // first throws NoSuchElementException if the current state holds no trade with
                    // this id.
                    val t = this@BaseMyTradesPresenter.store.state.trades.first { it.id == evt.tradeId }
                    val tradeModel = buildTradeModel(t)
                    view.showTradeReview(
                        DisplayTradeReviewParam(
                            requireNotNull(t.scheduleId),
                            WDate(Date(t.weekDate)),
                            tradeModel.shiftDetails(),
                            t.id,
                            t.state
                        )
                    )
                }

                is MyTradesLabel.ShowTrade -> {
                    val t = evt.trade
                    // Only Matched trades open the review screen. Every other state opens the
                    // details screen with the offered shift key.
                    if (ShiftTrade.State.Matched == t.state) {
                        val tradeModel = buildTradeModel(t)
                        view.showTradeReview(
                            DisplayTradeReviewParam(
                                requireNotNull(t.scheduleId),
                                WDate(Date(t.weekDate)),
                                tradeModel.shiftDetails(),
                                t.id,
                                t.state
                            )
                        )
                    } else {
                        view.showTradeDetails(t.scheduleId, t.offeredShiftKey, WDate(Date(t.weekDate)), t.id)
                    }
                }
            }
        }.launchIn(this)

        // Runs after launchIn has started label collection.
        store.init()
    }
}
