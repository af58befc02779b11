/*
 * Maps each details model from the source to its displayBottomBar value, emitting once for every
 * upstream emission.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import unnamed.TimeOffRequestDetailsModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BaseTorDetailPresenterDisplayBottomBarFlow(
    private val source: Flow<TimeOffRequestDetailsModel>
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        source.collect {
            // Repeated or null values pass through unfiltered.
            collector.emit(it.displayBottomBar)
        }
    }
}
