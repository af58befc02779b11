package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.presentation.entities.TimeOffRequestDetailsModel
import j.a.g2.b_2
import j.a.g2.c_2

/**
 * Maps each [TimeOffRequestDetailsModel] of the upstream flow to its type.
 */
public class BaseTorEditPresenterMapDistinct3(private val upstream: b_2<TimeOffRequestDetailsModel>) :
    b_2<g.a.a.c.b.c_2> {
  /**
   * Collecting builds a new Collector around the given downstream collector, so separate
   * collections never share one wrapper.
   */
  public override suspend fun collect(collector: c_2<g.a.a.c.b.c_2>): Unit {
    upstream.collect(Collector(collector, this))
  }

  /**
   * Collector that forwards the mapped value downstream.
   */
  public class Collector(
    private val downstream: c_2<g.a.a.c.b.c_2>,
    private val owner: BaseTorEditPresenterMapDistinct3,
  ) : c_2<TimeOffRequestDetailsModel> {
    public override suspend fun emit(value: TimeOffRequestDetailsModel): Unit {
      // The type goes downstream as-is, one emission per upstream value, in upstream order;
      // upstream suspends until downstream returns.
      downstream.emit(value.type)
    }
  }
}
