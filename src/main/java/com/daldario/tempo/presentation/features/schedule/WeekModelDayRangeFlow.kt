/*
 * Reports whether a fixed day falls within the source's current date range. Each collection wraps
 * the collector in a new WeekModelDayRangeCollector, so every range the source emits becomes one
 * Boolean.
 */
package com.daldario.tempo.presentation.features.schedule

import com.daldario.tempo.util.coroutines.DelegatingFlow
import korlibs.time.Date
import kotlinx.coroutines.flow.Flow
import unnamed.FlowCollector

class WeekModelDayRangeFlow(
    private val source: DelegatingFlow<ClosedRange<Date>>,
    private val day: Int,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(
            WeekModelDayRangeCollector(
                collector = collector,
                day = day,
            ),
        )
    }
}
