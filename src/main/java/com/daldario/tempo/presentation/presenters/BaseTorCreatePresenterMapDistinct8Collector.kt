/*
 * Converts each state's activity codes into title providers, keeping their order, and emits the
 * resulting list downstream.
 */
package com.daldario.tempo.presentation.presenters

import com.daldario.tempo.domain.entities.ActivityCode
import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate
import unnamed.ActivityCodeMapper
import unnamed.FlowCollector
import unnamed.TitleProvider

class BaseTorCreatePresenterMapDistinct8Collector(
    private val downstream: FlowCollector<List<TitleProvider>>
) : FlowCollector<Any?> {
    public override suspend fun emit(value: Any?) {
        val activityCodes: List<ActivityCode> =
            (value as TimeOffRequestCreate.State).activityCodes
        // Capacity comes from the code list.
        val destination: MutableCollection<TitleProvider> =
            ArrayList<TitleProvider>(
                activityCodes.size
            )
        // An empty code list yields an empty list, which is still emitted.
        for (item in activityCodes) {
            destination.add(ActivityCodeMapper.toLabel(item))
        }
        // A new list is built on every emit, so two emissions never share the same list.
        downstream.emit(destination as List<TitleProvider>)
    }
}
