/*
 * Turns an upstream flow into a Boolean flow: each collect call subscribes upstream with a new
 * collector that emits one Boolean per element.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class BaseTorDetailPresenterMapDistinct14<T>(
    public val `$receiver`: Flow<T>
) : Flow<Boolean> {
    public override suspend fun collect(collector: FlowCollector<Boolean>) {
        `$receiver`.collect(BaseTorDetailPresenterMapDistinct14Collector(collector, this))
    }
}
