/*
 * Builds the review store for one trade. Its bootstrapper sends TradeReviewAction.Load when the
 * store starts. The executor gets the schedule id, week date, week start, trade id, the trade's
 * state as known when the store is created, a main-dispatcher scope, and six use cases. The use
 * cases are converted by asFunction to the Function2 form its constructor takes. The executor
 * reports progress and the loaded details as TradeReviewMessage values. TradeReviewReducer keeps
 * the loading, refreshing and saving flags independent of the details.
 */
package com.daldario.tempo.domain.stores.shifttrading.tradereview

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.daldario.tempo.domain.entities.ActivityCode
import com.daldario.tempo.domain.entities.BulkUpdateShiftTradeResponse
import com.daldario.tempo.domain.entities.CacheAction
import com.daldario.tempo.domain.entities.MyShiftsInWeekRequest
import com.daldario.tempo.domain.entities.SearchTradesRequest
import com.daldario.tempo.domain.entities.Shift
import com.daldario.tempo.domain.entities.ShiftTrade
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import unnamed.LoadResult
import unnamed.LoggedInUser
import unnamed.ScheduleId
import unnamed.SearchedTrades
import unnamed.TradeReviewAction
import unnamed.TradeReviewFactory
import unnamed.TradeReviewIntent
import unnamed.TradeReviewLabel
import unnamed.TradeReviewMessage
import unnamed.TradeReviewState

/**
 * Makes the review store of one trade: it loads the trade (a matched one from the user's trades, any other from
 * the week's search) when it starts, and cancels (or declines) it on CancelTrade.
 */
class TradeReviewStoreFactory(
    private val storeFactory: StoreFactory,
    private val searchTrades: suspend (SearchTradesRequest) -> Result<SearchedTrades>,
    private val getMyShiftsInWeek: suspend (MyShiftsInWeekRequest) -> Result<Map<Shift.Id, Shift>>,
    private val getActivityCodes: suspend (CacheAction) -> Result<Map<ActivityCode.ActivityCodeId, ActivityCode>>,
    private val getMyShiftTrades: suspend (CacheAction) -> Result<Map<ShiftTrade.TradeId, ShiftTrade>>,
    private val cancelTrade: suspend (ShiftTrade) -> Result<BulkUpdateShiftTradeResponse>,
    private val getLoggedInUser: suspend (CacheAction) -> Result<LoggedInUser>,
) : TradeReviewFactory {

    /**
     * weekDate is passed on as an Int. tradeState is the caller's view of the trade when the store
     * is made, not a value reloaded here. The six use cases are passed to TradeReviewExecutor in
     * the order its constructor expects.
     */
    override fun create(
        scheduleId: ScheduleId,
        weekDate: Int,
        shiftWeekStart: Shift.ShiftWeek,
        tradeId: ShiftTrade.TradeId,
        tradeState: ShiftTrade.State,
    ): Store<TradeReviewIntent, TradeReviewState, TradeReviewLabel> =
        storeFactory.create(
            name = "TradeReviewStore",
            initialState = TradeReviewState(),
            bootstrapper = SimpleBootstrapper(TradeReviewAction.Load),
            executorFactory = {
                TradeReviewExecutor(
                    scheduleId, weekDate, shiftWeekStart, tradeId, tradeState, CoroutineScope(Dispatchers.Main),
                    searchTrades.asFunction(), getMyShiftsInWeek.asFunction(), getActivityCodes.asFunction(),
                    getMyShiftTrades.asFunction(), cancelTrade.asFunction(), getLoggedInUser.asFunction(),
                )
            },
            reducer = TradeReviewReducer,
        )
}

/** The suspend function as the JVM function object the Java executor takes. */
@Suppress("UNCHECKED_CAST")
private fun <P, R> (suspend (P) -> R).asFunction(): Function2<P, Continuation<R>, Any?> =
    this as Function2<P, Continuation<R>, Any?>

/**
 * The reducer keeps no state, so one object serves every review store.
 */
internal object TradeReviewReducer : Reducer<TradeReviewState, TradeReviewMessage> {
    // The three flag messages each copy only their own field. LoadResult replaces details with
    // msg.info and leaves the flags as they are, so the executor must clear them with separate
    // messages.
    override fun TradeReviewState.reduce(msg: TradeReviewMessage): TradeReviewState = when (msg) {
        is TradeReviewMessage.Loading -> copy(isLoading = msg.loading)
        is TradeReviewMessage.Refreshing -> copy(isRefreshing = msg.refreshing)
        is TradeReviewMessage.Saving -> copy(isSaving = msg.saving)
        is LoadResult -> copy(details = msg.info)
    }
}
