/*
 * Loads the schedule screen's data by starting two concurrent fetches, one for the management unit
 * and one for a three-month schedule window, and then fetching the active user. The management
 * unit fetch sets startDayOfWeek whatever the user result. Once the user fetch succeeds, a
 * not-found management unit error is emitted and ends the load. Otherwise the schedule is merged
 * in only if the user may view it. The loading flag is emitted as true first and as false in the
 * finally block on every exit path.
 */
package com.daldario.purecloud.wfmshared.presentation.features.schedule

import com.daldario.purecloud.wfmshared.domain.common.ApiException
import com.daldario.purecloud.wfmshared.domain.common.Result
import com.daldario.purecloud.wfmshared.domain.entities.CacheAction
import com.daldario.purecloud.wfmshared.domain.entities.MultipleMonthScheduleRequest
import com.daldario.purecloud.wfmshared.domain.entities.Shift
import com.daldario.purecloud.wfmshared.domain.entities.toError
import com.daldario.purecloud.wfmshared.util.yearMonth
import com.soywiz.klock.DayOfWeek
import com.soywiz.klock.YearMonth
import com.soywiz.klock.months

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.loadSchedule(
    model: ScheduleViewModelV2.BaseModel,
    viewModel: ScheduleViewModelV2,
    cacheAction: CacheAction
) {
    try {
        model.loading.emit(true)

        // Pre fetch mu
        val getManagementUnitDeferred = async {
            // On failure, keeps the current start day, or Sunday if none has been set yet.
            viewModel.getManagementUnit(cacheAction).map { it.startDayOfWeek }.also {
                viewModel.startDayOfWeek.value =
                    it.getOrElse { viewModel.startDayOfWeek.value ?: DayOfWeek.Sunday }
            }
        }

        val getScheduleDeferred = async {
            // The window runs from the month before model.date to the month after, so a date in
            // March requests February through April.
            val request = MultipleMonthScheduleRequest(
                model.date.yearMonth + (-1).months,
                model.date.yearMonth + 1.months,
                cacheAction
            )
            viewModel.getMultipleMonthScheduleUseCase(request)
        }

        // Fetch the User and await the result
        val userRes =
            viewModel.getActiveUser(cacheAction and model.canViewSchedule.value)
                .map { it.canViewSchedule }

        // The permission flag changes only on success, so a failed user fetch leaves the previous
        // value in place.
        userRes.getOrNull()?.also {
            model.canViewSchedule.value = it
        }

        if (userRes.isSuccess) {
            // A removed management unit is reported and ends the load
            val managementUnitError = getManagementUnitDeferred.await().exceptionOrNull()
            if (managementUnitError is ApiException &&
                managementUnitError.type == ApiException.Type.ResourceNotFound &&
                managementUnitError.resource == ApiException.Resource.GetManagementUnit
            ) {
                viewModel.errors.emit(managementUnitError.toError())
                return
            }
            // The schedule result is awaited only on this path, and otherwise it is never read.
            if (userRes.getOrNull() == true) {
                handleScheduleFetch(getScheduleDeferred.await(), model, viewModel)
            } else {
                // Reset schedule since we can't view it
                viewModel.scheduleData.value = mapOf()
            }
        }

        // A user failure skips both the management unit check and the schedule handling above and
        // is only reported here.
        userRes.onFailure {
            viewModel.errors.emit(it.toError())
        }
    } finally {
        // This also runs on the early return and on exceptions, so the loading indicator is
        // cleared.
        model.loading.emit(false)
    }
}

private suspend fun CoroutineScope.handleScheduleFetch(
    scheduleRes: Result<Map<YearMonth, List<Shift>>>,
    model: ScheduleViewModelV2.BaseModel,
    viewModel: ScheduleViewModelV2
) {
    scheduleRes.getOrNull()?.also {
        val contents = viewModel.scheduleData.value ?: emptyMap()
        // Map plus keeps the right-hand value for duplicate keys, so refetched months replace the
        // stored ones and other months are kept.
        viewModel.scheduleData.value = (contents + it)
    }

    // A forbidden schedule response is treated as lost permission: it revokes viewing and clears
    // the data instead of emitting an error.
    scheduleRes.onFailure { e ->
        if (e is ApiException &&
            e.resource == ApiException.Resource.GetUserSchedule &&
            e.type == ApiException.Type.Forbidden
        ) {
            model.canViewSchedule.value = false
            viewModel.scheduleData.value = mapOf()
        } else {
            viewModel.errors.emit(e.toError())
        }
    }
}
