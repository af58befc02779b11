/*
 * Wraps a UserItem collector, forwarding just the tradeWithUser field of each TradeState it
 * receives, in order.
 */
package com.daldario.tempo.presentation.presenters

import kotlinx.coroutines.flow.FlowCollector
import unnamed.TradeState
import unnamed.UserItem

class TradeWithUserCollector(
    private val collector: FlowCollector<UserItem>
) : FlowCollector<TradeState> {
    override suspend fun emit(value: TradeState) {
        collector.emit(value.tradeWithUser)
    }
}
