/*
 * Projects each TimeOffRequestDetailsModel onto a MappedStringDesc derived from its status, via
 * BaseTorEditPresenterSpecialMapDistinct1Collector, which emits exactly one value per upstream
 * model.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import unnamed.TimeOffRequestDetailsModel
import com.daldario.purecloud.wfmshared.util.MappedStringDesc
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BaseTorEditPresenterSpecialMapDistinct1(private val upstream: Flow<TimeOffRequestDetailsModel>): Flow<MappedStringDesc> {
    override suspend fun collect(collector: FlowCollector<MappedStringDesc>) {
        return upstream.collect(BaseTorEditPresenterSpecialMapDistinct1Collector(collector,this))
    }
}
