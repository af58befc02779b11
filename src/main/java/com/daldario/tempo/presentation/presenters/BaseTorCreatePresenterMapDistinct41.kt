package com.daldario.tempo.presentation.presenters

import korlibs.time.Date

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate.State

import kotlinx.coroutines.flow.Flow

import unnamed.DateRange
import unnamed.FlowCollector

/**
 * Maps every upstream State to its DateRange of korlibs Dates, emitting once per state received.
 */
class BaseTorCreatePresenterMapDistinct41(
  @JvmField val upstream: Flow<State>
) : Flow<DateRange<Date>?> {
  override suspend fun collect(collector: FlowCollector<DateRange<Date>?>) {
    upstream.collect(BaseTorCreatePresenterMapDistinct41Collector<State>(collector))
  }
}
