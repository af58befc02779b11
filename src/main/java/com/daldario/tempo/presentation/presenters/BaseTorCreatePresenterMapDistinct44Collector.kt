/*
 * Forwards the isFullDay flag of each received state to the wrapped collector.
 */
package com.daldario.tempo.presentation.presenters

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate
import kotlinx.coroutines.flow.FlowCollector

class BaseTorCreatePresenterMapDistinct44Collector<T>(private val collector: FlowCollector<Boolean?>) :
    FlowCollector<T> {
    /**
     * The cast throws ClassCastException if a value is not a TimeOffRequestCreate.State.
     */
    override suspend fun emit(value: T) = collector.emit((value as TimeOffRequestCreate.State).isFullDay)
}
