package com.daldario.purecloud.wfmshared.presentation.features.schedule

import com.daldario.purecloud.wfmshared.presentation.resources.getFormatted
import com.soywiz.klock.Date
import g.a.a.c.b.c_2
import kotlinx.coroutines.flow.FlowCollector

class FormattedRangeCollector(
    private val downstream: FlowCollector<c_2>
) : FlowCollector<ClosedRange<Date>> {
    /**
     * Both ends become DateTimes at day start before formatting, so a single-day range has equal
     * ends.
     */
    override suspend fun emit(value: ClosedRange<Date>) {
        // Formats the range between the start of its first and its last day
        downstream.emit((value.start.dateTimeDayStart..value.endInclusive.dateTimeDayStart).getFormatted())
    }
}
