package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.presentation.entities.TimeOffRequestDetailsModel
import com.daldario.purecloud.wfmshared.presentation.resources.toYesNo
import j.a.g2.b_2
import j.a.g2.c_2

/**
 * Maps each [TimeOffRequestDetailsModel] of the upstream flow to a yes/no text for its full-day flag.
 */
public class BaseTorEditPresenterMapDistinct4(private val upstream: b_2<TimeOffRequestDetailsModel>) :
    b_2<g.a.a.c.b.c_2> {
  /**
   * Each collection creates its own Collector; upstream starts only when this flow is collected
   * and stops with it.
   */
  public override suspend fun collect(collector: c_2<g.a.a.c.b.c_2>): Unit {
    upstream.collect(Collector(collector, this))
  }

  /**
   * Collector that forwards the mapped value downstream.
   */
  public class Collector(
    private val downstream: c_2<g.a.a.c.b.c_2>,
    private val owner: BaseTorEditPresenterMapDistinct4,
  ) : c_2<TimeOffRequestDetailsModel> {
    public override suspend fun emit(value: TimeOffRequestDetailsModel): Unit {
      // The flag is converted on every upstream value, so an unchanged flag is emitted again;
      // upstream suspends until downstream returns.
      downstream.emit(value.isFullDayRequest.toYesNo)
    }
  }
}
