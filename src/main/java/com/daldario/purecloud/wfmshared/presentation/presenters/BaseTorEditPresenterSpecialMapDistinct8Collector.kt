/*
 * Forwards the duration text of each model to downstream for
 * BaseTorEditPresenterSpecialMapDistinct8, and emit suspends until the downstream collector has
 * handled it.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import unnamed.TimeOffRequestDetailsModel
import dev.icerock.moko.resources.desc.StringDesc
import dev.icerock.moko.resources.desc.desc
import kotlinx.coroutines.flow.FlowCollector

class BaseTorEditPresenterSpecialMapDistinct8Collector(val downstream: FlowCollector<StringDesc>, val outer: BaseTorEditPresenterSpecialMapDistinct8) : FlowCollector<TimeOffRequestDetailsModel> {
    /**
     * The safe call makes a null durationDesc fall back to the empty text instead of throwing.
     */
    override suspend fun emit(value: TimeOffRequestDetailsModel) {
        // An unset duration is shown as an empty text
        downstream.emit(value.durationDesc?.text ?: "".desc())
    }
}
