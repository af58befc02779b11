/*
 * Maps each received value to one of two string labels and emits exactly one label downstream for
 * every value received.
 */
package com.daldario.tempo.presentation.presenters

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate
import unnamed.FlowCollector
import unnamed.StringResource
import unnamed.StringResourceHolder

class BaseTorCreatePresenterMapDistinct5Collector(
    private val downstream: FlowCollector<StringResource>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The label depends only on whether the details are present
        downstream.emit(
            if (value as TimeOffRequestCreate.State.Details? == null) {
                // The nullable cast lets null reach this branch, while a non-null value that is
                // not Details throws instead.
                StringResourceHolder.noDetailsLabel
            } else {
                StringResourceHolder.detailsLabel
            }
        )
    }
}
