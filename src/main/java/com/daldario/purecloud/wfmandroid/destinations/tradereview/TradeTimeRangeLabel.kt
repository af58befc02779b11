/*
 * Formats a shift trade's time range as a start-to-end time label.
 */
package com.daldario.purecloud.wfmandroid.destinations.tradereview

import com.daldario.tempo.domain.entities.ShiftTrade
import com.daldario.tempo.utilities.toZonedDateTime
import unnamed.DateTimeFormats
import unnamed.FormattedTimeDesc
import unnamed.StringResourceHolder
import unnamed.TitleProvider
import unnamed.Transformer
import unnamed.ZoneKind
import unnamed.resolveLabel

internal class TradeTimeRangeLabel : Transformer<ShiftTrade, TitleProvider> {
    /**
     * Both ends go to the current zone and keep only their local times, so the dates are dropped.
     * For example, a range from 09:00 to 17:00 fills the range format with those two times. A null
     * timeRange gives the unknown-range label instead.
     */
    override fun transform(t: ShiftTrade): TitleProvider =
        t.timeRange?.let { timeRange ->
            DateTimeFormats.formatResource(
                StringResourceHolder.timeRangeFormat,
                FormattedTimeDesc(timeRange.start.toZonedDateTime(ZoneKind.current()).localTime()),
                FormattedTimeDesc(timeRange.endInclusive.toZonedDateTime(ZoneKind.current()).localTime())
            )
        } ?: StringResourceHolder.tradeReviewTimeRangeUnknown.resolveLabel()
}
