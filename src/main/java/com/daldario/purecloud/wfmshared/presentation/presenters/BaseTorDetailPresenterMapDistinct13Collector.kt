/*
 * Does the per-item step for BaseTorDetailPresenterMapDistinct13, reading each model's count and
 * forwarding it downstream.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import unnamed.TimeOffRequestDetailsModel
import kotlinx.coroutines.flow.FlowCollector

public class BaseTorDetailPresenterMapDistinct13Collector(val downstream: FlowCollector<Int>, val outer: BaseTorDetailPresenterMapDistinct13) : FlowCollector<TimeOffRequestDetailsModel> {
    override suspend fun emit(value: TimeOffRequestDetailsModel) {
        // Only the count field is read here. No range check or default is applied, so a model with
        // count 0 emits 0.
        val waitlistPosition = value.count
        downstream.emit(waitlistPosition)
    }
}
