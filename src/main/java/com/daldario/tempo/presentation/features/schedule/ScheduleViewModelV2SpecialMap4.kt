/*
 * Maps each selected date range to a header title like the short header, but with the full format
 * strings. Ends are taken at day start and formatted in the system time zone. Years are compared
 * first, then months, then days; differing ends are formatted separately and joined by "-", while
 * a single-day range is shown in a full date format with the weekday.
 */
package com.daldario.tempo.presentation.features.schedule

import com.daldario.tempo.util.coroutines.DelegatingFlow
import com.daldario.tempo.utilities.toZonedDateTime
import korlibs.time.Date
import korlibs.time.DateTimeRange
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.DateTimeFormats
import unnamed.DateTimeSource
import unnamed.LabelResolver
import unnamed.StringResourceHolder
import unnamed.TitleProvider

// Maps the selected date range to a header title in the full date formats.

class ScheduleViewModelV2SpecialMap4(
    private val receiver: DelegatingFlow<ClosedRange<Date>>
) : Flow<TitleProvider> {
    override suspend fun collect(collector: FlowCollector<TitleProvider>) {
        receiver.upstream.collect(object : FlowCollector<ClosedRange<Date>> {
            override suspend fun emit(value: ClosedRange<Date>) {
                // Both ends become start-of-day date-times so they can be placed in the zone
                // below.
                val one = value.start.dateTimeDayStart
                val two = value.endInclusive.dateTimeDayStart
                DateTimeRange(one, two)
                // The zone is looked up on every emission.
                val zone = kotlinx.datetime.TimeZone.of(DateTimeSource.System.timeZone().id)
                val title = if (one.yearInt != two.yearInt) {
                    LabelResolver.join(
                        listOf(
                            DateTimeFormats.formatTimeWith(one.toZonedDateTime(zone), StringResourceHolder.dateHeaderStartDateFormatDifferentYearFull),
                            DateTimeFormats.formatTimeWith(two.toZonedDateTime(zone), StringResourceHolder.dateHeaderEndDateFormatDifferentYearFull),
                        )
                        , "-")
                } else if(one.month1 != two.month1){
                    // Reached only when both ends share a year, e.g. Mar 28 to Apr 3.
                    LabelResolver.join(
                        listOf(
                            DateTimeFormats.formatTimeWith(one.toZonedDateTime(zone), StringResourceHolder.dateHeaderStartDateFormatDifferentMonthFull),
                            DateTimeFormats.formatTimeWith(two.toZonedDateTime(zone), StringResourceHolder.dateHeaderEndDateFormatDifferentMonthFull),
                        )
                        , "-")
                } else if(one.dayOfMonth != two.dayOfMonth){
                    // Same year and month with different days, e.g. the 10th to the 16th of one
                    // month.
                    LabelResolver.join(
                        listOf(
                            DateTimeFormats.formatTimeWith(one.toZonedDateTime(zone), StringResourceHolder.dateHeaderStartDateFormatSameMonthFull),
                            DateTimeFormats.formatTimeWith(two.toZonedDateTime(zone), StringResourceHolder.dateHeaderEndDateFormatSameMonth),
                        )
                        , "-")
                }  else{
                    // Both ends are on the same day, so only the start is formatted.
                    DateTimeFormats.formatTimeWith(one.toZonedDateTime(zone), StringResourceHolder.dateFormatFullDateWithWeekday)
                }
                collector.emit(title)
            }
        })
    }
}
