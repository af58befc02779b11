package com.daldario.purecloud.wfmshared.presentation.presenters

import unnamed.TimeOffRequestDetailsModel
import kotlinx.coroutines.flow.FlowCollector

public class NotFullDayCollector(
  public val `$this_unsafeFlow`: FlowCollector<Boolean>,
  public val `$owner`: NotFullDayFlow
) : FlowCollector<TimeOffRequestDetailsModel> {
  /**
   * Emits the inverse of checkedFlag (full-day request), so true marks a request that is not full-day.
   */
  public override suspend fun emit(value: TimeOffRequestDetailsModel) {
    `$this_unsafeFlow`.emit(
        value.checkedFlag.not()
    )
  }
}
