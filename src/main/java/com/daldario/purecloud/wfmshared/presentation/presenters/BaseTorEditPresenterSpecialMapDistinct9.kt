/*
 * Maps each upstream TimeOffRequestDetailsModel to the dates in its dateTimesList, collecting
 * upstream through BaseTorEditPresenterSpecialMapDistinct9Collector each time collect is called.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import unnamed.TimeOffRequestDetailsModel
import korlibs.time.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BaseTorEditPresenterSpecialMapDistinct9(val upstream: Flow<TimeOffRequestDetailsModel>) : Flow<List<Date>> {
    override suspend fun collect(collector: FlowCollector<List<Date>>) {
        upstream.collect(BaseTorEditPresenterSpecialMapDistinct9Collector(collector, this))
    }
}
