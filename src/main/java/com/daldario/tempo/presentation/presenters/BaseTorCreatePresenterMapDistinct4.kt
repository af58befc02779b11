/*
 * Exposes the upstream State flow as a Flow2 of each state's Status, forwarding every state's
 * status through the matching collector without filtering.
 */
package com.daldario.tempo.presentation.presenters

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate.State

import kotlinx.coroutines.flow.Flow

import unnamed.Flow2
import unnamed.FlowCollector

class BaseTorCreatePresenterMapDistinct4(
  @JvmField val upstream: Flow<State>
) : Flow2<State.Status> {
  override suspend fun collect(collector: FlowCollector<State.Status>) {
    upstream.collect(BaseTorCreatePresenterMapDistinct4Collector<State>(collector))
  }
}
