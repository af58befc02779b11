package com.daldario.tempo.domain.entities.stores.shiftrading

import com.arkivanov.mvikotlin.core.store.Store
import com.daldario.tempo.domain.entities.ShiftTrade
import unnamed.MyTradesIntent
import unnamed.MyTradesLabel
import unnamed.UserId

/**
 * The store behind My Trades: the user's shift trades, with the loading (first load) and refreshing
 * (pull to refresh) flags. userId is the logged-in user the trades were loaded for.
 */
interface MyTrades : Store<MyTradesIntent, MyTrades.State, MyTradesLabel> {

    data class State(
        val isLoading: Boolean = false,
        val isRefreshing: Boolean = false,
        val userId: UserId? = null,
        val trades: List<ShiftTrade> = emptyList(),
    )

    /**
     * Bound per logged-in user; every call makes a new store.
     */
    fun interface Factory {
        fun create(): MyTrades
    }
}
