package com.daldario.purecloud.wfmshared.presentation.presenters

import com.soywiz.klock.DayOfWeek

import j.a.g2.c_2

class BaseTorCreatePresenterMapDistinct15Collector(
    val collector: c_2<DayOfWeek>,
    val outer: BaseTorCreatePresenterMapDistinct15
) : c_2<DayOfWeek> {
  /**
   * Passes every day through unchanged; equal consecutive values are not dropped.
   */
  public override suspend fun emit(value: DayOfWeek): Unit {
    collector.emit(value)
  }
}
