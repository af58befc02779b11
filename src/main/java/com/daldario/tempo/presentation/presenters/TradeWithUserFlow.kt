/*
 * Projects source onto tradeWithUser values; every collect call starts a new collection of source
 * through TradeWithUserCollector, with no deduplication.
 */
package com.daldario.tempo.presentation.presenters

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.TradeState
import unnamed.UserItem

class TradeWithUserFlow(
    private val source: Flow<TradeState>
) : Flow<UserItem> {
    override suspend fun collect(collector: FlowCollector<UserItem>) {
        source.collect(TradeWithUserCollector(collector))
    }
}
