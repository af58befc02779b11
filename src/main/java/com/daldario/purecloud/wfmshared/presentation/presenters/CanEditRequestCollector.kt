package com.daldario.purecloud.wfmshared.presentation.presenters

import unnamed.TimeOffRequestDetailsModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each details model to its canEditRequest flag, emitting exactly one value per upstream
 * item.
 */
public class CanEditRequestCollector(public val `$this_unsafeFlow`: FlowCollector<Boolean>, public val `$owner`: CanEditRequestFlow) : FlowCollector<TimeOffRequestDetailsModel> {
    public override suspend fun emit(value: TimeOffRequestDetailsModel) {
        `$this_unsafeFlow`.emit(value.isEditable())
    }
}
