package com.daldario.tempo.presentation.presenters

import korlibs.time.wrapped.WDate
import kotlinx.coroutines.flow.CallbackFlowBuilder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Projects each trade state to its local week dates; nothing is filtered or deduplicated here.
 */
class DatesInWeekFlow(
    private val builder: CallbackFlowBuilder<TradeState>
) : Flow<List<WDate>> {
    override suspend fun collect(collector: FlowCollector<List<WDate>>) {
        builder.collect(
            DatesInWeekCollector(collector),
        )
    }
}
