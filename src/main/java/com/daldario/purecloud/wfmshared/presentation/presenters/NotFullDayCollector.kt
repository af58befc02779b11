package com.daldario.purecloud.wfmshared.presentation.presenters

import unnamed.TimeOffRequestDetailsModel
import kotlinx.coroutines.flow.FlowCollector

public class NotFullDayCollector(
  public val downstream: FlowCollector<Boolean>,
  public val outer: NotFullDayFlow
) : FlowCollector<TimeOffRequestDetailsModel> {
  /**
   * Emits the inverse of checkedFlag (full-day request), so true marks a request that is not full-day.
   */
  public override suspend fun emit(value: TimeOffRequestDetailsModel) {
    downstream.emit(
        value.checkedFlag.not()
    )
  }
}
