package com.daldario.tempo.presentation.presenters

import korlibs.time.Date

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate.State

import kotlinx.coroutines.flow.Flow

import unnamed.FlowCollector

/**
 * Maps every upstream State to its ClosedRange of korlibs Dates, emitting once per state received.
 */
class BaseTorCreatePresenterMapDistinct41(
  @JvmField val upstream: Flow<State>
) : Flow<ClosedRange<Date>?> {
  override suspend fun collect(collector: FlowCollector<ClosedRange<Date>?>) {
    upstream.collect(BaseTorCreatePresenterMapDistinct41Collector<State>(collector))
  }
}
