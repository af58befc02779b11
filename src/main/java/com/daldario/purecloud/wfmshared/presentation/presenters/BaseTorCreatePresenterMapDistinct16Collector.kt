package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.presentation.entities.TimeOffRequestCreateViewState

import j.a.g2.c_2

class BaseTorCreatePresenterMapDistinct16Collector(
    val collector: c_2<String>,
    val outer: BaseTorCreatePresenterMapDistinct16
) : c_2<TimeOffRequestCreateViewState> {
  /**
   * Emits the notes for every state, even when unchanged from the previous one.
   */
  public override suspend fun emit(value: TimeOffRequestCreateViewState): Unit {
    collector.emit(value.notes)
  }
}
