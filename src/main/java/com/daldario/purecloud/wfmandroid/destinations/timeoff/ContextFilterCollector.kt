/*
 * Forwards a value only when the screen's context is present and isTalkBackEnabled returns false.
 * A null context or a true result drops the value.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import kotlinx.coroutines.flow.FlowCollector

import unnamed.isTalkBackEnabled

class ContextFilterCollector<T>(
    private val collector: FlowCollector<T>,
    private val create: DestinationTimeOffCreate
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (create.context?.isTalkBackEnabled() == false) {
            collector.emit(value)
        }
    }
}
