package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.presentation.entities.TimeOffRequestCreateViewState

import j.a.g2.c_2

class BaseTorCreatePresenterMapDistinct17Collector(
    val collector: c_2<Int>,
    val outer: BaseTorCreatePresenterMapDistinct17
) : c_2<TimeOffRequestCreateViewState> {
  /**
   * Length counts UTF-16 units, so empty notes emit 0 and "abc" emits 3.
   */
  public override suspend fun emit(value: TimeOffRequestCreateViewState): Unit {
    collector.emit(value.notes.length)
  }
}
