package com.daldario.purecloud.wfmshared.util.coroutines

import java.io.Closeable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * collect goes straight to origin. Subclasses narrow origin to richer flow types.
 */
open class WFlow<T>(open val origin: Flow<T>) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) = origin.collect(collector)

    // Cast so that the Flow extension is called rather than this member.
    fun watch(block: (T) -> Unit): Closeable = (this as Flow<T>).watch(block)
}
