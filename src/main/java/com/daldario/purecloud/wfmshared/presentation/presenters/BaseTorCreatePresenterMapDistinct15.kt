/*
 * Exposes the upstream DayOfWeek flow as a flow whose values pass through unchanged.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import com.soywiz.klock.DayOfWeek

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BaseTorCreatePresenterMapDistinct15(
    val upstream: Flow<DayOfWeek>
) : Flow<DayOfWeek> {
  public override suspend fun collect(collector: FlowCollector<DayOfWeek>) {
    // Each collect call starts a fresh upstream collection with its own wrapping collector.
    upstream.collect(BaseTorCreatePresenterMapDistinct15Collector(collector, this))
  }
}
