/*
 * Turns a flow of TimeOffRequestDetailsModel into a flow of each model's title. Collecting it
 * collects the upstream and wraps the downstream collector, so each upstream item is passed on as
 * its title.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import unnamed.TimeOffRequestDetailsModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each [TimeOffRequestDetailsModel] of the upstream flow to its type.
 */
public class BaseTorEditPresenterMapDistinct3(private val upstream: Flow<TimeOffRequestDetailsModel>) :
    Flow<dev.icerock.moko.resources.desc.StringDesc> {
  public override suspend fun collect(collector: FlowCollector<dev.icerock.moko.resources.desc.StringDesc>): Unit {
    // A new Collector is made for each collect call, so each downstream collection runs its own
    // upstream collection.
    upstream.collect(Collector(collector, this))
  }

  /**
   * Collector that forwards the mapped value downstream.
   */
  public class Collector(
    private val downstream: FlowCollector<dev.icerock.moko.resources.desc.StringDesc>,
    private val owner: BaseTorEditPresenterMapDistinct3,
  ) : FlowCollector<TimeOffRequestDetailsModel> {
    public override suspend fun emit(value: TimeOffRequestDetailsModel): Unit {
      // Emits one title per model, in upstream order, without dropping repeats.
      downstream.emit(value.title)
    }
  }
}
