/*
 * Loads a user's time-off requests in the background and turns them into list cell data for the
 * time-off screen, exposed as flows. updateTimeOffRequests fetches the business unit, the
 * requests, a feature toggle and, when that toggle is on, HRIS sync status. It writes the results
 * into private state flows and reports failures on errorFlow. The raw requests are combined with
 * the current week's range, so any change to the requests or to the week's first day rebuilds
 * every cell. The interface overrides are thin aliases over these flows.
 */
package com.daldario.tempo.presentation.features.timeoffrequest.list

import com.daldario.tempo.domain.common.ApiException
import com.daldario.tempo.domain.entities.CacheAction
import com.daldario.tempo.domain.entities.FeatureToggle
import com.daldario.tempo.domain.entities.TimeOffRequest
import com.daldario.tempo.domain.entities.TimeOffRequestQuery
import com.daldario.tempo.domain.entities.UserTimeOffRequests
import com.daldario.tempo.domain.selectors.emptyCellData
import com.daldario.tempo.domain.selectors.thisWeeksTimeOffRequestsCellData
import com.daldario.tempo.domain.selectors.upcomingTimeOffRequestsCellData
import com.daldario.tempo.presentation.entities.TimeOffRequestListCellType
import com.daldario.tempo.presentation.features.schedule.ForwardingFlow
import com.daldario.tempo.utilities.toDateTime
import com.daldario.tempo.utilities.toSystemDateTimeTz
import com.daldario.tempo.utilities.toZonedDateTimeUtcOrLocal
import korlibs.time.DateTimeRange
import korlibs.time.days
import korlibs.time.minutes
import korlibs.time.weeks
import korlibs.time.wrapped.WDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import unnamed.BackgroundScope
import unnamed.BusinessUnit
import unnamed.DurationDesc
import unnamed.GetHrisSyncStatusRequest
import unnamed.HrisSyncStatus
import unnamed.TimeOffRequestListCellData
import com.daldario.tempo.presentation.viewmodels.ITimeOffRequestListViewModel
import unnamed.Error as UiError
import unnamed.StringResourceHolder
import unnamed.formatDateTimeWith
import unnamed.formatHoursMinutes
import unnamed.formatHoursMinutesAlt
import unnamed.toError
import unnamed.toLocalTime

/**
 * Each use case is a suspend function returning a Result, so failures arrive as values and are
 * routed to errorFlow rather than thrown. clock is read once, at construction, to fix the week
 * shown.
 */
class TimeOffRequestListViewModel(
    private val bgScope: BackgroundScope,
    private val getBusinessUnitUseCase: suspend (CacheAction) -> Result<BusinessUnit>,
    private val getTimeOffRequestsListUseCase: suspend (CacheAction) -> Result<UserTimeOffRequests>,
    private val getFeatureToggleUseCase: suspend (FeatureToggle) -> Result<Boolean>,
    private val getHrisSyncStatusUseCase: suspend (GetHrisSyncStatusRequest) -> Result<HrisSyncStatus>,
    private val clock: Clock,
) : ITimeOffRequestListViewModel {

    /**
     * Raw requests. Only applyActiveUser and mergeHrisSyncStatus write them, and every write
     * rebuilds the cells downstream.
     */
    private val allTimeOffRequestsStateFlow = MutableStateFlow<List<TimeOffRequest>>(listOf())

    /**
     * Set from the clock at construction and never changed afterwards in this class, so the week
     * is the one containing that moment.
     */
    private val weekStartStateFlow = MutableStateFlow(clock.now().toDateTime())
    private val weekStartFlow: Flow<WDateTime> = weekStartStateFlow.map { WDateTime(it) }
    // Weeks start on Sunday until the business unit says otherwise.
    private val startDayOfWeekStateFlow = MutableStateFlow(java.time.DayOfWeek.SUNDAY)

    /**
     * Yields one week starting at local midnight of the configured first weekday, e.g. a Wednesday
     * with a Sunday start gives the range beginning at the preceding Sunday's midnight.
     */
    private val weekRangeFlow: Flow<DateTimeRange> =
        combine(weekStartFlow, startDayOfWeekStateFlow) { startDate, startDayOfWeek ->
            // Steps back to the configured first day of the week
            val utc = startDate.value
            // Precedence applies % before the subtraction. java.time numbers Monday 1 to Sunday 7,
            // so % 7 maps Sunday to 0 to match dayOfWeekInt, which counts Sunday as 0. Wednesday
            // (3) with a Sunday start steps back 3 days; Sunday (0) with a Monday start gives -1,
            // wrapped to 6 below.
            var dayOffset = utc.toSystemDateTimeTz().local.dayOfWeekInt - startDayOfWeek.value % 7
            if (dayOffset < 0) dayOffset += 7
            // The start is moved back to local midnight before whole days are subtracted, so the
            // week begins at the start of its first day.
            val localStart = utc.toSystemDateTimeTz().local
            (utc - (localStart - localStart.dateDayStart)) - dayOffset.days
        }.map { weekStart ->
            DateTimeRange(weekStart, weekStart + 1.weeks)
        }

    /**
     * Maps each raw request to one cell, recomputed whenever the request list or the week range
     * emits.
     */
    private val allTimeOffRequestsFlow =
        combine(allTimeOffRequestsStateFlow, weekRangeFlow) { requests, range ->
            requests.map { request ->
                val start = request.dateTimes.first()
                // A full-day request ends on its last date. A partial-day one ends at its last
                // date's start plus the daily minutes, e.g. 09:00 with 240 minutes ends at 13:00.
                val end = request.dateTimes.last()
                val endDate = if (request.isFullDayRequest) {
                    end
                } else {
                    end + request.dailyDurationMinutes.minutes
                }

                // Feeds only occursThisWeek below.
                val inRange = request.dateTimes.any {
                    range.contains(it)
                } || (request.isFullDayRequest && (range.contains(start) || range.contains(endDate)))
                
                // Checked in order, so a request with several dates is multi-day whether or not it
                // is full-day; only single-date requests split into full and partial.
                val cellType = when {
                    request.dateTimes.size > 1 -> TimeOffRequestListCellType.MULTIPLE_DAY_TOR_LIST_ITEM
                    request.isFullDayRequest -> TimeOffRequestListCellType.SINGLE_DAY_FULL_TOR_LIST_ITEM
                    else -> TimeOffRequestListCellType.SINGLE_DAY_PARTIAL_TOR_LIST_ITEM
                }

                // End date fields stay null for a full-day request with at most one date, and both
                // times are null for every full-day request. A partial request's end time is its
                // start plus the first durationMinutes entry when that list is non-empty, else
                // endDate. occursAll marks approved requests with any date at or after the week's
                // end. paidDuration falls back to the daily minutes.
                TimeOffRequestListCellData(
                    type = cellType,
                    details = request.id,
                    notes = request.notes,
                    startDate = start.toZonedDateTimeUtcOrLocal(request.isFullDayRequest).date
                        .formatDateTimeWith(StringResourceHolder.dateFormatDateWithSlashes),
                    startDateDescription = start.toZonedDateTimeUtcOrLocal(request.isFullDayRequest).date
                        .formatDateTimeWith(StringResourceHolder.dateFormatFullDate),
                    startDay = start.toZonedDateTimeUtcOrLocal(request.isFullDayRequest).date
                        .formatDateTimeWith(StringResourceHolder.dateFormatDayShort),
                    startDayDescription = start.toZonedDateTimeUtcOrLocal(request.isFullDayRequest).date
                        .formatDateTimeWith(StringResourceHolder.scheduleDayFormatAccessibility),
                    startTime = if (request.isFullDayRequest) null else start.toLocalTime(false),
                    endDate = if (request.isFullDayRequest && request.dateTimes.size <= 1) null else endDate
                        .toZonedDateTimeUtcOrLocal(request.isFullDayRequest).date
                        .formatDateTimeWith(StringResourceHolder.dateFormatDateWithSlashes),
                    endDateDescription = if (request.isFullDayRequest && request.dateTimes.size <= 1) null else endDate
                        .toZonedDateTimeUtcOrLocal(request.isFullDayRequest).date
                        .formatDateTimeWith(StringResourceHolder.dateFormatFullDate),
                    endDay = if (request.isFullDayRequest && request.dateTimes.size <= 1) null else endDate
                        .toZonedDateTimeUtcOrLocal(request.isFullDayRequest).date
                        .formatDateTimeWith(StringResourceHolder.dateFormatDayShort),
                    endDayDescription = if (request.isFullDayRequest && request.dateTimes.size <= 1) null else endDate
                        .toZonedDateTimeUtcOrLocal(request.isFullDayRequest).date
                        .formatDateTimeWith(StringResourceHolder.scheduleDayFormatAccessibility),
                    endTime = if (request.isFullDayRequest) null else (
                        request.durationMinutes?.takeIf { it.isNotEmpty() }
                            ?.let { durations -> start + durations.first().minutes }
                            ?: endDate
                        ).toLocalTime(false),
                    dailyDurationMinutes = request.dailyDurationMinutes,
                    status = request.status,
                    subStatus = request.subStatus,
                    integrationStatus = request.integrationStatus,
                    dateTimes = request.dateTimes,
                    crossesDST = start.toSystemDateTimeTz().offset != endDate.toSystemDateTimeTz().offset,
                    occursThisWeek = inRange == true && request.status == TimeOffRequest.Status.APPROVED,
                    occursAll = request.status == TimeOffRequest.Status.APPROVED && request.dateTimes
                        .any { it >= range.to },
                    pending = request.status == TimeOffRequest.Status.PENDING,
                    accrualPaid = request.paid ?: false,
                    paidDuration = (request.paidDuration ?: request.dailyDurationMinutes).minutes.let {
                        DurationDesc(
                            it.formatHoursMinutes(),
                            it.formatHoursMinutesAlt()
                        )
                    }
                )
            // The most recently starting requests come first.
            }.sortedByDescending { it.dates.firstOrNull() }
                .takeIf { it.isNotEmpty() } ?: emptyCellData
        }

    // Every request, as sorted above.
    private val cellDataFlow = allTimeOffRequestsFlow

    /**
     * Both sections derive from the same cell list, so they update together with it.
     */
    private val thisWeekCellDataFlow = allTimeOffRequestsFlow.map { it.thisWeeksTimeOffRequestsCellData() }

    private val upcomingCellDataFlow = allTimeOffRequestsFlow.map { it.upcomingTimeOffRequestsCellData() }

    /**
     * Starts true so the screen shows loading until the first updateTimeOffRequests finishes.
     */
    private val loadingStateFlow: MutableStateFlow<Boolean> = MutableStateFlow(true)

    /**
     * No replay and no buffer: an error emitted while nothing collects is dropped, and emit
     * suspends until current collectors receive it.
     */
    private val errorFlow = MutableSharedFlow<UiError>()

    /**
     * Null until the first successful requests load; viewPermission and addPermission skip the
     * null.
     */
    private val limitedAccessStateFlow = MutableStateFlow<Boolean?>(null)

    private val showBannerStateFlow = MutableStateFlow<Boolean?>(null)

    /**
     * A plain field, not a flow, so a change made by setRequestsEnabled reaches callers only when
     * they next ask.
     */
    private var requestsEnabled = false

    /**
     * Null until the feature toggle is read; mapNotNull keeps collectors from seeing a default
     * before then.
     */
    private val pendingEnabledStateFlow = MutableStateFlow<Boolean?>(null)
    private val pendingEnabledFlow = pendingEnabledStateFlow.mapNotNull { it }

    override fun errors(): MutableSharedFlow<UiError> = errorFlow

    fun cellData(): Flow<List<TimeOffRequestListCellData>> = allTimeOffRequestsFlow

    fun limitedAccess() = ForwardingFlow(limitedAccessStateFlow, 2)

    fun isRequestsEnabled(): Boolean = requestsEnabled

    fun filteredCellData(): Flow<List<TimeOffRequestListCellData>> = cellDataFlow

    // The list screen's names for the flows above.
    override val items: Flow<List<TimeOffRequestListCellData>> get() = filteredCellData()
    /**
     * Starts a reload. The returned Job is dropped, so callers can't wait for it or cancel it.
     */
    override fun setCacheAction(cacheAction: CacheAction) { updateTimeOffRequests(cacheAction) }
    override fun refreshingState(): Flow<Boolean> = isLoading()
    /**
     * Both permissions come from the one value set by applyActiveUser.
     */
    override fun viewPermission(): Flow<Boolean> = limitedAccessStateFlow.mapNotNull { it }
    override fun addPermission(): Flow<Boolean> = limitedAccessStateFlow.mapNotNull { it }
    override fun hrisEnabled(): Flow<Boolean> = pendingEnabled()
    override fun setHrisEnabled(enabled: Boolean) = setRequestsEnabled(enabled)
    override fun isHrisBalancesVisible(): Boolean = isRequestsEnabled()
    /**
     * Filters the full cell list by status, so it keeps the same sort order.
     */
    override fun pendingTors(): Flow<List<TimeOffRequestListCellData>> =
        allTimeOffRequestsFlow.map { cells -> cells.filter { it.status == TimeOffRequest.Status.PENDING } }
    override fun thisWeeksTors(): Flow<List<TimeOffRequestListCellData>> = thisWeekCellData()
    override fun upcomingTors(): Flow<List<TimeOffRequestListCellData>> = upcomingCellData()

    /**
     * Runs in bgScope in sequence: business unit, requests, feature toggle, then HRIS sync status.
     * A failed business unit or requests call is reported but doesn't stop the later steps. The
     * early returns below skip the remaining steps, and finally still clears the loading flag.
     */
    fun updateTimeOffRequests(cacheAction: CacheAction) = bgScope.launch {
        try {
            loadingStateFlow.emit(true)

            val businessUnitResult = getBusinessUnitUseCase(cacheAction)
                .onSuccess {
                    // Setting the first weekday re-emits the week range, which rebuilds every
                    // cell.
                    startDayOfWeekStateFlow.value = it.startDayOfWeek
                }
                .onFailure {
                    errorFlow.emit(it.toError())
                }

            val timeOffRequestsResult = getTimeOffRequestsListUseCase(cacheAction)
                .onSuccess {
                    // Must run before the HRIS step, which reads the list this writes.
                    it.applyActiveUser()
                }
            // A failed requests call is reported; the business unit error was already reported above
            (if (timeOffRequestsResult.getOrNull() != null) {
                Result.success(Unit)
            } else {
                Result.failure<BusinessUnit>(timeOffRequestsResult.exceptionOrNull()!!)
            }).onFailure {
                errorFlow.emit(it.toError())
            }

            // A failed toggle read ends the load without a report and leaves pendingEnabled at its
            // last value. On the first load that value is null, so hrisEnabled emits nothing.
            val isEnabled = getFeatureToggleUseCase(FeatureToggle.TempoHRIS).getOrElse { return@launch }
            pendingEnabledStateFlow.value = isEnabled

            if (!isEnabled) return@launch

            // If the requests call failed, this is the list from the previous load.
            val requests = allTimeOffRequestsStateFlow.value
            if (requests.isEmpty()) return@launch

            getHrisSyncStatusUseCase(
                GetHrisSyncStatusRequest(
                    requests.map { request ->
                        TimeOffRequestQuery(request.id, request.userId)
                    }
                )
            ).onSuccess { status ->
                mergeHrisSyncStatus(status)
            }.onFailure { error ->
                if (!(error is ApiException && error.reason == ApiException.Reason.Unauthorized)) {
                    errorFlow.emit(error.toError())
                }
            }
        } finally {
            // Runs on every exit, early returns included.
            loadingStateFlow.emit(false)
        }
    }

    fun showBanner() = ForwardingFlow(showBannerStateFlow, 2)

    fun isLoading(): MutableStateFlow<Boolean> = loadingStateFlow

    fun upcomingCellData(): Flow<List<TimeOffRequestListCellData>> = upcomingCellDataFlow

    fun pendingEnabled(): Flow<Boolean> = pendingEnabledFlow

    fun thisWeekCellData(): Flow<List<TimeOffRequestListCellData>> = thisWeekCellDataFlow

    fun setRequestsEnabled(value: Boolean) { requestsEnabled = value }

    /**
     * Runs only on a successful requests load. It hides the banner, sets limitedAccess to whether
     * the user has time-off permission, and keeps only the map values that are TimeOffRequest
     * instances. Without permission the list is emptied.
     */
    private fun UserTimeOffRequests.applyActiveUser() {
        // The time-off permission gives access. The user record has no limited-access flag, so
        // the limited-access banner stays hidden.
        val hasAccess = activeUser.hasTimeOffPermission
        showBannerStateFlow.value = false
        limitedAccessStateFlow.value = hasAccess
        allTimeOffRequestsStateFlow.value = if (hasAccess) timeOffRequests.values.filterIsInstance<TimeOffRequest>() else listOf()
    }

    /**
     * Matches each request to a response by id value. A request with no matching response gets a
     * null integrationStatus, so any status from an earlier merge is cleared. For example,
     * requests A and B with a response only for A leave B null.
     */
    private fun mergeHrisSyncStatus(status: HrisSyncStatus) {
        allTimeOffRequestsStateFlow.value = allTimeOffRequestsStateFlow.value.map { request ->
            request.copy(integrationStatus = status.responses.firstOrNull { it.timeOffRequestId == request.id.value }?.integrationStatus)
        }
    }
}
