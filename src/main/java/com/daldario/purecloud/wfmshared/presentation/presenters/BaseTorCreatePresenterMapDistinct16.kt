package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.presentation.entities.TimeOffRequestCreateViewState

import j.a.g2.b_2
import j.a.g2.c_2

/**
 * Narrows each view state to its notes; every collect subscribes upstream again.
 */
class BaseTorCreatePresenterMapDistinct16(
    val upstream: b_2<TimeOffRequestCreateViewState>
) : b_2<String> {
  public override suspend fun collect(collector: c_2<String>) {
    upstream.collect(BaseTorCreatePresenterMapDistinct16Collector(collector, this))
  }
}
