/*
 * Emits each view state's startTime description downstream, one value per state. Where startTime
 * is null, a substitute description is sent instead, so downstream never receives null.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.presentation.entities.TimeOffRequestCreateViewState

import dev.icerock.moko.resources.desc.Raw
import dev.icerock.moko.resources.desc.StringDesc

import kotlinx.coroutines.flow.FlowCollector

public class BaseTorCreatePresenterSpecialMapDistinct8Collector(public final val
    downstream: FlowCollector<StringDesc>, public final val
    parent: BaseTorCreatePresenterSpecialMapDistinct8) : FlowCollector<TimeOffRequestCreateViewState>
    {
  public override suspend fun emit(value: TimeOffRequestCreateViewState) {
    // A null startTime becomes a raw, empty text description, so the consumer always gets a
    // StringDesc it can display.
    downstream.emit(value.startTime ?: StringDesc.Raw(""))
  }
}
