/*
 * Turns a delegating flow of time spans into duration descriptions. Each collection subscribes to
 * the source through a new WeekModelTimeSpanCollector, which formats every span before passing it
 * on.
 */
package com.daldario.tempo.presentation.features.schedule

import com.daldario.tempo.util.coroutines.DelegatingFlow
import korlibs.time.TimeSpan
import kotlinx.coroutines.flow.Flow
import unnamed.DurationDesc
import unnamed.FlowCollector

class WeekModelTimeSpanFlow(
    private val source: DelegatingFlow<TimeSpan>,
) : Flow<DurationDesc> {
    override suspend fun collect(collector: FlowCollector<DurationDesc>) {
        source.collect(
            WeekModelTimeSpanCollector(
                collector = collector,
            ),
        )
    }
}
