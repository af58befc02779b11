package com.daldario.tempo.presentation.presenters

import kotlinx.coroutines.flow.CallbackFlowBuilder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Projects each trade state to its invalid-shift flag, with one emission per state.
 */
class InvalidShiftFlow(
    private val builder: CallbackFlowBuilder<TradeState>
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        builder.collect(
            InvalidShiftCollector(collector),
        )
    }
}
