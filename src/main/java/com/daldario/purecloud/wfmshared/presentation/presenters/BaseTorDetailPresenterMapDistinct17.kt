/*
 * Turns an upstream flow into a flow of resource string descriptions; each collect call subscribes
 * upstream again with a new mapping collector.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import dev.icerock.moko.resources.desc.ResourceStringDesc
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class BaseTorDetailPresenterMapDistinct17<T>(
    public val `$receiver`: Flow<T>
) : Flow<ResourceStringDesc> {
    public override suspend fun collect(collector: FlowCollector<ResourceStringDesc>) {
        `$receiver`.collect(BaseTorDetailPresenterMapDistinct17Collector(collector, this))
    }
}
