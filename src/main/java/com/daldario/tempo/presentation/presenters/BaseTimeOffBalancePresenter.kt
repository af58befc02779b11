/*
 * Presenter base that resolves a time-off balance store through Kodein, turns the store's failure
 * and dismissal effects into calls on a bound view, and then starts the store. Construction
 * resolves the DI context first, then the store. bindView launches setupFlows in the presenter
 * scope, and setupFlows starts collecting effects before it calls store.init(). Subclasses share
 * the protected store and uiScope.
 */
package com.daldario.tempo.presentation.presenters

import com.daldario.tempo.domain.stores.timeoffbalance.Effect
import com.daldario.tempo.domain.stores.timeoffbalance.State
import com.daldario.tempo.domain.stores.timeoffbalance.TimeOffBalanceIntent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.DIContext
import org.kodein.di.direct
import org.kodein.di.instance
import unnamed.BalanceState
import unnamed.BalancesView
import unnamed.ContextResolver
import unnamed.ErrorMapper
import unnamed.LoggedInUserContainer
import unnamed.PresenterScope
import unnamed.Store
import unnamed.StringResource
import unnamed.Strings
import unnamed.TimeOffBalanceView
import unnamed.asDelegatingFlow
import unnamed.effects
import unnamed.states
import unnamed.toBalanceState

abstract class BaseTimeOffBalancePresenter(override val di: DI) : DIAware, TimeOffBalanceView {

    override val diContext: DIContext<LoggedInUserContainer> = di.direct.instance()
    protected val uiScope: PresenterScope by instance()
    private val storeFactory: ContextResolver by instance()
    /**
     * The store is created eagerly, once per presenter, and is shared with subclasses.
     */
    protected val store: Store<TimeOffBalanceIntent, State, Effect> = storeFactory.create()

    val maxItems: Int = 1832
    val pageLimit: Int = 1098
    val defaultOptions: StringResource = Strings.timeOffBalance

    init {
        val balanceStates = store.states().map { toBalanceState(it) }.asDelegatingFlow()
        store.states().map { it.startDayOfWeek }.asDelegatingFlow()
        balanceStates.map { it is BalanceState.Loaded || it is BalanceState.Refreshed }.asDelegatingFlow()
        store.states().map { it.selectedDate }.asDelegatingFlow()
    }

    /**
     * Each call starts its own effect collection and calls store.init() again.
     */
    fun bindView(view: BalancesView) {
        uiScope.launch {
            setupFlows(view)
        }
    }

    // Forwards store effects to the view, then starts the store.
    fun CoroutineScope.setupFlows(view: BalancesView) {
        // Effect collection is launched before store.init() below, in the caller's scope, so it
        // stops when that scope is cancelled.
        store.effects()
            .onEach { effect ->
                when (effect) {
                    is Effect.LoadFailed -> {
                        // A failed load passes retryLoad as the view's retry action, while a
                        // failed refresh passes retryRefresh.
                        view.showError(effect.error, ErrorMapper.toResourceId(effect.error), ErrorMapper.toUiText(effect.error), ::retryLoad)
                    }

                    is Effect.RefreshFailed -> {
                        view.showError(effect.error, ErrorMapper.toResourceId(effect.error), ErrorMapper.toUiText(effect.error), ::retryRefresh)
                    }

                    is Effect.Dismissed -> view.dismiss()
                }
            }
            .launchIn(this)
        store.init()
    }

    override fun release() {
    }
}
