package unnamed

import com.daldario.tempo.domain.entities.HrisSyncStatusResponse
import com.daldario.tempo.domain.entities.TimeOffRequest
import com.daldario.tempo.utilities.toZonedDateTimeUtcOrLocal
import korlibs.time.Date
import korlibs.time.DateTime
import korlibs.time.minutes
import java.time.DayOfWeek

/** The details screen's name for the same state. */
typealias TimeOffRequestDetailsModel = EditState

/**
 * One time-off request as the details and edit screens show it: the request with its waitlist
 * positions, the business unit's first day of the week and its HRIS integration status, plus the
 * note being edited. Everything the screens show is derived from these.
 */
data class EditState(
    val isLoading: Boolean = false,
    val isSaveLoading: Boolean = false,
    val request: TimeOffRequest? = null,
    val waitlistPositions: Map<Date, Int> = emptyMap(),
    val startDayOfWeek: DayOfWeek? = null,
    val hrisStatus: HrisSyncStatusResponse.IntegrationStatus? = null,
    /** When the request was loaded; a request that has started by then can no longer be cancelled. */
    val loadedAt: DateTime? = null,
    /** The note as edited; null until the user edits it. */
    val comment: String? = null,
) {
    val loading: Boolean get() = isLoading

    val id: TimeOffRequest.Id? get() = request?.id

    val status: TimeOffRequest.Status? get() = request?.status

    val subStatus: TimeOffRequest.SubStatus? get() = request?.subStatus

    /** The note as the server holds it. */
    val originalComment: String? get() = request?.notes

    /** The note shown: the edited one, else the request's. */
    val notes: String get() = comment ?: request?.notes.orEmpty()

    /** The activity code's name. */
    val title: TitleProvider get() = LabelResolver.fromString(request?.activityCode?.name.orEmpty())

    /** Whether the request is for full days. */
    val checkedFlag: Boolean get() = request?.isFullDayRequest == true

    /** A request of one day only (its dates are listed, not shown as a range). */
    val isFullDay: Boolean get() = dateTimesList.size <= 1

    val dateTimesList: List<DateTime> get() = request?.dateTimes.orEmpty()

    /** One row per requested day: the date, and for a partial day its start and end time. */
    val dates: List<DateComplete>
        get() = request?.let { request ->
            request.dateTimes.map { start ->
                val date = DateTimeFormats.formatDateTimeWith(
                    start.toZonedDateTimeUtcOrLocal(request.isFullDayRequest).date,
                    StringResourceHolder.dateFormatFullDate,
                )
                val times = LabelResolver.join(
                    listOf(start.toLocalTime(false), (start + request.dailyDurationMinutes.minutes).toLocalTime(false)),
                    " – ",
                )
                DateComplete(request.isFullDayRequest, date, times)
            }
        }.orEmpty()

    /** The daily length, shown for partial days. */
    val durationVisibility: Boolean get() = request?.isFullDayRequest == false

    val durationDesc: DurationDesc?
        get() = request?.dailyDurationMinutes?.minutes?.let { DurationDesc(it.formatHoursMinutes(), it.formatHoursMinutesAlt()) }

    /** The paid length, when the server gave one. */
    val accessibilityDesc: DurationDesc?
        get() = request?.paidDuration?.minutes?.let { DurationDesc(it.formatHoursMinutes(), it.formatHoursMinutesAlt()) }

    val payableVisibility: Boolean get() = accessibilityDesc != null

    /** The HRIS integration line; empty while the status is unknown. */
    val compositionText: TitleProvider
        get() = when (hrisStatus) {
            HrisSyncStatusResponse.IntegrationStatus.ERROR -> LabelResolver.resolve(StringResourceHolder.hrisSyncStatusFailed)
            null -> LabelResolver.fromString("")
            else -> LabelResolver.fromString(hrisStatus.label)
        }

    /** The edit screen's name for the same line. */
    val details: TitleProvider get() = compositionText

    val showDetails: Boolean get() = request != null && !isLoading

    val userName: String get() = request?.submittedByName.orEmpty()

    /** The submission date. */
    val userNameArg: String get() = request?.submittedDate?.substringBefore('T').orEmpty()

    /** The first start time of a partial-day request. */
    val timeText: TitleProvider?
        get() = request?.takeIf { !it.isFullDayRequest }?.dateTimes?.firstOrNull()?.toLocalTime(false)

    /** Whether the request is paid; null when the server did not say. */
    val paid: Boolean? get() = request?.paid

    val paidText: TitleProvider
        get() = LabelResolver.resolve(if (paid == true) StringResourceHolder.yesLabel else StringResourceHolder.noLabel)

    /** The best waitlist position over the requested days; 0 when not waitlisted. */
    val count: Int get() = waitlistPositions.values.minOrNull() ?: 0

    val isSaveEnabled: Boolean get() = !isLoading && !isSaveLoading && isEditable() && notes != originalComment.orEmpty()

    val notesEditable: Boolean get() = isEditable()

    /** Why a pending request was not approved at once, if the server said. */
    fun notAutoApprovedReason(): TitleProvider? = when (request?.takeIf { it.status == TimeOffRequest.Status.PENDING }?.subStatus) {
        TimeOffRequest.SubStatus.ADVANCE_TIME_ELAPSED -> LabelResolver.resolve(StringResourceHolder.notAutoApprovedReasonAdvanceTimeElapsed)
        TimeOffRequest.SubStatus.INVALID_DAILY_DURATION -> LabelResolver.resolve(StringResourceHolder.notAutoApprovedReasonInvalidDailyDuration)
        TimeOffRequest.SubStatus.OUTSIDE_SHIFT -> LabelResolver.resolve(StringResourceHolder.notAutoApprovedReasonOutsideShift)
        else -> null
    }

    fun typeInfo(): TimeOffTypeInfo? = notAutoApprovedReason()?.let { Icons.actionRequiredIcon }

    /** Pending and approved requests that have not started yet can be cancelled. */
    fun isCancelable(): Boolean = request?.let { request ->
        (request.status == TimeOffRequest.Status.PENDING || request.status == TimeOffRequest.Status.APPROVED) &&
            (loadedAt == null || request.dateTimes.firstOrNull()?.let { it > loadedAt } != false)
    } == true

    fun canCancel(): Boolean = isCancelable()

    /** Only a pending request's note can be changed. */
    fun isEditable(): Boolean = request?.status == TimeOffRequest.Status.PENDING
}

private val HrisSyncStatusResponse.IntegrationStatus.label: String
    get() = name.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }
