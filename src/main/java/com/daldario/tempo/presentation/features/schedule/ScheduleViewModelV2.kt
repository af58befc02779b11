package com.daldario.tempo.presentation.features.schedule

import com.daldario.tempo.domain.common.ApiException
import com.daldario.tempo.domain.entities.CacheAction
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import unnamed.ErrorMapper2
import unnamed.WeekConfig

class ScheduleViewModelV2 {
    abstract inner class BaseModel {

        /**
         * Runs six stages concurrently inside one coroutineScope. The scope returns only after
         * every async child completes, so even the early return still waits for the remaining
         * stages.
         */
        private suspend fun load(action: CacheAction, model: BaseModel) {
            coroutineScope {
                cacheAction.value = action
                try {
                    // Number of loads currently running
                    pageIndex.emit(pageIndex.value + 1)
                    if (action == CacheAction.INVALIDATE_CACHE) {
                        possibleShifts.value = emptyMap()
                    }
                    isLoading.value = false

                    val startDayStageDeferred = async { startDayStage(action) }
                    val managementUnitStageDeferred = async { managementUnitStage(action) }
                    val monthScheduleStageDeferred = async { monthScheduleStage(action, model) }
                    val featureToggleStageDeferred = async { featureToggleStage(model) }
                    val adherenceExplanationStageDeferred = async { adherenceExplanationStage(action) }
                    val possibleShiftsStageDeferred = async { possibleShiftsStage(action, model) }
                    // Falls back to WEEK_START when the value is null, and keeps the previous day
                    // when the stage fails.
                    firstDayOfWeek.value = startDayStageDeferred.await()
                        .map { it.firstDayOfWeek ?: WeekConfig.WEEK_START }
                        .getOrElse { firstDayOfWeek.value ?: WeekConfig.WEEK_START }

                    // The requested cache action applies only when the model already had a
                    // schedule; otherwise the user is always fetched with INVALIDATE_CACHE.
                    val cache = action.takeIf { model.hasSchedule.value }
                    val user = getLoggedInUserUseCase(cache ?: CacheAction.INVALIDATE_CACHE)
                    canViewAdherence.value = user.map { it.canViewAdherence }.getOrDefault(false)
                    canTradeShifts.value = user.map { it.canTradeShifts }.getOrDefault(false)
                    canRequestTimeOff.value = user.map { it.canRequestTimeOff }.getOrDefault(false)
                    val userHasSchedule = user.map { it.hasSchedule }
                    // This runs after the cache choice above, so the freshly read flag affects the
                    // next load, not this one.
                    userHasSchedule.onSuccess { model.hasSchedule.value = it }

                    if (userHasSchedule.isSuccess) {
                        val hasSchedule = userHasSchedule.getOrThrow()
                        val managementUnitError = managementUnitStageDeferred.await().exceptionOrNull()
                        // Without a management unit the rest of the load is skipped
                        if (managementUnitError is ApiException &&
                            managementUnitError.code == ApiException.ErrorCode.NotFound &&
                            managementUnitError.resource == ApiException.Resource.GetManagementUnit
                        ) {
                            isLoading.value = true
                            errors.emit(
                                ErrorMapper2.toEvent(
                                    ApiException(
                                        ApiException.ErrorCode.NoManagementUnit,
                                        ApiException.Resource.GetManagementUnit,
                                        null
                                    )
                                )
                            )
                            return@coroutineScope
                        }

                        if (!hasSchedule) {
                            schedules.value = emptyMap()
                        } else {
                            val monthSchedule = monthScheduleStageDeferred.await()
                            monthSchedule.onSuccess { bundle ->
                                schedules.value = (schedules.value ?: emptyMap()) + bundle.schedules
                                scheduleSummary.value = bundle.summary
                                if (!extrasEnabled.value) {
                                    extras.value = emptyList()
                                } else {
                                    val extrasResult = fetchExtras(action)
                                    extrasResult.onSuccess { extras.value = it.values.toList() }
                                    extrasResult.exceptionOrNull()?.let { errors.emit(ErrorMapper2.toEvent(it)) }
                                }
                            }
                            // A Forbidden GetUserSchedule is treated as having no schedule rather
                            // than reported as an error.
                            monthSchedule.exceptionOrNull()?.let { error ->
                                if (error is ApiException &&
                                    error.resource == ApiException.Resource.GetUserSchedule &&
                                    error.code == ApiException.ErrorCode.Forbidden
                                ) {
                                    model.hasSchedule.value = false
                                    schedules.value = emptyMap()
                                } else {
                                    errors.emit(ErrorMapper2.toEvent(error))
                                }
                            }
                        }

                        possibleShiftsStageDeferred.await().onSuccess { list ->
                            possibleShifts.value = possibleShifts.value + list.associateBy { it.id }
                        }
                    }
                    userHasSchedule.exceptionOrNull()?.let { errors.emit(ErrorMapper2.toEvent(it)) }

                    // Reached only when the management-unit check did not return early. Otherwise
                    // cacheAction keeps the requested action and loadFinished is not emitted.
                    cacheAction.value = CacheAction.USE_CACHE
                    // The results are discarded. Awaiting makes the load finish only after both
                    // stages are done.
                    featureToggleStageDeferred.await()
                    adherenceExplanationStageDeferred.await()
                    loadFinished.emit(Unit)
                } finally {
                    // Runs on the early return, on failure and on cancellation alike, so the
                    // counter raised at the start always drops back.
                    pageIndex.emit(pageIndex.value - 1)
                }
            }
        }
    }
}
