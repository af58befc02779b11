/*
 * Projects each TimeOffRequestDetailsModel onto its nullable notes string through
 * BaseTorEditPresenterSpecialMapDistinct10Collector; no deduplication happens here, so repeated
 * notes values are all emitted.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import unnamed.TimeOffRequestDetailsModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BaseTorEditPresenterSpecialMapDistinct10(private val upstream: Flow<TimeOffRequestDetailsModel>): Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        return upstream.collect(BaseTorEditPresenterSpecialMapDistinct10Collector(collector,this))
    }
}
