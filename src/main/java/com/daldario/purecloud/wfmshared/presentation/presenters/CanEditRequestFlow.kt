/*
 * Adapts a details-model flow into a Boolean flow: each collect call wraps the caller's collector
 * in a new CanEditRequestCollector and collects upstream.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import unnamed.TimeOffRequestDetailsModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class CanEditRequestFlow(public val upstream: Flow<TimeOffRequestDetailsModel>) : Flow<Boolean> {
    public override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(CanEditRequestCollector(collector, this))
    }
}
