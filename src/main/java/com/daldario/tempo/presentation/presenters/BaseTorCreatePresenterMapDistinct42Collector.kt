package com.daldario.tempo.presentation.presenters

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate
import korlibs.time.Date
import kotlinx.coroutines.flow.FlowCollector

/**
 * T is erased, so this cast is only checked at runtime. Any value that is not a State throws
 * ClassCastException.
 */
class BaseTorCreatePresenterMapDistinct42Collector<T>(private val collector: FlowCollector<Date?>) :
    FlowCollector<T> {
    /**
     * Emits the first day of the date range, or null when none is set.
     */
    override suspend fun emit(value: T) = collector.emit(
        (value as TimeOffRequestCreate.State).dateRange?.start
    )
}
