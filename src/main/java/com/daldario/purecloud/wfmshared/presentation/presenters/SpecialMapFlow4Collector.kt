/*
 * Emits true only for a non-null count equal to zero.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import kotlinx.coroutines.flow.FlowCollector

class SpecialMapFlow4Collector(
    val downstream: FlowCollector<Boolean>,
    val parent: SpecialMapFlow4
) : FlowCollector<Int?> {
    override suspend fun emit(value: Int?) {

        // Example: 0 gives true, while null, 5 or -1 give false.
        downstream.emit(value != null && value == 0)
    }

}
