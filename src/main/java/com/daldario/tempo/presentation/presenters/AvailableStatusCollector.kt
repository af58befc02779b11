/*
 * Turns each time-off creation state into a reference to the presenter's availableTimeOffStatus
 * function, emitting one reference per upstream state. It never reads the state's contents, so
 * whoever receives the reference must call it to get a status.
 */
package com.daldario.tempo.presentation.presenters

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate.State
import com.daldario.tempo.presentation.entities.AvailableTimeOffStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.KFunction

class AvailableStatusCollector(
    private val downstream: FlowCollector<KFunction<AvailableTimeOffStatus>>,
    private val presenter: BaseTorCreatePresenter,
) : FlowCollector<State> {

    // Every state change re-emits the presenter's status lookup.
    override suspend fun emit(value: State) {
        // The bound reference is emitted instead of a computed status, so the lookup runs only
        // when and if the receiver invokes it.
        downstream.emit(presenter::availableTimeOffStatus)
    }
}
