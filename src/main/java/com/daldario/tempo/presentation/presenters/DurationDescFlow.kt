/*
 * A cold flow that maps each upstream DateRange to one DurationDesc by collecting the upstream
 * through a new DurationDescCollector.
 */
package com.daldario.tempo.presentation.presenters

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.DateRange
import unnamed.DurationDesc

internal class DurationDescFlow(private val upstream: Flow<DateRange>) :
    Flow<DurationDesc> {

    override suspend fun collect(collector: FlowCollector<DurationDesc>) {
        upstream.collect(DurationDescCollector(collector))
    }
}
