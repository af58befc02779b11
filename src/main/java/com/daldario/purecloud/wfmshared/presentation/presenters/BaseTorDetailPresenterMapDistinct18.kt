/*
 * Turns an upstream flow into a flow of nullable TitleProvider values, subscribing upstream again
 * with a new mapping collector on each collect.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import unnamed.TitleProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class BaseTorDetailPresenterMapDistinct18<T>(
    public val upstream: Flow<T>
) : Flow<TitleProvider?> {
    public override suspend fun collect(collector: FlowCollector<TitleProvider?>) {
        upstream.collect(BaseTorDetailPresenterMapDistinct18Collector(collector, this))
    }
}
