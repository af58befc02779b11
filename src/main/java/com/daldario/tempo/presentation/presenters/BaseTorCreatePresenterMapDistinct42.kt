/*
 * Turns each time-off request state into the start date of its date range, or null when no range
 * is set.
 */
package com.daldario.tempo.presentation.presenters

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate
import korlibs.time.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BaseTorCreatePresenterMapDistinct42(private val builder: Flow<TimeOffRequestCreate.State>) :
    Flow<Date?> {
    override suspend fun collect(collector: FlowCollector<Date?>) {
        // Each call to collect starts a fresh collection of builder, and nothing is cached between
        // collectors.
        builder.collect(BaseTorCreatePresenterMapDistinct42Collector(collector))
    }
}
