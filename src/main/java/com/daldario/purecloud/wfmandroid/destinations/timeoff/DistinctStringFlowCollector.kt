package com.daldario.purecloud.wfmandroid.destinations.timeoff

import kotlinx.coroutines.flow.FlowCollector
import unnamed.StringResource

/**
 * T is unchecked. Every emitted value must be a StringResource, or the cast in emit throws
 * ClassCastException.
 */
class DistinctStringFlowCollector<T>(
    private val collector: FlowCollector<String>,
    private val create: DestinationTimeOffCreate
) : FlowCollector<T> {
    // Resolves each emitted text resource to its string before passing it on.
    override suspend fun emit(value: T) {
        (value as StringResource).let { stringRes ->
            collector.emit(create.resolveTextRes(stringRes))
        }
    }
}
