/*
 * Maps each upstream TimeOffRequestDetailsModel to a Boolean by collecting through
 * BaseTorEditPresenterSpecialMapDistinct5Collector, which emits the negated checkedFlag once per
 * model.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import unnamed.TimeOffRequestDetailsModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BaseTorEditPresenterSpecialMapDistinct5(val upstream: Flow<TimeOffRequestDetailsModel>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(BaseTorEditPresenterSpecialMapDistinct5Collector(collector, this))
    }
}
