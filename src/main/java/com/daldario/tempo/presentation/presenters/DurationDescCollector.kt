/*
 * Turns each selected date range into a DurationDesc holding a short visible text and a longer
 * accessibility text, one per upstream range. A range whose start equals its end is worded as a
 * single date, and any other range is worded with a day count and both endpoint dates.
 */
package com.daldario.tempo.presentation.presenters

import com.daldario.tempo.utilities.daysCount
import kotlinx.coroutines.flow.FlowCollector
import unnamed.DateRange
import unnamed.DurationDesc
import unnamed.StringResourceHolder
import unnamed.formatIntWith
import unnamed.of

internal class DurationDescCollector(private val downstream: FlowCollector<DurationDesc>) :
    FlowCollector<DateRange> {

    override suspend fun emit(value: DateRange) {
        // Inside with(value), start, end and daysCount() are resolved against the emitted range.
        with(value) {
            // Only exact equality picks the single-date wording; every other pair takes the range
            // wording for both texts.
            val isSingleDayPicker = (start == end)
            // Both texts use the same branch and the same count of daysCount() + 1, and differ
            // only in date format: dateWeekDayFormatShort for the visible text and
            // dateWeekDayFormatDescription for the spoken one. The single-date case uses
            // torSelectedDate for both texts, while ranges switch to torSelectedRangeDescription
            // for the accessible text.
            downstream.emit(
                DurationDesc(
                    description = if (isSingleDayPicker)
                        StringResourceHolder.torSelectedDate.of(
                            formatIntWith(
                                start,
                                StringResourceHolder.dateWeekDayFormatShort
                            )
                        ) else
                        StringResourceHolder.torSelectedRange.of(
                            daysCount() + 1,
                            formatIntWith(start, StringResourceHolder.dateWeekDayFormatShort),
                            formatIntWith(end, StringResourceHolder.dateWeekDayFormatShort),
                        ),
                    descriptionForAccessibility = if (isSingleDayPicker)
                        StringResourceHolder.torSelectedDate.of(
                            formatIntWith(
                                start,
                                StringResourceHolder.dateWeekDayFormatDescription
                            )
                        ) else
                        StringResourceHolder.torSelectedRangeDescription.of(
                            daysCount() + 1,
                            formatIntWith(start, StringResourceHolder.dateWeekDayFormatDescription),
                            formatIntWith(end, StringResourceHolder.dateWeekDayFormatDescription),
                        ),
                )
            )
        }
    }
}
