/*
 * Pulls the entries list out of each received state and passes it downstream.
 */
package com.daldario.tempo.presentation.presenters

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate
import kotlinx.coroutines.flow.FlowCollector

class BaseTorCreatePresenterMapDistinct46Collector<T>(private val collector: FlowCollector<List<TimeOffRequestCreate.State.Entry>>) :
    FlowCollector<T> {
    /**
     * emit suspends until the downstream collector has handled the list.
     */
    override suspend fun emit(value: T) = collector.emit((value as TimeOffRequestCreate.State).entries)
}
