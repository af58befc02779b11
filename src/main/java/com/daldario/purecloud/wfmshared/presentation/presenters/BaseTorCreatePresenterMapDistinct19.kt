package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.presentation.entities.TimeOffRequestCreateViewState

import j.a.g2.b_2
import j.a.g2.c_2

/**
 * Narrows each view state to availableTimeOffError; the nullable element type lets null through.
 */
class BaseTorCreatePresenterMapDistinct19(
    val upstream: b_2<TimeOffRequestCreateViewState>
) : b_2<Boolean?> {
  public override suspend fun collect(collector: c_2<Boolean?>) {
    upstream.collect(BaseTorCreatePresenterMapDistinct19Collector(collector, this))
  }
}
