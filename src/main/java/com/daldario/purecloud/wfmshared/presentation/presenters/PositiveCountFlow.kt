/*
 * Maps a stream of nullable counts to Booleans that say whether each count is above zero.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PositiveCountFlow(
    private val upstream: Flow<Int?>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(Collector(collector))
    }

    inner class Collector(
        private val collector: FlowCollector<Boolean>
    ) : FlowCollector<Int?> {
        override suspend fun emit(value: Int?) {
            // A null count is treated as 0, so null, 0 and -2 give false while 3 gives true.
            collector.emit((value ?: 0) > 0)
        }
    }
}
