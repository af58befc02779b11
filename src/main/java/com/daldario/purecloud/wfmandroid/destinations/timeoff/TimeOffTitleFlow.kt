package com.daldario.purecloud.wfmandroid.destinations.timeoff

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.EditState
import unnamed.TitleProvider

/**
 * Decorates a stream of [EditState] and exposes only its
 * **[TitleProvider]**.
 */
class TimeOffTitleFlow(private val upstream: Flow<EditState>) : Flow<TitleProvider> {
    /**
     * Every collection subscribes to the upstream separately, keeping its order and count.
     */
    override suspend fun collect(collector: FlowCollector<TitleProvider>) {
        upstream.collect(TimeOffTitleCollector(collector))
    }
}
