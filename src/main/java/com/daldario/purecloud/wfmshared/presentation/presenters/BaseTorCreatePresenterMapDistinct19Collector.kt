package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.presentation.entities.TimeOffRequestCreateViewState

import j.a.g2.c_2

class BaseTorCreatePresenterMapDistinct19Collector(
    val collector: c_2<Boolean?>,
    val outer: BaseTorCreatePresenterMapDistinct19
) : c_2<TimeOffRequestCreateViewState> {
  /**
   * One emission per state, null included; repeated values are not filtered here.
   */
  public override suspend fun emit(value: TimeOffRequestCreateViewState): Unit {
    collector.emit(value.availableTimeOffError)
  }
}
