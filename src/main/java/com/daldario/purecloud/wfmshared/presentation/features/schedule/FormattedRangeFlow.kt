/*
 * A cold Flow that passes each date range from upstream through a FormattedRangeCollector, so the
 * collector receives a formatted StringDesc instead.
 */
package com.daldario.purecloud.wfmshared.presentation.features.schedule

import com.soywiz.klock.Date
import dev.icerock.moko.resources.desc.StringDesc
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FormattedRangeFlow(private val upstream: Flow<ClosedRange<Date>>) :
    Flow<StringDesc> {
    override suspend fun collect(collector: FlowCollector<StringDesc>) {
        upstream.collect(FormattedRangeCollector(collector))
    }
}
