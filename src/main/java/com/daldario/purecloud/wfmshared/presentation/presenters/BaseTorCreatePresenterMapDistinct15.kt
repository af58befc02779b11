package com.daldario.purecloud.wfmshared.presentation.presenters

import com.soywiz.klock.DayOfWeek

import j.a.g2.b_2
import j.a.g2.c_2

class BaseTorCreatePresenterMapDistinct15(
    val upstream: b_2<DayOfWeek>
) : b_2<DayOfWeek> {
  /**
   * Each collect call subscribes to upstream again with a fresh wrapping collector.
   */
  public override suspend fun collect(collector: c_2<DayOfWeek>) {
    upstream.collect(BaseTorCreatePresenterMapDistinct15Collector(collector, this))
  }
}
