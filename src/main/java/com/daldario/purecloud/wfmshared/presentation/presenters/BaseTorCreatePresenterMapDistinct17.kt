package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.presentation.entities.TimeOffRequestCreateViewState

import j.a.g2.b_2
import j.a.g2.c_2

/**
 * Narrows each view state to its notes length; upstream is re-collected per call.
 */
class BaseTorCreatePresenterMapDistinct17(
    val upstream: b_2<TimeOffRequestCreateViewState>
) : b_2<Int> {
  public override suspend fun collect(collector: c_2<Int>) {
    upstream.collect(BaseTorCreatePresenterMapDistinct17Collector(collector, this))
  }
}
