package com.daldario.purecloud.wfmandroid.destinations.shifttrade

import com.daldario.tempo.utilities.fromPackedDate
import korlibs.time.wrapped.WDate
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import unnamed.DateTimeFormats
import unnamed.StringResourceHolder

/**
 * Describes the day by its full date. The packed date value is formatted with the schedule
 * full-day format and then resolved to text by the screen.
 */
internal class DateSemantics(
    private val trade: DestinationCreateUpdateTrade,
    private val date: WDate
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        val fullDate = DateTimeFormats.formatDateTimeWith(fromPackedDate(date.value.encoded), StringResourceHolder.scheduleFullDayFormat)
        semantics.contentDescription = trade.resolveText(fullDate)
    }
}
