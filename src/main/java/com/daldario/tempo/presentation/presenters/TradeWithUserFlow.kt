package com.daldario.tempo.presentation.presenters

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.TradeState
import unnamed.TradeWithUser

/**
 * Each collect runs source again, mapping every state to its tradeWithUser.
 */
class TradeWithUserFlow(
    private val source: Flow<TradeState>
) : Flow<TradeWithUser> {
    override suspend fun collect(collector: FlowCollector<TradeWithUser>) {
        source.collect(TradeWithUserCollector(collector))
    }
}
