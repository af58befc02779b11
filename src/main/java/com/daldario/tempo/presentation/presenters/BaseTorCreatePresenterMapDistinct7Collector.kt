/*
 * Forwards the activity code list of each received state downstream as it is.
 */
package com.daldario.tempo.presentation.presenters

import com.daldario.tempo.domain.entities.ActivityCode
import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate
import unnamed.FlowCollector

class BaseTorCreatePresenterMapDistinct7Collector(
    private val downstream: FlowCollector<List<ActivityCode>>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast throws on null or on any value that is not a State, and the exception
        // propagates out of emit.
        downstream.emit(
            (value as TimeOffRequestCreate.State).activityCodes
        )
    }
}
