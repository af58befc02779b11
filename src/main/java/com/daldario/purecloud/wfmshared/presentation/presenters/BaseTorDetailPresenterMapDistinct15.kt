/*
 * Turns an upstream flow into a DayOfWeek flow; every collect call subscribes upstream again, so
 * each collector gets its own separate pass.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import java.time.DayOfWeek
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class BaseTorDetailPresenterMapDistinct15<T>(
    public val upstream: Flow<T>
) : Flow<DayOfWeek> {
    public override suspend fun collect(collector: FlowCollector<DayOfWeek>) {
        upstream.collect(BaseTorDetailPresenterMapDistinct15Collector(collector, this))
    }
}
