/*
 * Projects a state stream onto its nullable version numbers, one value per incoming state; unlike
 * VersionIntFlow, a null version is emitted as null.
 */
package com.daldario.tempo.presentation.presenters

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VersionFlow (
    private val source: Flow<TimeOffRequestCreate.State>,
):Flow<Int?>{
    override suspend fun collect(collector: FlowCollector<Int?>) {
        source.collect(VersionCollector(collector))
    }
}
