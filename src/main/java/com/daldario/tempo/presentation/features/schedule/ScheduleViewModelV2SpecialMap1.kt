/*
 * Turns a state flow of counts into a flow of booleans that is true while the count is above zero;
 * each collection subscribes to the state flow anew.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.daldario.tempo.presentation.features.schedule

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlowImpl

// Maps a count flow to whether the count is positive.

class ScheduleViewModelV2SpecialMap1 (
    private val receiver: StateFlowImpl<Int>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        receiver.collect(object : FlowCollector<Int> {
            override suspend fun emit(value: Int) {
                // Zero and negative counts both give false.
                collector.emit(value > 0)
            }
        })
    }
}
