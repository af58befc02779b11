package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.presentation.entities.TimeOffRequestDetailsModel
import j.a.g2.b_2
import j.a.g2.c_2

/**
 * Maps each [TimeOffRequestDetailsModel] of the upstream flow to its updating flag.
 */
public class BaseTorEditPresenterMapDistinct27(private val upstream: b_2<TimeOffRequestDetailsModel>) : b_2<Boolean?> {
  /**
   * Each collection wraps the downstream collector in a new Collector; upstream runs only while
   * this flow is being collected.
   */
  public override suspend fun collect(collector: c_2<Boolean?>): Unit {
    upstream.collect(Collector(collector, this))
  }

  /**
   * Collector that forwards the mapped value downstream.
   */
  public class Collector(
    private val downstream: c_2<Boolean?>,
    private val owner: BaseTorEditPresenterMapDistinct27,
  ) : c_2<TimeOffRequestDetailsModel> {
    public override suspend fun emit(value: TimeOffRequestDetailsModel): Unit {
      // Upstream values are forwarded one to one, in order, repeats included; a null flag reaches
      // downstream as null.
      downstream.emit(value.updating)
    }
  }
}
