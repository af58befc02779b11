/*
 * Projects a state stream onto non-null version numbers through VersionIntCollector, so an absent
 * version and a real version of 0 arrive as the same value.
 */
package com.daldario.tempo.presentation.presenters

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VersionIntFlow (
    private val source: Flow<TimeOffRequestCreate.State>,
):Flow<Int>{
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(VersionIntCollector(collector))
    }
}
