package unnamed

import com.daldario.tempo.domain.entities.HrisSyncStatusResponse
import com.daldario.tempo.domain.entities.TimeOffRequest
import com.daldario.tempo.presentation.entities.TimeOffRequestListCellType
import korlibs.time.DateTime

/**
 * A request row of the time-off lists, built by the list view model with its own names for the
 * fields: the request's id is its details, its HRIS state the integration status, occursAll a date
 * after this week, and a pending request is the editable one. The row's spoken status follows
 * from status, sub-status and HRIS state.
 */
fun TimeOffRequestListCellData(
    type: TimeOffRequestListCellType,
    details: TimeOffRequest.Id,
    notes: String,
    startDate: DateInput,
    startDateDescription: DateInput,
    startDay: DateInput,
    startDayDescription: DateInput,
    startTime: FormattedTimeDesc?,
    endDate: DateInput?,
    endDateDescription: DateInput?,
    endDay: DateInput?,
    endDayDescription: DateInput?,
    endTime: FormattedTimeDesc?,
    dailyDurationMinutes: Int,
    status: TimeOffRequest.Status,
    subStatus: TimeOffRequest.SubStatus?,
    integrationStatus: HrisSyncStatusResponse.IntegrationStatus?,
    dateTimes: List<DateTime>,
    crossesDST: Boolean,
    occursThisWeek: Boolean,
    occursAll: Boolean,
    pending: Boolean,
    accrualPaid: Boolean,
    paidDuration: DurationDesc,
): TimeOffRequestListCellData = TimeOffRequestListCellData(
    type, details, notes, startDate, startDateDescription, startDay, startDayDescription, startTime,
    endDate, endDateDescription, endDay, endDayDescription, endTime, dailyDurationMinutes, "", status,
    subStatus, integrationStatus, ArrayList(dateTimes), crossesDST, occursThisWeek, occursAll, pending,
    accrualPaid, paidDuration, 0
)
