/*
 * Turns each details model from the source into the ColorDesc for its status, emitting once for
 * every upstream model.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import unnamed.TimeOffRequestDetailsModel
import com.daldario.purecloud.wfmshared.presentation.resources.color
import com.daldario.purecloud.wfmshared.util.resources.ColorDesc
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BaseTorDetailPresenterStatusColorFlow(
    private val source: Flow<TimeOffRequestDetailsModel>
) : Flow<ColorDesc> {
    override suspend fun collect(collector: FlowCollector<ColorDesc>) {
        source.collect {
            // The status goes through the color extension imported from the resources package.
            collector.emit(it.status.color)
        }
    }
}
