/*
 * Forwards the selected activity code of each received state downstream, null included.
 */
package com.daldario.tempo.presentation.presenters

import com.daldario.tempo.domain.entities.ActivityCode
import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate
import unnamed.FlowCollector

class BaseTorCreatePresenterMapDistinct9Collector(
    private val downstream: FlowCollector<ActivityCode?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast throws when the value is null or not a State.
        downstream.emit(
            (value as TimeOffRequestCreate.State).selectedActivityCode
        )
    }
}
