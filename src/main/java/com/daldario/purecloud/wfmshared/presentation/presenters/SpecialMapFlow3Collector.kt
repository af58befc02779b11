/*
 * Emits one Boolean per received count, and it is true only when the count is above zero.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import kotlinx.coroutines.flow.FlowCollector

class SpecialMapFlow3Collector(
    val downstream: FlowCollector<Boolean>,
    val parent: SpecialMapFlow3
) : FlowCollector<Int?> {
    /**
     * Negative counts also give false, so -1 behaves like null.
     */
    override suspend fun emit(value: Int?) {
        // A missing count counts as zero
        downstream.emit((value ?: 0) > 0)
    }

}
