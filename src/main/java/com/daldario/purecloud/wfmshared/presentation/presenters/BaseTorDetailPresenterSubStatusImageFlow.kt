/*
 * Turns each details model from the source into the image string for its sub-status, or null when
 * there is no sub-status.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import unnamed.TimeOffRequestDetailsModel
import com.daldario.purecloud.wfmshared.presentation.resources.image
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BaseTorDetailPresenterSubStatusImageFlow(
    private val source: Flow<TimeOffRequestDetailsModel>
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect {
            // A missing sub-status yields null instead of calling image().
            collector.emit(
                if (it.subStatus == null) null
                else it.subStatus!!.image()
            )
        }
    }
}
