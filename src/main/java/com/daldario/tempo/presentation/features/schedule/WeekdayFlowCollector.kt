/*
 * For each incoming date, emits downstream the Boolean that d returns for the stored dayOfWeek.
 */
package com.daldario.tempo.presentation.features.schedule

import korlibs.time.Date
import unnamed.FlowCollector

class WeekdayFlowCollector(
  private val downstream: FlowCollector<Boolean>,
  private val dayOfWeek: Int
): FlowCollector<Date> {
  override suspend fun emit(value: Date) {
    downstream.emit(
      value.d(dayOfWeek)
    )
  }
}
