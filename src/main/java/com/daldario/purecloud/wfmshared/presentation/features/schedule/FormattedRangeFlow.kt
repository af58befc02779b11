package com.daldario.purecloud.wfmshared.presentation.features.schedule

import com.soywiz.klock.Date
import g.a.a.c.b.c_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collection re-collects upstream and emits one formatted value per range.
 */
class FormattedRangeFlow(private val upstream: Flow<ClosedRange<Date>>) :
    Flow<c_2> {
    override suspend fun collect(collector: FlowCollector<c_2>) {
        upstream.collect(FormattedRangeCollector(collector))
    }
}
