package com.daldario.tempo.presentation.features.schedule

import com.daldario.tempo.util.coroutines.DelegatingFlow
import korlibs.time.Date
import unnamed.DateRange
import unnamed.FlowCollector
import unnamed.Flow2

/**
 * Reports, for each range source emits, whether it includes day; one Boolean per emission.
 */
class WeekModelDayRangeFlow(
    private val source: DelegatingFlow<DateRange<Date>>,
    private val day: Int,
) : Flow2<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(
            WeekModelDayRangeCollector(
                collector = collector,
                day = day,
            ),
        )
    }
}
