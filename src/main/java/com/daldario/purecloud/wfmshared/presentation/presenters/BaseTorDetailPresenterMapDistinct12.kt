/*
 * Maps a flow of time-off request detail models to their submissionDescription values, typed as
 * b_2. BaseTorDetailPresenterMapDistinct12Collector does the mapping.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import unnamed.TimeOffRequestDetailsModel
import g.a.a.c.b.b_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class BaseTorDetailPresenterMapDistinct12(val `$this_unsafeFlow`: Flow<TimeOffRequestDetailsModel>) : Flow<b_2> {
    override suspend fun collect(collector: FlowCollector<b_2>) {
        // Every collection re-collects `$this_unsafeFlow`, so values stay one-to-one with upstream
        // items.
        `$this_unsafeFlow`.collect(BaseTorDetailPresenterMapDistinct12Collector(collector, this))
    }
}
