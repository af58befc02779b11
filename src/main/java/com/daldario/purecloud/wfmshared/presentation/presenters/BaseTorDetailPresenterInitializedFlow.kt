/*
 * Maps each details model from the source to its initialized flag, emitting once for every
 * upstream emission.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import unnamed.TimeOffRequestDetailsModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BaseTorDetailPresenterInitializedFlow(
    private val source: Flow<TimeOffRequestDetailsModel>
) : Flow<Boolean?> {
    /**
     * Every call to collect starts a fresh collection of the source.
     */
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        source.collect {
            collector.emit(it.initialized)
        }
    }
}
