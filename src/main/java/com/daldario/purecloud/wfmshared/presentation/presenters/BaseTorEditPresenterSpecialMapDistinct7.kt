/*
 * Maps each upstream TimeOffRequestDetailsModel to a ResourceStringDesc label by collecting
 * through BaseTorEditPresenterSpecialMapDistinct7Collector, which picks daily_length or
 * length_label from checkedFlag.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import unnamed.TimeOffRequestDetailsModel
import dev.icerock.moko.resources.desc.ResourceStringDesc
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BaseTorEditPresenterSpecialMapDistinct7(val upstream: Flow<TimeOffRequestDetailsModel>) : Flow<ResourceStringDesc> {
    override suspend fun collect(collector: FlowCollector<ResourceStringDesc>) {
        upstream.collect(BaseTorEditPresenterSpecialMapDistinct7Collector(collector, this))
    }
}
