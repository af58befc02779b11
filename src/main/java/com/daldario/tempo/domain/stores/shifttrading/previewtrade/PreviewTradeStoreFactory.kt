/*
 * Builds the preview store for one trade. It starts with no preview, both flags off and no
 * activity codes, and its bootstrapper sends PreviewTradeAction.Load. The executor gets the
 * schedule id, the encoded week date, the trade id, a main-dispatcher scope and two use cases
 * passed as function objects. PreviewTradeReducer rebuilds the state from each message.
 */
package com.daldario.tempo.domain.stores.shifttrading.previewtrade

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.daldario.tempo.domain.entities.ActivityCode
import com.daldario.tempo.domain.entities.CacheAction
import com.daldario.tempo.domain.entities.SearchTradesRequest
import com.daldario.tempo.domain.entities.ShiftTrade
import com.daldario.tempo.domain.entities.stores.shiftrading.PreviewTrade
import korlibs.time.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import unnamed.ActionSuccess
import unnamed.ActivityCodeState
import unnamed.IntentSuccess
import unnamed.NavigationAction
import unnamed.PreviewTradeAction
import unnamed.PreviewTradeMessage
import unnamed.PreviewTradeResult
import unnamed.ScheduleId
import unnamed.ScreenState2
import unnamed.SearchedTrades

/** Makes the store of the other user's shift in one trade; it loads the preview when it starts. */
class PreviewTradeStoreFactory(
    private val storeFactory: StoreFactory,
    private val searchTrades: suspend (SearchTradesRequest) -> Result<SearchedTrades>,
    private val getActivityCodes: suspend (CacheAction) -> Result<Map<ActivityCode.ActivityCodeId, ActivityCode>>,
) : PreviewTrade.Factory {

    /**
     * weekDate reaches the executor as its encoded value, not as a Date. The initial
     * ActivityCodeState arguments are, in order, preview, loading, refreshing and activityCodes,
     * the same order the reducer uses.
     */
    override fun create(scheduleId: ScheduleId, weekDate: Date, tradeId: ShiftTrade.TradeId): Store<NavigationAction, ActivityCodeState, ScreenState2> =
        storeFactory.create(
            name = "PreviewTradeStore",
            initialState = ActivityCodeState(null, false, false, emptyMap()),
            bootstrapper = SimpleBootstrapper(PreviewTradeAction.Load),
            executorFactory = {
                PreviewTradeExecutor(scheduleId, weekDate.encoded, tradeId, CoroutineScope(Dispatchers.Main), searchTrades.asFunction(), getActivityCodes.asFunction())
            },
            reducer = PreviewTradeReducer,
        )
}

/** The suspend lambda as the Function2 object it compiles to, for the Java executor. */
@Suppress("UNCHECKED_CAST")
private fun <P, R> (suspend (P) -> R).asFunction() = this as Function2<P, kotlin.coroutines.Continuation<R>, Any?>

/**
 * The object holds no state, so every preview store shares it.
 */
internal object PreviewTradeReducer : Reducer<ActivityCodeState, PreviewTradeMessage> {
    // Each branch builds a new ActivityCodeState by position. Three fields are kept from the
    // receiver and the message replaces the rest. ActionSuccess sets loading, IntentSuccess sets
    // refreshing, and PreviewTradeResult sets preview and activityCodes together. The argument
    // order must stay preview, loading, refreshing, activityCodes, or the values land in the wrong
    // fields.
    override fun ActivityCodeState.reduce(msg: PreviewTradeMessage): ActivityCodeState = when (msg) {
        is ActionSuccess -> ActivityCodeState(preview, msg.loading, refreshing, activityCodes)
        is IntentSuccess -> ActivityCodeState(preview, loading, msg.refreshing, activityCodes)
        is PreviewTradeResult -> ActivityCodeState(msg.preview, loading, refreshing, msg.activityCodes)
    }
}
