/*
 * Turns an upstream flow into a Boolean flow by handing each collect call a new collector that
 * maps every element.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class BaseTorDetailPresenterMapDistinct16<T>(
    public val upstream: Flow<T>
) : Flow<Boolean> {
    public override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(BaseTorDetailPresenterMapDistinct16Collector(collector, this))
    }
}
