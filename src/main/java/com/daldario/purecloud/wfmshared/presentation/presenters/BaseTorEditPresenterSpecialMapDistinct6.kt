/*
 * Maps each upstream TimeOffRequestDetailsModel to a StringDesc, and every collect call starts a
 * fresh upstream collection through BaseTorEditPresenterSpecialMapDistinct6Collector, which emits
 * timeText or an empty text.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import unnamed.TimeOffRequestDetailsModel
import dev.icerock.moko.resources.desc.StringDesc
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BaseTorEditPresenterSpecialMapDistinct6(val upstream: Flow<TimeOffRequestDetailsModel>) : Flow<StringDesc> {
    override suspend fun collect(collector: FlowCollector<StringDesc>) {
        upstream.collect(BaseTorEditPresenterSpecialMapDistinct6Collector(collector, this))
    }
}
