/*
 * Forwards each received CharSequence downstream as a String via toString.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import kotlinx.coroutines.flow.FlowCollector

class TimeOffStringCollector5<T : Any?>(val downstream: FlowCollector<String>) : FlowCollector<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        // Non-CharSequence values, including null, throw here.
        downstream.emit((value as CharSequence).toString())
    }
}
