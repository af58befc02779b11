/*
 * Builds the My Trades store for the logged-in user. The initial state already carries the user's
 * id, and the bootstrapper sends MyTradesAction.Load when the store starts. The executor gets a
 * main-dispatcher scope, the user and the trades use case, and the use case is passed through
 * asFunction to match the constructor's Function2 parameter. MyTradesReducer copies each message's
 * values into the state.
 */
package com.daldario.tempo.domain.stores.shifttrading.mytrades

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.daldario.tempo.domain.entities.CacheAction
import com.daldario.tempo.domain.entities.ShiftTrade
import com.daldario.tempo.domain.entities.stores.shiftrading.MyTrades
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import unnamed.LoggedInUser
import unnamed.MyTradesAction
import unnamed.MyTradesIntent
import unnamed.MyTradesLabel

/**
 * Makes My Trades stores for the logged-in user: each store loads the user's trades when it starts
 * and on Refresh.
 */
class MyTradesStoreFactory(
    private val storeFactory: StoreFactory,
    private val loggedInUser: LoggedInUser,
    private val getMyShiftTrades: suspend (CacheAction) -> Result<Map<ShiftTrade.TradeId, ShiftTrade>>,
) : MyTrades.Factory {

    /**
     * The anonymous object implements MyTrades by delegating every Store member to the created
     * store. Callers get the MyTrades type, and the object adds no behaviour of its own.
     */
    override fun create(): MyTrades =
        object : MyTrades, Store<MyTradesIntent, MyTrades.State, MyTradesLabel> by storeFactory.create(
            name = "MyTrades",
            initialState = MyTrades.State(userId = loggedInUser.userId),
            bootstrapper = SimpleBootstrapper(MyTradesAction.Load),
            executorFactory = { MyTradesExecutor(CoroutineScope(Dispatchers.Main), loggedInUser, getMyShiftTrades.asFunction()) },
            reducer = MyTradesReducer,
        ) {}
}

/**
 * The reducer is stateless, so one instance serves all stores.
 */
internal object MyTradesReducer : Reducer<MyTrades.State, MyTradesMessage> {
    /**
     * Loaded sets userId as well as trades. After a load, the state's id is the one the trades
     * were loaded for, which replaces the id set at creation.
     */
    override fun MyTrades.State.reduce(msg: MyTradesMessage): MyTrades.State = when (msg) {
        is MyTradesMessage.Loading -> copy(isLoading = msg.loading)
        is MyTradesMessage.Refreshing -> copy(isRefreshing = msg.refreshing)
        is MyTradesMessage.Loaded -> copy(userId = msg.userId, trades = msg.trades)
    }
}

/** The suspend function as the JVM function object a Java constructor takes. */
@Suppress("UNCHECKED_CAST")
private fun <P, R> (suspend (P) -> R).asFunction(): Function2<P, Continuation<R>, Any?> =
    this as Function2<P, Continuation<R>, Any?>
