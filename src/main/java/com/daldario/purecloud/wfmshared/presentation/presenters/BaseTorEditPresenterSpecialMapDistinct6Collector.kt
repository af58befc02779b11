/*
 * Forwards one StringDesc per upstream model to downstream for
 * BaseTorEditPresenterSpecialMapDistinct6, and emit suspends until the downstream collector
 * returns.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import unnamed.TimeOffRequestDetailsModel
import dev.icerock.moko.resources.desc.StringDesc
import dev.icerock.moko.resources.desc.desc
import kotlinx.coroutines.flow.FlowCollector

class BaseTorEditPresenterSpecialMapDistinct6Collector(val downstream: FlowCollector<StringDesc>, val outer: BaseTorEditPresenterSpecialMapDistinct6) : FlowCollector<TimeOffRequestDetailsModel> {
    /**
     * A non-null timeText passes through unchanged, so only null values are replaced.
     */
    override suspend fun emit(value: TimeOffRequestDetailsModel) {
        // An unset start time is shown as an empty text
        downstream.emit(value.timeText ?: "".desc())
    }
}
