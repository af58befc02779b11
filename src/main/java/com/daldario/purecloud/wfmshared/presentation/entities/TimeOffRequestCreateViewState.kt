/*
 * Defines the state read by the time-off creation screen: selection, notes limits, duration rules,
 * loading flags, per-date available time off and formatted start and end labels. Implementers
 * supply nearly every value, and a few are derived here. loading is true while either load runs,
 * the date ranges come from DateTime bounds with the time of day dropped, and availableStatusFor
 * rates a date's availability against the requested duration.
 */
package com.daldario.purecloud.wfmshared.presentation.entities

import com.daldario.purecloud.wfmshared.domain.entities.ActivityCode
import com.daldario.purecloud.wfmshared.domain.entities.AvailableTimeOff
import com.daldario.purecloud.wfmshared.presentation.adapters.determineAvailableTimeOffStatus
import com.soywiz.klock.Date
import com.soywiz.klock.DateTime
import com.soywiz.klock.Time
import com.soywiz.klock.TimeSpan
import com.soywiz.klock.YearMonth
import dev.icerock.moko.resources.desc.StringDesc

interface TimeOffRequestCreateViewState {
  val selectableActivityCodes: List<ActivityCode>
  val selectedActivityCode: ActivityCode
  val defaultActivityCode: ActivityCode
  val notes: String
  val notesAllowableSize: ClosedRange<Int>
  val allowedDurationRange: ClosedRange<TimeSpan>
  val allowedTimeGranularity: TimeSpan
  val fullDaySelected: Boolean
  val canSubmit: Boolean
  val submitting: Boolean
  val initialized: Boolean
  val loading: Boolean
    get() = loadingData || loadingAvailableTimeOff
  val loadingData: Boolean
  val loadingAvailableTimeOff: Boolean
  val torDuration: TimeSpan
  val paidDescription: StringDesc
  val selectableDateRange: ClosedRange<Date>
    get() =
        startMin
            .date
            .rangeTo(endMax.date)
  /**
   * This is null until both start and end are set; a start at 22:00 and an end at 06:00 the next
   * day give a two-day range.
   */
  val selectedRange: ClosedRange<Date>?
    get() = start
            ?.let { start ->
                end?.let { end ->
                    start.date
                            .rangeTo(end.date)
                }
            }

  /**
   * A date absent from availableTimeOff passes null to the status lookup.
   */
  fun availableStatusFor(date: Date): AvailableTimeOffStatus =
        determineAvailableTimeOffStatus(availableTimeOff[date], torDuration)
  val timeOffLimitToggleOn: Boolean
  val showLegendHelpButton: Boolean
  val startMin: DateTime
  val endMax: DateTime
  val availableTimeOff: Map<Date, AvailableTimeOff>
  val availableTimeOffError: Boolean
  val visibleMonth: YearMonth
  val selectedStartTime: Time
  val start: DateTime?
  val end: DateTime?
  val startDate: StringDesc
  val startDay: StringDesc
  val startTime: StringDesc
  val endDate: StringDesc
  val endDay: StringDesc
  val endTime: StringDesc
  val startTimeHours: Int
  val startTimeMinutes: Int
  val estimatedWaitListPosition: Int?
}
