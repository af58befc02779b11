package com.daldario.purecloud.wfmshared.presentation.presenters

import unnamed.TimeOffRequestDetailsModel
import com.daldario.purecloud.wfmshared.presentation.resources.toYesNo
import dev.icerock.moko.resources.desc.StringDesc
import kotlinx.coroutines.flow.FlowCollector

public class YesNoCollector(
  public val downstream: FlowCollector<StringDesc>,
  public val outer: YesNoFlow
) : FlowCollector<TimeOffRequestDetailsModel> {
  /**
   * Converts checkedFlag (full-day request) through toYesNo, so every incoming model yields exactly one yes/no
   * value.
   */
  public override suspend fun emit(value: TimeOffRequestDetailsModel) {
    downstream.emit(value.checkedFlag.toYesNo)
  }
}
