/*
 * Maps a flow of nullable counts to whether each count is exactly zero, using
 * SpecialMapFlow4Collector.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialMapFlow4(
    val upstream: Flow<Int?>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {

        // Unlike SpecialMapFlow3, a null count here is not treated as zero.
        upstream.collect(SpecialMapFlow4Collector(collector, this))

    }

}
