/*
 * Presents a TradeState flow as a flow of nullable Shift values, and each collect call collects
 * builder anew through TradedShiftCollector.
 */
package com.daldario.tempo.presentation.presenters

import unnamed.TradeState
import com.daldario.tempo.domain.entities.Shift
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TradedShiftFlow(
    private val builder: Flow<TradeState>
) : Flow<Shift?> {
    override suspend fun collect(collector: FlowCollector<Shift?>) {
        builder.collect(
            TradedShiftCollector(collector),
        )
    }
}
