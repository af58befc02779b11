/*
 * Maps each DayState to a DailyBreakdownItem for the breakdown list. Where a date has an entry in
 * configuredDays, its duration and end override the day's own values. Days with no time get a
 * date-only description and are marked not editable. The availability status is looked up in
 * availableTimeOff by the same date.
 */
package com.daldario.tempo.presentation.presenters

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate
import com.daldario.tempo.presentation.entities.AvailableTimeOffStatus
import com.daldario.tempo.utilities.fromPackedDate
import com.daldario.tempo.utilities.toJavaDayOfWeek
import korlibs.time.Date
import unnamed.DailyBreakdownItem
import unnamed.DurationDesc
import unnamed.StringResourceHolder
import unnamed.args
import unnamed.format
import unnamed.formatDate
import unnamed.formatTime
import unnamed.formatTimeSpan
import unnamed.formatTimeSpanCompact
import unnamed.getDisplayName
import unnamed.toLabel
import unnamed.toStatus

/**
 * Returns null, not an empty list, when days is null. An empty list maps to an empty list.
 */
private suspend fun dailyBreakdownFlow(
    days: List<TimeOffRequestCreate.State.DayState>?,
    availableTimeOff: Map<Date, TimeOffRequestCreate.State.AvailableTimeOff>,
    configuredDays: Map<Date, TimeOffRequestCreate.State.ConfiguringDay>
) = days?.map { day ->
    val date = day.date
    val configuredDay = configuredDays[date]
    // A configured duration wins over the scheduled one. For example, an 8h shift configured to 4h
    // shows 4h in the duration text.
    val defaultTimeOff = configuredDay?.duration ?: day.duration

    // The time label prefers the configured end over the day's own time. If both are null,
    // timeValue is null.
    val startTime = configuredDay?.end ?: day.time

    val availableTime = startTime?.formatTime()

    // This branch checks the day's own time, not the configured one, and it matches the editable
    // flag set further down.
    val shiftDate: DurationDesc = if (day.time == null) {
        DurationDesc(
            textValue = date.fromPackedDate()
                .formatDate(StringResourceHolder.torCreateDailyBreakdownDateShortFormat),
            enBasedDuration = date.fromPackedDate()
                .formatDate(StringResourceHolder.torCreateDailyBreakdownDateFormat),
        )
    } else DurationDesc(
        textValue = StringResourceHolder.dateDurationText.format(
            date.fromPackedDate().formatDate(
                StringResourceHolder.torCreateDailyBreakdownDateShortFormat,
            ),
            defaultTimeOff.formatTimeSpanCompact(false),
        ),
        enBasedDuration = StringResourceHolder.dateDurationTextDescription.format(
            date.fromPackedDate().formatDate(StringResourceHolder.torCreateDailyBreakdownDateFormat),
            defaultTimeOff.formatTimeSpan(false),
        )
    )

    val dayOfWeek = date.dayOfWeek.toJavaDayOfWeek().getDisplayName().toLabel()

    val fullDate = date.fromPackedDate().formatDate(StringResourceHolder.scheduleFullDayFormat)
    // The map lookup yields null for dates missing from availableTimeOff, and that null is passed
    // to toStatus as is.
    val availableTimeOffStatus: AvailableTimeOffStatus =
        availableTimeOff[date].toStatus()
    // The estimated paid time always uses day.timeOffDuration, so a configured duration does not
    // change it here.
    val estimatedPaidTime = DurationDesc(
        textValue = StringResourceHolder.torCreateDailyBreakdownEstimatedPaidFormat.args(day.timeOffDuration.formatTimeSpanCompact(false)),
        enBasedDuration = StringResourceHolder.torCreateDailyBreakdownEstimatedPaidFormat.args(day.timeOffDuration.formatTimeSpan(false)),
    )
    val editable = day.time != null

    DailyBreakdownItem(
        date = date,
        timeValue = availableTime,
        date2 = shiftDate,
        day = dayOfWeek,
        shiftDate = fullDate,
        status = availableTimeOffStatus,
        estimatedPaidTime = estimatedPaidTime,
        editable = editable,
    )
}
