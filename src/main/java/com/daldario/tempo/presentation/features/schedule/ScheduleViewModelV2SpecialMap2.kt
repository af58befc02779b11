/*
 * Turns a stream of dates into week indices by asking the view model's weekIndex for each date as
 * it arrives, so every collector recomputes the index on each emission.
 */
package com.daldario.tempo.presentation.features.schedule

import com.daldario.tempo.util.coroutines.WMutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import korlibs.time.Date

// Maps each date to its week index in the view model.

class ScheduleViewModelV2SpecialMap2(
    private val receiver: WMutableStateFlow<Date>,
    private val viewModel: ScheduleViewModelV2
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        receiver.collect(object : FlowCollector<Date> {
            override suspend fun emit(value: Date) {
                collector.emit(viewModel.weekIndex(value))
            }
        })
    }
}
