package com.daldario.tempo.util.coroutines

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A read-only flow the view layer observes. collect goes straight to origin.
 */
open class WFlow<T>(val origin: Flow<T>) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) = origin.collect(collector)
}

typealias CommonFlow<T> = WFlow<T>
