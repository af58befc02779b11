/*
 * Turns a stream of TimeOffRequestCreate.State into a Boolean stream of isActive values, and each
 * collect call collects the source anew through an ActiveCollector.
 */
package com.daldario.tempo.presentation.presenters

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ActiveFlow (
    private val source: Flow<TimeOffRequestCreate.State>,
):Flow<Boolean>{
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(ActiveCollector(collector))
    }
}
