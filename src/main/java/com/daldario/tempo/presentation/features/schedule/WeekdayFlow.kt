/*
 * Turns each source date into a Boolean by collecting the source through a WeekdayFlowCollector
 * that holds the given dayOfWeek.
 */
package com.daldario.tempo.presentation.features.schedule

import korlibs.time.Date
import unnamed.Flow
import unnamed.FlowCollector

class WeekdayFlow(
  private val source: Flow<Date>,
  private val dayOfWeek: Int
): Flow<Boolean> {
  override suspend fun collect(collector: FlowCollector<Boolean>) {
    source.collect(
      WeekdayFlowCollector(collector, dayOfWeek)
    )
  }
}
