/*
 * Suspending wrapper around makeDayOrWeekRange: a clamped week holding the date in week mode,
 * otherwise just that day.
 */
package com.daldario.purecloud.wfmshared.presentation.features.schedule

import com.soywiz.klock.Date
import com.soywiz.klock.DayOfWeek

suspend fun ScheduleViewModelV2.selectedRange(
    selectedDate: Date,
    isWeekView: Boolean,
    firstDayOfWeek: DayOfWeek
) = makeDayOrWeekRange(selectedDate, isWeekView, firstDayOfWeek)
