/*
 * Passes each duration description from the delegating flow through WeekModelRangeLabelCollector.
 * That collector adds the scheduled paid label to both texts before emitting downstream.
 */
package com.daldario.tempo.presentation.features.schedule

import com.daldario.tempo.util.coroutines.DelegatingFlow
import kotlinx.coroutines.flow.Flow
import unnamed.DurationDesc
import unnamed.FlowCollector

class WeekModelRangeLabelFlow(
    private val flow: DelegatingFlow<DurationDesc>,
) : Flow<DurationDesc> {
    override suspend fun collect(collector: FlowCollector<DurationDesc>) {
        flow.collect(
            WeekModelRangeLabelCollector(
                collector = collector,
            ),
        )
    }
}
