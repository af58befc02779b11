package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.presentation.entities.TimeOffRequestDetailsModel
import j.a.g2.b_2
import j.a.g2.c_2

/**
 * Maps each [TimeOffRequestDetailsModel] of the upstream flow to its initialized flag.
 */
public class BaseTorEditPresenterMapDistinct25(private val upstream: b_2<TimeOffRequestDetailsModel>) : b_2<Boolean?> {
  /**
   * Each call wraps the given collector in a new Collector, so every collection gets its own
   * forwarding chain; nothing happens until upstream is collected.
   */
  public override suspend fun collect(collector: c_2<Boolean?>): Unit {
    upstream.collect(Collector(collector, this))
  }

  /**
   * Collector that forwards the mapped value downstream.
   */
  public class Collector(
    private val downstream: c_2<Boolean?>,
    private val owner: BaseTorEditPresenterMapDistinct25,
  ) : c_2<TimeOffRequestDetailsModel> {
    public override suspend fun emit(value: TimeOffRequestDetailsModel): Unit {
      // One emission per upstream value, in order; a null flag passes through as null, and
      // upstream suspends until downstream returns.
      downstream.emit(value.initialized)
    }
  }
}
