/*
 * Presents the flow inside a FlowHolder of any element type as a String flow, converting each item
 * through TimeOffStringCollector5.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import unnamed.FlowHolder

class TimeOffStringFlow5(val upstream: FlowHolder<*>) : Flow<String> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.flow.collect(TimeOffStringCollector5(collector))
    }
}
