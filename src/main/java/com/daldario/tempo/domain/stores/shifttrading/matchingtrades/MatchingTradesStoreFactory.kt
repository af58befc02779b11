/*
 * Builds one MVIKotlin store per matching-trades screen. Each store starts from an empty
 * ShiftTradeUiState, and its bootstrapper sends ExecutorAction.Load once when the store starts.
 * The executor holds the trade's parameters and the four use cases, runs its work on its own
 * main-dispatcher scope, and turns results into MatchingTradesMessage values.
 * MatchingTradesReducer folds those messages into the state. The loading, refreshing and
 * submitting flags are separate fields, so each can change without touching the others.
 */
package com.daldario.tempo.domain.stores.shifttrading.matchingtrades

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.daldario.tempo.domain.entities.ActivityCode
import com.daldario.tempo.domain.entities.CacheAction
import com.daldario.tempo.domain.entities.Metadata
import com.daldario.tempo.domain.entities.SearchTradesRequest
import com.daldario.tempo.domain.entities.Shift
import com.daldario.tempo.domain.entities.ShiftTrade
import com.daldario.tempo.domain.entities.ShiftTradeAdd
import com.daldario.tempo.domain.entities.ShiftTradeUpdate
import korlibs.time.DateTimeRange
import korlibs.time.wrapped.WDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import unnamed.ExecutorAction
import unnamed.Label
import unnamed.MatchingTradesFactory
import unnamed.MatchingTradesMessage
import unnamed.ScheduleId
import unnamed.SearchedTrades
import unnamed.ShiftTradeInputData
import unnamed.ShiftTradeUiState
import unnamed.UserId

/**
 * Makes the matching-trades stores: each loads the matching trades when it starts, hands a picked one
 * on, or sends the proposal as it is.
 */
class MatchingTradesStoreFactory(
    private val storeFactory: StoreFactory,
    private val addTrade: suspend (ShiftTradeAdd) -> Result<Unit>,
    private val updateTrade: suspend (ShiftTradeUpdate) -> Result<Unit>,
    private val searchTrades: suspend (SearchTradesRequest) -> Result<SearchedTrades>,
    private val getActivityCodes: suspend (CacheAction) -> Result<Map<ActivityCode.ActivityCodeId, ActivityCode>>,
) : MatchingTradesFactory {

    /**
     * Each call builds a separate store, with a new executor and a new CoroutineScope on
     * Dispatchers.Main. The stores share only the use-case lambdas, which are passed on unchanged
     * together with every screen parameter, the nullable ones included.
     */
    override fun create(
        scheduleId: ScheduleId,
        shiftId: Shift.Id,
        shiftWeek: Shift.ShiftWeek,
        tradeUserName: String?,
        tradeId: ShiftTrade.TradeId?,
        userId: UserId?,
        acceptableIntervals: List<DateTimeRange>,
        expiration: WDateTime,
        matchingTradeIds: List<ShiftTrade.TradeId>,
        metadata: Metadata?,
    ): Store<ShiftTradeInputData, ShiftTradeUiState, Label> = storeFactory.create(
        name = "MatchingTrades",
        initialState = ShiftTradeUiState(),
        bootstrapper = SimpleBootstrapper(ExecutorAction.Load),
        executorFactory = {
            MatchingTradesExecutor(
                scheduleId, shiftId, shiftWeek, tradeUserName, tradeId, userId, acceptableIntervals, expiration,
                matchingTradeIds, metadata, CoroutineScope(Dispatchers.Main), addTrade, updateTrade, searchTrades, getActivityCodes,
            )
        },
        reducer = MatchingTradesReducer,
    )
}

/**
 * The reducer keeps no fields of its own, so one object serves every store.
 */
internal object MatchingTradesReducer : Reducer<ShiftTradeUiState, MatchingTradesMessage> {
    /**
     * Each flag message copies only its own field. Loaded replaces the trades and the activity
     * codes together, so the two always come from the same load.
     */
    override fun ShiftTradeUiState.reduce(msg: MatchingTradesMessage): ShiftTradeUiState = when (msg) {
        is MatchingTradesMessage.Loading -> copy(isLoading = msg.loading)
        is MatchingTradesMessage.Refreshing -> copy(isRefreshing = msg.refreshing)
        is MatchingTradesMessage.Submitting -> copy(isSubmitting = msg.submitting)
        is MatchingTradesMessage.Loaded -> copy(trades = msg.trades, activityCodes = msg.activityCodes)
        // Submitted changes no field, and returning this keeps the same state instance.
        MatchingTradesMessage.Submitted -> this
    }
}
