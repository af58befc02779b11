package com.daldario.purecloud.wfmshared.presentation.presenters

import unnamed.TimeOffRequestDetailsModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each [TimeOffRequestDetailsModel] of the upstream flow to its updating flag.
 */
public class BaseTorEditPresenterMapDistinct27(private val upstream: Flow<TimeOffRequestDetailsModel>) : Flow<Boolean?> {
  /**
   * Each collection wraps the downstream collector in a new Collector; upstream runs only while
   * this flow is being collected.
   */
  public override suspend fun collect(collector: FlowCollector<Boolean?>): Unit {
    upstream.collect(Collector(collector, this))
  }

  /**
   * Collector that forwards the mapped value downstream.
   */
  public class Collector(
    private val downstream: FlowCollector<Boolean?>,
    private val owner: BaseTorEditPresenterMapDistinct27,
  ) : FlowCollector<TimeOffRequestDetailsModel> {
    public override suspend fun emit(value: TimeOffRequestDetailsModel): Unit {
      // Upstream values are forwarded one to one, in order, repeats included; a null flag reaches
      // downstream as null.
      downstream.emit(value.isSaveLoading)
    }
  }
}
