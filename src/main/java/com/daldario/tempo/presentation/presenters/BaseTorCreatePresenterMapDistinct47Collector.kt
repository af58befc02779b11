/*
 * Reads the activityByDate map from each received state and emits it to the wrapped collector.
 */
package com.daldario.tempo.presentation.presenters

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate
import korlibs.time.Date
import kotlinx.coroutines.flow.FlowCollector

class BaseTorCreatePresenterMapDistinct47Collector<T>(private val collector: FlowCollector<Map<Date, TimeOffRequestCreate.State.Activity>>) :
    FlowCollector<T> {
    /**
     * An empty map is emitted like any other, since nothing here filters the values.
     */
    override suspend fun emit(value: T) = collector.emit((value as TimeOffRequestCreate.State).activityByDate)
}
