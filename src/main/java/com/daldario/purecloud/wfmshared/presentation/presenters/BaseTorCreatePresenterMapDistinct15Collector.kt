/*
 * Forwards each DayOfWeek it receives to the wrapped downstream collector, with no filtering or
 * conversion.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import com.soywiz.klock.DayOfWeek

import kotlinx.coroutines.flow.FlowCollector

class BaseTorCreatePresenterMapDistinct15Collector(
    val collector: FlowCollector<DayOfWeek>,
    val outer: BaseTorCreatePresenterMapDistinct15
) : FlowCollector<DayOfWeek> {
  public override suspend fun emit(value: DayOfWeek): Unit {
    // Suspends until downstream has handled the value, so upstream waits as well.
    collector.emit(value)
  }
}
