package com.daldario.purecloud.wfmshared.presentation.presenters

import dev.icerock.moko.resources.desc.ResourceStringDesc
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class BaseTorDetailPresenterMapDistinct18<T>(
    public val `$receiver`: Flow<T>
) : Flow<ResourceStringDesc?> {
    /**
     * The element type is nullable, so a request with no reason emits null rather than being
     * skipped.
     */
    public override suspend fun collect(collector: FlowCollector<ResourceStringDesc?>) {
        `$receiver`.collect(BaseTorDetailPresenterMapDistinct18Collector(collector, this))
    }
}
