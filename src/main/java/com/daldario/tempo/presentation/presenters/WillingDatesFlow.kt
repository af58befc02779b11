/*
 * Maps a TradeState flow to a flow of willing-to-accept date sets; collecting it collects builder
 * through WillingDatesCollector, with no buffering or deduplication.
 */
package com.daldario.tempo.presentation.presenters

import unnamed.TradeState
import korlibs.time.wrapped.WDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WillingDatesFlow(
    private val builder: Flow<TradeState>
) : Flow<Set<WDate>> {
    override suspend fun collect(collector: FlowCollector<Set<WDate>>) {
        builder.collect(
            WillingDatesCollector(collector),
        )
    }
}
