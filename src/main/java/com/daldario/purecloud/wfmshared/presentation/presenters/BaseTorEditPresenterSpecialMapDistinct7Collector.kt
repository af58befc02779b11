package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.MR
import unnamed.TimeOffRequestDetailsModel
import dev.icerock.moko.resources.desc.ResourceStringDesc
import dev.icerock.moko.resources.desc.desc
import kotlinx.coroutines.flow.FlowCollector

class BaseTorEditPresenterSpecialMapDistinct7Collector(val downstream: FlowCollector<ResourceStringDesc>, val outer: BaseTorEditPresenterSpecialMapDistinct7) : FlowCollector<TimeOffRequestDetailsModel> {
    override suspend fun emit(value: TimeOffRequestDetailsModel) {
        // Full-day requests get daily_length and all others get length_label. The label depends
        // only on checkedFlag (full-day request), one per model.
        downstream.emit((value.checkedFlag.let { if (it) MR.strings.daily_length else MR.strings.length_label }).desc())
    }
}
