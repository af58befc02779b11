package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.presentation.entities.TimeOffRequestDetailsModel
import com.daldario.purecloud.wfmshared.presentation.resources.toYesNo
import g.a.a.c.b.c_2
import kotlinx.coroutines.flow.FlowCollector

public class YesNoCollector(
  public val `$this_unsafeFlow`: FlowCollector<c_2>,
  public val `$owner`: YesNoFlow
) : FlowCollector<TimeOffRequestDetailsModel> {
  /**
   * Converts isFullDayRequest through toYesNo, so every incoming model yields exactly one yes/no
   * value.
   */
  public override suspend fun emit(value: TimeOffRequestDetailsModel) {
    `$this_unsafeFlow`.emit(value.isFullDayRequest.toYesNo)
  }
}
