/*
 * Builds the DurationUiState for the day whose time off is being configured. Date, regular shift
 * length and estimated paid time come from the stored day. Start, end and available time come from
 * the configuring state. The slider is bounded by the configured duration and dateRange. The
 * function body runs inside with(configuringDay), so the bare names start, end, duration and day
 * refer to that state.
 */
package com.daldario.tempo.presentation.presenters

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate
import com.daldario.tempo.utilities.fromPackedDate
import korlibs.time.TimeSpan
import korlibs.time.wrapped.WTime
import unnamed.ConstrainedTimeSpan
import unnamed.DateRange
import unnamed.DurationSliderData
import unnamed.DurationUiState
import unnamed.StringResourceHolder
import unnamed.ValueWrapper
import unnamed.args
import unnamed.formatDate
import unnamed.formatHoursMinutes
import unnamed.formatTime
import unnamed.formatTimeSpanCompact

internal suspend fun configuringDayFlow(
    configuringDay: TimeOffRequestCreate.State.ConfiguringDay,
    dateRange: DateRange,
    timeOff: TimeSpan
) = with(configuringDay) {
    val date = day.date

    val fromToDateText = date.fromPackedDate().formatDate(StringResourceHolder.torCreateDailyBreakdownDateFormat)
    val startTimeLabel = start.formatTime()

    // The regular shift length is taken from day.duration, while availableTime below uses the
    // configuring state's duration, so the two labels can differ when the day has been edited.
    val regularShiftDuration = day.duration.formatHoursMinutes()
    val estimatedPaidTimeDuration =
        StringResourceHolder.torCreateDailyBreakdownEstimatedPaidFormat.args(day.timeOffDuration.formatTimeSpanCompact(false))

    // The end is passed twice, as a raw WTime for later use and as a formatted label for display.
    val endTimeWTime = WTime(end)
    val endTimeLabel = end.formatTime()
    val availableTime = duration.formatHoursMinutes()

    DurationUiState(
        fromToDate = fromToDateText,
        regularTimeStartSeconds = start,
        regularTimeStart = startTimeLabel,
        regularTimeOff = regularShiftDuration,
        estimatedPaidOff = estimatedPaidTimeDuration,
        endTime = endTimeWTime,
        endTimeStr = endTimeLabel,
        availableTime = availableTime,
        sliderData = DurationSliderData(
            ConstrainedTimeSpan(
                span = ValueWrapper(duration, dateRange),
                sliderValue = timeOff
            )
        ),
    )
}
