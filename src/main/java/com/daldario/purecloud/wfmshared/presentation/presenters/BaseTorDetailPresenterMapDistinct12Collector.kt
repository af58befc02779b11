/*
 * Does the per-item step for BaseTorDetailPresenterMapDistinct12, passing each model's
 * submissionDescription to `$downstream`.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import unnamed.TimeOffRequestDetailsModel
import g.a.a.c.b.b_2
import kotlinx.coroutines.flow.FlowCollector

public class BaseTorDetailPresenterMapDistinct12Collector(val `$downstream`: FlowCollector<b_2>, val `this$0`: BaseTorDetailPresenterMapDistinct12) : FlowCollector<TimeOffRequestDetailsModel> {
    override suspend fun emit(value: TimeOffRequestDetailsModel) {
        // The value is read once per emitted model and forwarded as is, with no conversion or
        // default applied.
        val submissionDescription = value.submissionDescription
        `$downstream`.emit(submissionDescription)
    }
}
