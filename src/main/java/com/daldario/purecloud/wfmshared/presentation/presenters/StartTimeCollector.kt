package com.daldario.purecloud.wfmshared.presentation.presenters

import unnamed.TimeOffRequestDetailsModel
import dev.icerock.moko.resources.desc.StringDesc
import dev.icerock.moko.resources.desc.desc
import kotlinx.coroutines.flow.FlowCollector

public class StartTimeCollector(
  public val downstream: FlowCollector<StringDesc>,
  public val outer: StartTimeFlow
) : FlowCollector<TimeOffRequestDetailsModel> {
  public override suspend fun emit(value: TimeOffRequestDetailsModel) {
    // A null startTime still produces an emission, using "".desc() instead of dropping the item.
    downstream.emit(
        value.timeText ?: "".desc()
    )
  }
}
