package com.daldario.purecloud.wfmshared.presentation.presenters

import unnamed.TimeOffRequestDetailsModel
import com.daldario.purecloud.wfmshared.presentation.resources.toYesNo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each [TimeOffRequestDetailsModel] of the upstream flow to a yes/no text for its full-day flag.
 */
public class BaseTorEditPresenterMapDistinct4(private val upstream: Flow<TimeOffRequestDetailsModel>) :
    Flow<dev.icerock.moko.resources.desc.StringDesc> {
  /**
   * Each collection creates its own Collector; upstream starts only when this flow is collected
   * and stops with it.
   */
  public override suspend fun collect(collector: FlowCollector<dev.icerock.moko.resources.desc.StringDesc>): Unit {
    upstream.collect(Collector(collector, this))
  }

  /**
   * Collector that forwards the mapped value downstream.
   */
  public class Collector(
    private val downstream: FlowCollector<dev.icerock.moko.resources.desc.StringDesc>,
    private val owner: BaseTorEditPresenterMapDistinct4,
  ) : FlowCollector<TimeOffRequestDetailsModel> {
    public override suspend fun emit(value: TimeOffRequestDetailsModel): Unit {
      // The flag is converted on every upstream value, so an unchanged flag is emitted again;
      // upstream suspends until downstream returns.
      downstream.emit(value.checkedFlag.toYesNo)
    }
  }
}
