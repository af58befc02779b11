/*
 * Adapts a flow of creation states into a flow of presenter function references by collecting the
 * upstream through an AvailableStatusCollector. Like any cold flow, nothing runs until it is
 * collected.
 */
package com.daldario.tempo.presentation.presenters

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate.State
import com.daldario.tempo.presentation.entities.AvailableTimeOffStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.KFunction

class AvailableStatusFlow(private val upstream: Flow<State>, private val presenter: BaseTorCreatePresenter) :
    Flow<KFunction<AvailableTimeOffStatus>> {

    override suspend fun collect(collector: FlowCollector<KFunction<AvailableTimeOffStatus>>) {
        // Each collect call wraps its own collector, so separate subscribers share only the
        // presenter, not any per-collection state.
        upstream.collect(AvailableStatusCollector(collector, presenter))
    }
}
