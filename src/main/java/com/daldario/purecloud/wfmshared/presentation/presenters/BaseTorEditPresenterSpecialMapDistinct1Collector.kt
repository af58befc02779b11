/*
 * Converts each model's status into a MappedStringDesc by passing getText's result and
 * BaseTorEditPresenterStatusText11 to map, once per model.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import unnamed.TimeOffRequestDetailsModel
import com.daldario.purecloud.wfmshared.presentation.resources.getText
import com.daldario.purecloud.wfmshared.util.MappedStringDesc
import com.daldario.purecloud.wfmshared.util.map
import kotlinx.coroutines.flow.FlowCollector

class BaseTorEditPresenterSpecialMapDistinct1Collector(private val downstream: FlowCollector<MappedStringDesc>,private val outer:BaseTorEditPresenterSpecialMapDistinct1): FlowCollector<TimeOffRequestDetailsModel> {
    override suspend fun emit(value: TimeOffRequestDetailsModel) {
        // Only status is read; models differing elsewhere still each produce an emission.
        return downstream.emit(map(value.status.getText(),BaseTorEditPresenterStatusText11))
    }
}
