/*
 * Formats each incoming TimeSpan two ways, as minutes-or-hours and as time of day, and emits both
 * in one DurationDesc downstream.
 */
package com.daldario.tempo.presentation.features.schedule

import korlibs.time.TimeSpan
import unnamed.DurationDesc
import unnamed.FlowCollector
import unnamed.FormatExt

/**
 * Map TimeSpan => DurationDesc.
 */
class DurationDescFlowCollector(private val collector: FlowCollector<DurationDesc>) :
    FlowCollector<TimeSpan> {
    override suspend fun emit(value: TimeSpan) {
        val span = value
        collector.emit(
            DurationDesc(
                duration = FormatExt.formatMinutesOrHours(span),
                totalDuration = FormatExt.formatTimeOfDay(span)
            )
        )
    }
}
