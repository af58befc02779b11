package com.daldario.tempo.domain.stores.shifttrading.mytrades

import com.daldario.tempo.domain.entities.ShiftTrade
import unnamed.UserId

/** What the My Trades executor hands to the reducer. */
internal sealed class MyTradesMessage {
    data class Loading(val loading: Boolean) : MyTradesMessage()

    data class Refreshing(val refreshing: Boolean) : MyTradesMessage()

    /** The trades loaded for the user with userId. */
    data class Loaded(val userId: UserId, val trades: List<ShiftTrade>) : MyTradesMessage()
}
