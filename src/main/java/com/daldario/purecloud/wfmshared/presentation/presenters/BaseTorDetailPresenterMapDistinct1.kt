/*
 * Adapts a flow of time-off request detail models into a flow of MappedStringDesc status texts.
 * BaseTorDetailPresenterMapDistinct1Collector does the conversion for each item.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import unnamed.TimeOffRequestDetailsModel
import com.daldario.purecloud.wfmshared.util.MappedStringDesc
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class BaseTorDetailPresenterMapDistinct1(val `$this_unsafeFlow`: Flow<TimeOffRequestDetailsModel>) : Flow<MappedStringDesc> {
    override suspend fun collect(collector: FlowCollector<MappedStringDesc>) {
        // Each call to collect subscribes to `$this_unsafeFlow` again, because this class keeps no
        // state between collectors.
        `$this_unsafeFlow`.collect(BaseTorDetailPresenterMapDistinct1Collector(collector, this))
    }
}
