package com.daldario.purecloud.wfmandroid.destinations.timeoff

import unnamed.FlowCollector
import unnamed.isTalkBackEnabled

/**
 * Forwards only when TalkBack is enabled on the destination's device context.
 */
internal class TalkBackCollector<T : Float>(private val downstream: FlowCollector<T>, private val create: DestinationTimeOffCreate) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Context is read at each emission; a null context or disabled TalkBack drops the value.
        val context = create.context
        if (context != null && context.isTalkBackEnabled()) downstream.emit(value)
    }
}
