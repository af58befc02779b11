/*
 * Maps each upstream details model to one Boolean, its isEditable() result, and passes it
 * downstream inside the same suspending emit call.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import unnamed.TimeOffRequestDetailsModel
import kotlinx.coroutines.flow.FlowCollector

public class CanEditRequestCollector(public val downstream: FlowCollector<Boolean>, public val outer: CanEditRequestFlow) : FlowCollector<TimeOffRequestDetailsModel> {
    public override suspend fun emit(value: TimeOffRequestDetailsModel) {
        downstream.emit(value.isEditable())
    }
}
