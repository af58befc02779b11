/*
 * A cold Flow of day indexes: each collect call collects the upstream dates through a
 * DayIndexCollector, so every date arrives as getDayIndex's result.
 */
package com.daldario.purecloud.wfmshared.presentation.features.schedule

import com.soywiz.klock.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DayIndexFlow(
    private val upstream: Flow<Date>,
    private val viewModel: ScheduleViewModelV2
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(DayIndexCollector(collector, viewModel))
    }
}
