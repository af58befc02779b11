/*
 * Does the per-item step for BaseTorDetailPresenterMapDistinct10, passing each model's notes
 * downstream unchanged.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import unnamed.TimeOffRequestDetailsModel
import kotlinx.coroutines.flow.FlowCollector

public class BaseTorDetailPresenterMapDistinct10Collector(val downstream: FlowCollector<String>, val outer: BaseTorDetailPresenterMapDistinct10) : FlowCollector<TimeOffRequestDetailsModel> {
    override suspend fun emit(value: TimeOffRequestDetailsModel) {
        // emit suspends until downstream has handled the value, so a slow consumer holds up
        // upstream.
        downstream.emit(value.notes)
    }
}
