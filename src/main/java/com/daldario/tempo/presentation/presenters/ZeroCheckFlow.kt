/*
 * A cold flow of zero checks that collects the upstream nullable integers through a new
 * ZeroCheckCollector for each subscriber.
 */
package com.daldario.tempo.presentation.presenters

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ZeroCheckFlow(private val upstream: Flow<Int?>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(ZeroCheckCollector(collector))
    }
}
