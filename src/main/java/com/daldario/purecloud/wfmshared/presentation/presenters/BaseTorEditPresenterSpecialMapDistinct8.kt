/*
 * Maps each upstream TimeOffRequestDetailsModel to a StringDesc for its duration, and each collect
 * call collects upstream anew through BaseTorEditPresenterSpecialMapDistinct8Collector, one
 * emission per model.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import unnamed.TimeOffRequestDetailsModel
import dev.icerock.moko.resources.desc.StringDesc
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BaseTorEditPresenterSpecialMapDistinct8(val upstream: Flow<TimeOffRequestDetailsModel>) : Flow<StringDesc> {
    override suspend fun collect(collector: FlowCollector<StringDesc>) {
        upstream.collect(BaseTorEditPresenterSpecialMapDistinct8Collector(collector, this))
    }
}
