/*
 * Adapts a TimeSpan flow into a DurationDesc flow: collecting it collects the source's upstream
 * through a DurationDescFlowCollector, which formats each span.
 */
package com.daldario.tempo.presentation.features.schedule

import com.daldario.tempo.util.coroutines.DelegatingFlow
import korlibs.time.TimeSpan
import unnamed.DurationDesc
import unnamed.Flow
import unnamed.FlowCollector

class DurationDescFlow(private val source: DelegatingFlow<TimeSpan>) : Flow<DurationDesc> {
    override suspend fun collect(collector: FlowCollector<DurationDesc>) {
        source.upstream.collect(
            DurationDescFlowCollector(collector)
        )
    }
}
