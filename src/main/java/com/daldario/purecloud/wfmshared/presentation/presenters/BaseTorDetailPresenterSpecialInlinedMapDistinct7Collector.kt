package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.MR
import unnamed.TimeOffRequestDetailsModel
import dev.icerock.moko.resources.desc.ResourceStringDesc
import dev.icerock.moko.resources.desc.desc
import kotlinx.coroutines.flow.FlowCollector

internal class BaseTorDetailPresenterSpecialInlinedMapDistinct7Collector(private val downstream: FlowCollector<ResourceStringDesc>): FlowCollector<TimeOffRequestDetailsModel> {
  override suspend fun emit(value: TimeOffRequestDetailsModel) {
    // Only checkedFlag (full-day request) picks the label: true gives daily_length, false gives length_label. No
    // other model field affects the result.
    return downstream.emit((if (value.checkedFlag) MR.strings.daily_length else MR.strings.length_label).desc())
  }
}
