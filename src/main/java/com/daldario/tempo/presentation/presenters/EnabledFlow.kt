/*
 * Exposes the isEnabled values of a state stream as a Flow<Boolean>; collection runs in the
 * caller's coroutine, and repeated equal values are passed on rather than dropped.
 */
package com.daldario.tempo.presentation.presenters

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EnabledFlow (
    private val source: Flow<TimeOffRequestCreate.State>,
):Flow<Boolean>{
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(EnabledCollector(collector))
    }
}
