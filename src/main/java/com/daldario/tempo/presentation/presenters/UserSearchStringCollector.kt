/*
 * Wraps a String collector, emitting the userSearchString of each incoming TradeState and nothing
 * else.
 */
package com.daldario.tempo.presentation.presenters

import kotlinx.coroutines.flow.FlowCollector
import unnamed.TradeState

class UserSearchStringCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<TradeState> {
    override suspend fun emit(value: TradeState) {
        collector.emit(value.userSearchString)
    }
}
