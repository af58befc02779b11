/*
 * Turns each selected date range into a header title, choosing formats by how far apart its ends
 * fall. Both ends are taken at the start of their day and formatted in the system time zone.
 * Differing years, then months, then days each use their own start and end formats joined with
 * "-", and a one-day range gets a single date format. Collection reads the DelegatingFlow's
 * upstream directly.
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

// Maps the selected date range to a header title.

class ScheduleViewModelV2SpecialMap3(
    private val receiver: DelegatingFlow<ClosedRange<Date>>
) : Flow<TitleProvider> {
    override suspend fun collect(collector: FlowCollector<TitleProvider>) {
        receiver.upstream.collect(object : FlowCollector<ClosedRange<Date>> {
            override suspend fun emit(value: ClosedRange<Date>) {
                val one = value.start.dateTimeDayStart
                val two = value.endInclusive.dateTimeDayStart
                DateTimeRange(one, two)
                // The system zone is read again for every emitted range rather than once per
                // collection.
                val zone = kotlinx.datetime.TimeZone.of(DateTimeSource.System.timeZone().id)
                // Checks run coarsest first; e.g. Dec 30 to Jan 5 takes the year branch even
                // though the months differ too.
                val title = if (one.yearInt != two.yearInt) {
                    LabelResolver.join(
                        listOf(
                            DateTimeFormats.formatTimeWith(one.toZonedDateTime(zone), StringResourceHolder.dateHeaderStartDateFormatDifferentYear),
                            DateTimeFormats.formatTimeWith(two.toZonedDateTime(zone), StringResourceHolder.dateHeaderEndDateFormatDifferentYear),
                        )
                        , "-")
                } else if(one.month1 != two.month1){
                    LabelResolver.join(
                        listOf(
                            DateTimeFormats.formatTimeWith(one.toZonedDateTime(zone), StringResourceHolder.dateHeaderStartDateFormatDifferentMonth),
                            DateTimeFormats.formatTimeWith(two.toZonedDateTime(zone), StringResourceHolder.dateHeaderEndDateFormatDifferentMonth),
                        )
                        , "-")
                } else if(one.dayOfMonth != two.dayOfMonth){
                    // Same year and month with different days, e.g. the 10th to the 16th.
                    LabelResolver.join(
                        listOf(
                            DateTimeFormats.formatTimeWith(one.toZonedDateTime(zone), StringResourceHolder.dateHeaderStartDateFormatSameMonth),
                            DateTimeFormats.formatTimeWith(two.toZonedDateTime(zone), StringResourceHolder.dateHeaderEndDateFormatSameMonth),
                        )
                        , "-")
                }  else{
                    // Start and end fall on the same day, so only the start is formatted.
                    DateTimeFormats.formatTimeWith(one.toZonedDateTime(zone), StringResourceHolder.dateHeaderSingleDateFormat)
                }
                collector.emit(title)
            }
        })
    }
}
