/*
 * Maps a flow of time-off request detail models to an Int flow holding each model's count, using
 * the paired collector.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import unnamed.TimeOffRequestDetailsModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class BaseTorDetailPresenterMapDistinct13(val upstream: Flow<TimeOffRequestDetailsModel>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        // Each collect re-subscribes upstream and emits one Int per model.
        upstream.collect(BaseTorDetailPresenterMapDistinct13Collector(collector, this))
    }
}
