package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.presentation.entities.TimeOffRequestCreateViewState

import j.a.g2.b_2
import j.a.g2.c_2

/**
 * Narrows each view state to its estimated wait-list position; the element type admits null.
 */
class BaseTorCreatePresenterMapDistinct18(
    val upstream: b_2<TimeOffRequestCreateViewState>
) : b_2<Int?> {
  public override suspend fun collect(collector: c_2<Int?>) {
    upstream.collect(BaseTorCreatePresenterMapDistinct18Collector(collector, this))
  }
}
