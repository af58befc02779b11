/*
 * Maps each details model from the source to its loading flag.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import unnamed.TimeOffRequestDetailsModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BaseTorDetailPresenterLoadingFlow(
    private val source: Flow<TimeOffRequestDetailsModel>
) : Flow<Boolean?> {
    /**
     * Suspends until the source completes, and errors from the source propagate to the caller.
     */
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        source.collect {
            collector.emit(it.loading)
        }
    }
}
