package com.daldario.purecloud.wfmshared.presentation.features.schedule

import com.daldario.purecloud.wfmshared.presentation.resources.formatted
import com.soywiz.klock.Date
import com.soywiz.klock.DateTimeRange
import dev.icerock.moko.resources.desc.StringDesc
import kotlinx.coroutines.flow.FlowCollector

class FormattedRangeCollector(
    private val downstream: FlowCollector<StringDesc>
) : FlowCollector<ClosedRange<Date>> {
    /**
     * Both ends become DateTimes at day start before formatting, so a single-day range has equal
     * ends.
     */
    override suspend fun emit(value: ClosedRange<Date>) {
        // Formats the range between the start of its first and its last day
        downstream.emit(DateTimeRange(value.start.dateTimeDayStart, value.endInclusive.dateTimeDayStart).formatted)
    }
}
