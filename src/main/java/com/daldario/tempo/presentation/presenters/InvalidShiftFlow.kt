/*
 * Turns a TradeState flow into a flow of nullable invalidShift flags by collecting the source
 * through InvalidShiftCollector.
 */
package com.daldario.tempo.presentation.presenters

import unnamed.TradeState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InvalidShiftFlow(
    private val builder: Flow<TradeState>
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        builder.collect(
            InvalidShiftCollector(collector),
        )
    }
}
