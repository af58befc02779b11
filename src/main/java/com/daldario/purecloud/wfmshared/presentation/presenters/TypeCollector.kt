package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.presentation.entities.TimeOffRequestDetailsModel
import g.a.a.c.b.c_2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each model's type unchanged, one emission per upstream item, in the same order.
 */
public class TypeCollector(public val `$this_unsafeFlow`: FlowCollector<c_2>, public val `$owner`: TypeFlow) : FlowCollector<TimeOffRequestDetailsModel> {
    public override suspend fun emit(value: TimeOffRequestDetailsModel) {
        `$this_unsafeFlow`.emit(value.type)
    }
}
