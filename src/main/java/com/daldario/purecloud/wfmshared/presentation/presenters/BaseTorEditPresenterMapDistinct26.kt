package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.presentation.entities.TimeOffRequestDetailsModel
import j.a.g2.b_2
import j.a.g2.c_2

/**
 * Maps each [TimeOffRequestDetailsModel] of the upstream flow to its cancelling flag.
 */
public class BaseTorEditPresenterMapDistinct26(private val upstream: b_2<TimeOffRequestDetailsModel>) : b_2<Boolean?> {
  /**
   * Upstream only starts when this flow is collected; each collect call builds a separate
   * Collector around its own downstream.
   */
  public override suspend fun collect(collector: c_2<Boolean?>): Unit {
    upstream.collect(Collector(collector, this))
  }

  /**
   * Collector that forwards the mapped value downstream.
   */
  public class Collector(
    private val downstream: c_2<Boolean?>,
    private val owner: BaseTorEditPresenterMapDistinct26,
  ) : c_2<TimeOffRequestDetailsModel> {
    public override suspend fun emit(value: TimeOffRequestDetailsModel): Unit {
      // Each upstream value is forwarded in order, even when the flag repeats; null stays null,
      // and upstream waits for downstream.
      downstream.emit(value.cancelling)
    }
  }
}
