/*
 * Does the per-item step for BaseTorDetailPresenterMapDistinct11, reducing each model's notes to a
 * single presence flag.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import unnamed.TimeOffRequestDetailsModel
import kotlinx.coroutines.flow.FlowCollector

public class BaseTorDetailPresenterMapDistinct11Collector(val downstream: FlowCollector<Boolean>, val outer: BaseTorDetailPresenterMapDistinct11) : FlowCollector<TimeOffRequestDetailsModel> {
    override suspend fun emit(value: TimeOffRequestDetailsModel) {
        // Notes that are only whitespace count as absent: "   " gives false, while " a " gives
        // true.
        val notesNotBlank = value.notes.isNotBlank()
        downstream.emit(notesNotBlank)
    }
}
