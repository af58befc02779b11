/*
 * Presents source as a Flow of WTime: each collect call collects source anew and emits every
 * state's tradeAcceptanceEndTimeLocal through TradeAcceptanceEndTimeCollector.
 */
package com.daldario.tempo.presentation.presenters

import korlibs.time.wrapped.WTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.TradeState

class TradeAcceptanceEndTimeFlow(
    private val source: Flow<TradeState>
) : Flow<WTime> {
    override suspend fun collect(collector: FlowCollector<WTime>) {
        source.collect(TradeAcceptanceEndTimeCollector(collector))
    }
}
