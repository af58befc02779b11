package com.daldario.tempo.presentation.presenters

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate
import korlibs.time.DayOfWeek
import unnamed.FlowCollector

class BaseTorCreatePresenterMapDistinct6Collector(
    private val downstream: FlowCollector<DayOfWeek?>
) : FlowCollector<Any?> {
    /**
     * Each value must be a State, since null or any other type throws; a null selectedDayOfWeek is
     * forwarded.
     */
    override suspend fun emit(value: Any?) {
        downstream.emit(
            (value as TimeOffRequestCreate.State).selectedDayOfWeek
        )
    }
}
