/*
 * A Flow whose collect wraps each collector in CollectAsStateMappedCollector, so transform runs
 * once for each upstream value in every collection.
 */
package com.daldario.purecloud.wfmandroid.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CollectAsStateMappedFlow(private val upstream: Flow<Any?>, private val transform: (Any?) -> Any?) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        return upstream.collect(CollectAsStateMappedCollector<Any?>(collector, transform))
    }
}
