package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.presentation.entities.TimeOffRequestCreateViewState

import j.a.g2.c_2

class BaseTorCreatePresenterMapDistinct18Collector(
    val collector: c_2<Int?>,
    val outer: BaseTorCreatePresenterMapDistinct18
) : c_2<TimeOffRequestCreateViewState> {
  /**
   * A null position is emitted as is, not skipped; every state yields one emission.
   */
  public override suspend fun emit(value: TimeOffRequestCreateViewState): Unit {
    collector.emit(value.estimatedWaitListPosition)
  }
}
