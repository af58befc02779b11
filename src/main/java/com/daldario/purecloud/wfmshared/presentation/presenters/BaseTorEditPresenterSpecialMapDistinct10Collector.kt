/*
 * Emits the notes field of every incoming model unchanged, including null, so a model without
 * notes still produces an element downstream.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import unnamed.TimeOffRequestDetailsModel
import kotlinx.coroutines.flow.FlowCollector

class BaseTorEditPresenterSpecialMapDistinct10Collector(private val downstream: FlowCollector<String?>,private val outer:BaseTorEditPresenterSpecialMapDistinct10): FlowCollector<TimeOffRequestDetailsModel> {
    override suspend fun emit(value: TimeOffRequestDetailsModel) {
        return downstream.emit(value.notes)
    }
}
