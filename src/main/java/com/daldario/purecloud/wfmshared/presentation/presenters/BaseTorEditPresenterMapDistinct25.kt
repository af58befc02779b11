package com.daldario.purecloud.wfmshared.presentation.presenters

import unnamed.TimeOffRequestDetailsModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each [TimeOffRequestDetailsModel] of the upstream flow to its initialized flag.
 */
public class BaseTorEditPresenterMapDistinct25(private val upstream: Flow<TimeOffRequestDetailsModel>) : Flow<Boolean?> {
  /**
   * Each call wraps the given collector in a new Collector, so every collection gets its own
   * forwarding chain; nothing happens until upstream is collected.
   */
  public override suspend fun collect(collector: FlowCollector<Boolean?>): Unit {
    upstream.collect(Collector(collector, this))
  }

  /**
   * Collector that forwards the mapped value downstream.
   */
  public class Collector(
    private val downstream: FlowCollector<Boolean?>,
    private val owner: BaseTorEditPresenterMapDistinct25,
  ) : FlowCollector<TimeOffRequestDetailsModel> {
    public override suspend fun emit(value: TimeOffRequestDetailsModel): Unit {
      // One emission per upstream value, in order; a null flag passes through as null, and
      // upstream suspends until downstream returns.
      downstream.emit(value.initialized)
    }
  }
}
