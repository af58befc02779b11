package com.daldario.purecloud.wfmshared.presentation.presenters

import unnamed.TimeOffRequestDetailsModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each [TimeOffRequestDetailsModel] of the upstream flow to its cancelling flag.
 */
public class BaseTorEditPresenterMapDistinct26(private val upstream: Flow<TimeOffRequestDetailsModel>) : Flow<Boolean?> {
  /**
   * Upstream only starts when this flow is collected; each collect call builds a separate
   * Collector around its own downstream.
   */
  public override suspend fun collect(collector: FlowCollector<Boolean?>): Unit {
    upstream.collect(Collector(collector, this))
  }

  /**
   * Collector that forwards the mapped value downstream.
   */
  public class Collector(
    private val downstream: FlowCollector<Boolean?>,
    private val owner: BaseTorEditPresenterMapDistinct26,
  ) : FlowCollector<TimeOffRequestDetailsModel> {
    public override suspend fun emit(value: TimeOffRequestDetailsModel): Unit {
      // Each upstream value is forwarded in order, even when the flag repeats; null stays null,
      // and upstream waits for downstream.
      downstream.emit(value.cancelling)
    }
  }
}
