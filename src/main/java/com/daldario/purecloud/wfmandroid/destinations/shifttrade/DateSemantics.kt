package com.daldario.purecloud.wfmandroid.destinations.shifttrade

import com.daldario.tempo.utilities.fromPackedDate
import korlibs.time.wrapped.WDate
import unnamed.DateTimeFormats
import unnamed.Ev0
import unnamed.StringResourceHolder

/**
 * Describes the day by its full date. The packed date value is formatted with the schedule
 * full-day format and then passed through titleFor.
 */
internal class DateSemantics(
    private val trade: DestinationCreateUpdateTrade,
    private val date: WDate
) : (Ev0) -> Unit {
    override fun invoke(semantics: Ev0) {
        val fullDate = DateTimeFormats.formatDateTimeWith(fromPackedDate(date.y), StringResourceHolder.scheduleFullDayFormat)
        androidx.compose.ui.semantics.a.k(semantics, trade.titleFor(fullDate))
    }
}
