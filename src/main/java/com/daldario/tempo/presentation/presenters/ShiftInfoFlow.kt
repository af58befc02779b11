/*
 * Provides a flow of nullable ShiftInfoEvent values by collecting the TradeState builder through
 * ShiftInfoCollector, which reads the presenter's clock.
 */
package com.daldario.tempo.presentation.presenters

import kotlinx.coroutines.flow.CallbackFlowBuilder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShiftInfoFlow(
    private val builder: CallbackFlowBuilder<TradeState>,
    private val presenter: BaseCreateUpdateTradePresenter,
) : Flow<ShiftInfoEvent?> {
    override suspend fun collect(collector: FlowCollector<ShiftInfoEvent?>) {
        builder.collect(
            ShiftInfoCollector(collector, presenter = presenter),
        )
    }
}
