/*
 * Picks a length label for each view state based on its fullDaySelected flag. It wraps the chosen
 * resource in a new ResourceStringDesc and emits one per state.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.MR
import com.daldario.purecloud.wfmshared.presentation.entities.TimeOffRequestCreateViewState

import dev.icerock.moko.resources.desc.Resource
import dev.icerock.moko.resources.desc.ResourceStringDesc
import dev.icerock.moko.resources.desc.StringDesc

import kotlinx.coroutines.flow.FlowCollector

public class BaseTorCreatePresenterSpecialMapDistinct9Collector(public final val
    downstream: FlowCollector<ResourceStringDesc>, public final val
    parent: BaseTorCreatePresenterSpecialMapDistinct9) : FlowCollector<TimeOffRequestCreateViewState>
    {
  public override suspend fun emit(value: TimeOffRequestCreateViewState) {
    // A state with fullDaySelected true emits MR.strings.daily_length, and one with false emits
    // MR.strings.length_label. Two consecutive false states both emit length_label, since repeated
    // values are not dropped here.
    downstream.emit(StringDesc.Resource(if (value.fullDaySelected) MR.strings.daily_length else
        MR.strings.length_label))
  }
}
