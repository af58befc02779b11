/*
 * Turns time-off requests into list cell data for a week-based screen and splits that data into
 * this-week, upcoming and pending sections. Each request is mapped by getTimeOffRequestCellData,
 * which derives the display texts, cell type and week flags. The full list is sorted latest start
 * first, while each section re-sorts its matches by earliest start. An empty result is replaced by
 * the single empty-section cell.
 */
package com.daldario.purecloud.wfmshared.domain.selectors

import com.daldario.purecloud.wfmshared.domain.entities.TimeOffRequest
import com.daldario.purecloud.wfmshared.presentation.entities.TimeOffRequestListCellData
import com.daldario.purecloud.wfmshared.presentation.entities.TimeOffRequestListCellType
import com.daldario.purecloud.wfmshared.util.formatDateWithSlashes
import com.daldario.purecloud.wfmshared.util.formatTime
import com.daldario.purecloud.wfmshared.util.formatWeekdayShort
import com.soywiz.klock.DateTime
import com.soywiz.klock.DateTimeRange
import com.soywiz.klock.TimeSpan
import com.soywiz.klock.minutes

fun TimeOffRequest.getTimeOffRequestCellData(week: DateTimeRange): TimeOffRequestListCellData {
  val startDate: DateTime = dates.first()
  val endDate: DateTime = dates.last()
  // Full-day requests add no minutes, so the end stays at the last date itself; a partial request
  // whose last date is 09:00 with 90 daily minutes ends at 10:30.
  val dailyDuration: Int = if (isFullDayRequest) 0 else dailyDurationMinutes

  val endDateTime: DateTime = endDate + (
    dailyDuration.minutes
  )
  // Because && binds tighter than ||, a full-day request also counts when its first date or
  // computed end falls inside the week.
  val occursThisWeek = dates.any { week.contains(it) }
    ||
    isFullDayRequest && (week.contains(startDate) || week.contains(endDateTime))

  // A full-day request with one date gets no end date or weekday, and full-day requests get no
  // times; the week flags are set only for approved requests.
  return TimeOffRequestListCellData(
    cellType = getTimeOffRequestListCellType(),
    id = id,
    notes = notes,
    formattedStartDate = formatDateWithSlashes(startDate, isFullDayRequest),
    formattedStartDayOfTheWeek = formatWeekdayShort(startDate, isFullDayRequest),
    formattedStartTime = if (isFullDayRequest) null else formatTime(startDate, false),
    formattedEndDate = if (isFullDayRequest && dates.size <= 1) null else formatDateWithSlashes(endDateTime, isFullDayRequest),
    formattedEndDayOfTheWeek = if (isFullDayRequest && dates.size <= 1) null else formatWeekdayShort(endDateTime, isFullDayRequest),
    formattedEndTime = if (isFullDayRequest) null else formatTime(endDateTime, false),
    dailyDuration = dailyDurationMinutes,
    status = status,
    subStatus = subStatus,
    dates = dates,
    // true when start and end fall into different local timezone offsets
    ignoreTime = startDate.local.offset != endDateTime.local.offset,
    occursThisWeek = status == TimeOffRequest.Status.APPROVED && occursThisWeek,
    occursAfterThisWeek = status == TimeOffRequest.Status.APPROVED && dates.any { week.compareTo(it) < 0 },
    isPending = status == TimeOffRequest.Status.PENDING
  )
}

fun List<TimeOffRequest>.getTimeOffRequestsCellDataList(week: DateTimeRange): List<TimeOffRequestListCellData> {
  // it's important to display the most recently starting dates first!
  return map { it.getTimeOffRequestCellData(week) }.sortedByDescending { it.dates.first() }.ifEmpty { emptyListItem }
}

fun List<TimeOffRequestListCellData>.getThisWeeksTimeOffRequestsCellData(): List<TimeOffRequestListCellData> {
  return buildList(this) { it.occursThisWeek }
}

fun List<TimeOffRequestListCellData>.getUpcomingTimeOffRequestsCellData(): List<TimeOffRequestListCellData> {
  return buildList(this) { it.occursAfterThisWeek }
}

fun List<TimeOffRequestListCellData>.getPendingTimeOffRequestsCellData(): List<TimeOffRequestListCellData> {
  return buildList(this) { it.status == TimeOffRequest.Status.PENDING }
}

fun buildList(
  list: List<TimeOffRequestListCellData>,
  filterCallback: (TimeOffRequestListCellData) -> Boolean
): List<TimeOffRequestListCellData> {
  // Sorts ascending by first date, unlike the descending full list.
  return list.filter(filterCallback).sortedBy { it.dates.first() }.ifEmpty { emptyListItem }
}

fun TimeOffRequest.getTimeOffRequestListCellType(): TimeOffRequestListCellType {
  return when {
    // The date count is checked first, so a partial request with several dates still gets the
    // multiple-day cell.
    dates.size > 1 -> TimeOffRequestListCellType.MULTIPLE_DAY_TOR_LIST_ITEM
    isFullDayRequest -> TimeOffRequestListCellType.SINGLE_DAY_FULL_TOR_LIST_ITEM
    else -> TimeOffRequestListCellType.SINGLE_DAY_PARTIAL_TOR_LIST_ITEM
  }
}

/**
 * A single list instance is returned by every empty result above.
 */
val emptyListItem = listOf(
  TimeOffRequestListCellData(
    cellType = TimeOffRequestListCellType.EMPTY_SECTION_LIST_ITEM
  )
)
