package com.daldario.purecloud.wfmandroid.destinations.timeoff

import kotlinx.coroutines.flow.Flow
import unnamed.FlowCollector
import unnamed.FlowHolder

/**
 * Companion filter for [TalkBackCollector]; same shape as [TimeSpanStateFilter]
 * but consults the destination for the context instead of the presenter state.
 */
internal class TalkBackFilter(private val holder: FlowHolder<Float>, private val create: DestinationTimeOffCreate) : Flow<Float> {
    override suspend fun collect(collector: FlowCollector<Float>) {
        // Each collect wraps the given collector; upstream values pass only while the TalkBack
        // check holds at emit time.
        holder.flow.collect(TalkBackCollector(collector, create))
    }
}
