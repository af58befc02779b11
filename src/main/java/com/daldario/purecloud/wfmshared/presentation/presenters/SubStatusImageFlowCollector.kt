/*
 * For each incoming model, emits the image string for its subStatus through the imported image
 * extension.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import unnamed.TimeOffRequestDetailsModel
import com.daldario.purecloud.wfmshared.presentation.resources.image
import kotlinx.coroutines.flow.FlowCollector

class SubStatusImageFlowCollector(
    private val downstream: FlowCollector<String?>) :
    FlowCollector<TimeOffRequestDetailsModel> {

    override suspend fun emit(value: TimeOffRequestDetailsModel) {
        // When subStatus is null, the safe call skips image() and null is emitted downstream.
        downstream.emit(value.subStatus?.image())
    }
}
