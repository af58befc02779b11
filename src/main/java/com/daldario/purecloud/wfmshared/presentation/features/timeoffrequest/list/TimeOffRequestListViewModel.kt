/*
 * Exposes a time-off request list screen as flows. Stored requests and a one-week range combine
 * into cell data, and three filtered views are derived from that. The week range comes from an
 * anchor date and a start day of week. updateTimeOffRequests runs on bgScope and fetches the
 * management unit, then the requests and permissions, in sequence. Failures go to errors, and
 * isLoading is true for the whole fetch.
 */
package com.daldario.purecloud.wfmshared.presentation.features.timeoffrequest.list

import com.daldario.purecloud.wfmshared.domain.common.UseCase
import com.daldario.purecloud.wfmshared.domain.entities.CacheAction
import com.daldario.purecloud.wfmshared.domain.entities.Error
import com.daldario.purecloud.wfmshared.domain.entities.ManagementUnit
import com.daldario.purecloud.wfmshared.domain.entities.TimeOffRequest
import com.daldario.purecloud.wfmshared.domain.entities.UserTimeOffRequests
import com.daldario.purecloud.wfmshared.domain.entities.toError
import com.daldario.purecloud.wfmshared.domain.selectors.getPendingTimeOffRequestsCellData
import com.daldario.purecloud.wfmshared.domain.selectors.getThisWeeksTimeOffRequestsCellData
import com.daldario.purecloud.wfmshared.domain.selectors.getTimeOffRequestsCellDataList
import com.daldario.purecloud.wfmshared.domain.selectors.getUpcomingTimeOffRequestsCellData
import com.daldario.purecloud.wfmshared.presentation.viewmodels.ITimeOffRequestListViewModel
import com.daldario.purecloud.wfmshared.util.DEFAULT_START_DAY_OF_WEEK
import com.daldario.purecloud.wfmshared.util.startOfWeek
import com.soywiz.klock.DateTime
import com.soywiz.klock.DateTimeRange
import com.soywiz.klock.weeks
import com.soywiz.klock.wrapped.wrapped

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/**
 * Both use cases receive the same CacheAction that was passed to updateTimeOffRequests.
 */
class TimeOffRequestListViewModel(
    private val bgScope: CoroutineScope,
    private val getManagementUnitUseCase: UseCase<CacheAction, ManagementUnit>,
    private val getTimeOffRequestsListUseCase: UseCase<CacheAction, UserTimeOffRequests>
) : ITimeOffRequestListViewModel {

    /**
     * Starts empty, and is set back to empty when the user can neither view the schedule nor
     * submit requests.
     */
    private val timeOffRequests = MutableStateFlow<List<TimeOffRequest>>(listOf())
    /**
     * The anchor for the displayed week, starting at the current time and also exposed as now.
     */
    private val weekStart = MutableStateFlow(DateTime.now())
    /**
     * Replaced by the management unit's start day after a successful fetch.
     */
    private val startDayOfWeek = MutableStateFlow(DEFAULT_START_DAY_OF_WEEK)

    // Reads and writes go straight to the weekStart state
    override var now: DateTime by weekStart::value

    // One week starting at the configured start day, computed in UTC
    private val week = combine(weekStart.map { it.wrapped }, startDayOfWeek) { weekStart, startDay ->
        weekStart.value.utc.startOfWeek(startDay)
    }.map { start -> DateTimeRange(start, start + 1.weeks) }

    /**
     * Re-emits whenever the requests or the week change, so a start day arriving later rebuilds
     * the cells.
     */
    override val allTimeOffRequests =
        combine(timeOffRequests, week) { requests, week ->
            requests.getTimeOffRequestsCellDataList(week)
        }

    /**
     * This view and the two below each recompute on every emission of allTimeOffRequests.
     */
    override val pendingTimeOffRequests =
        allTimeOffRequests.map { it.getPendingTimeOffRequestsCellData() }

    override val thisWeeksTimeOffRequests =
        allTimeOffRequests.map { it.getThisWeeksTimeOffRequestsCellData() }

    override val upcomingTimeOffRequests =
        allTimeOffRequests.map { it.getUpcomingTimeOffRequestsCellData() }

    /**
     * True at construction, so loading shows before the first update runs.
     */
    override val isLoading = MutableStateFlow(true)

    /**
     * With no replay or buffer, an error emitted while nothing collects is dropped.
     */
    override val errors = MutableSharedFlow<Error>()

    /**
     * Null means the permission is not yet known, and only a successful request fetch sets it.
     */
    private val canViewTorsState = MutableStateFlow<Boolean?>(null)
    override val canViewTors: Flow<Boolean?>
        get() = canViewTorsState.asStateFlow()

    private val canSubmitTorsState = MutableStateFlow<Boolean?>(null)
    override val canSubmitTors: Flow<Boolean?>
        get() = canSubmitTorsState.asStateFlow()

    /**
     * Returns the launched Job.
     */
    override fun updateTimeOffRequests(cacheAction: CacheAction) = bgScope.launch {
        try {
            isLoading.emit(true)

            // A failure here is reported but does not stop the request fetch below.
            getManagementUnitUseCase(cacheAction)
                .onSuccess(::processManagementUnitResult)
                .onFailure { errors.emit(it.toError()) }

            getTimeOffRequestsListUseCase(cacheAction)
                .onSuccess(::processTimeOffRequestsResult)
                .onFailure { errors.emit(it.toError()) }
        } finally {
            // Runs even if a use case throws or the coroutine is cancelled, so loading is always
            // cleared.
            isLoading.emit(false)
        }
    }

    private fun processManagementUnitResult(result: ManagementUnit) {
        startDayOfWeek.value = result.startDayOfWeek
    }

    private fun processTimeOffRequestsResult(result: UserTimeOffRequests) {
        canSubmitTorsState.value = result.activeUser.canSubmitTors
        // Viewing is allowed if either flag is true; for example, canViewSchedule false and
        // canSubmitTors true gives true.
        canViewTorsState.value = result.activeUser.canViewSchedule || result.activeUser.canSubmitTors
        // This is the same condition under which canViewTors is false, so the list empties exactly
        // when viewing is denied.
        timeOffRequests.value = if (!result.activeUser.canViewSchedule && !result.activeUser.canSubmitTors) {
            listOf()
        } else {
            // Only the map's values are kept, in the map's iteration order.
            result.timeOffRequests.values.toList()
        }
    }
}
