/*
 * Loads one time-off request and exposes it as an observable details model, with failures sent to
 * a separate error stream. fetchTimeOffRequest runs in bgScope and sets a fetching flag first. It
 * then looks up the management unit alongside the request fetch, and makes a second call for
 * waitlist positions only when the request is pending and waitlisted. The results go through
 * processTimeOffRequestResult into the state flow. Every state change goes through dispatch, and
 * reset returns the model to its default.
 */
package com.daldario.purecloud.wfmshared.presentation.features.timeoffrequest.details

import com.daldario.purecloud.wfmshared.domain.common.UseCase
import com.daldario.purecloud.wfmshared.domain.entities.CacheAction
import com.daldario.purecloud.wfmshared.domain.entities.Error
import com.daldario.purecloud.wfmshared.domain.entities.ManagementUnit
import com.daldario.purecloud.wfmshared.domain.entities.TimeOffRequest
import com.daldario.purecloud.wfmshared.domain.entities.TimeOffRequestGet
import com.daldario.purecloud.wfmshared.domain.entities.TimeOffRequestWaitlistPositionsGet
import com.daldario.purecloud.wfmshared.domain.entities.toError
import com.daldario.purecloud.wfmshared.presentation.adapters.toTimeOffRequestDetailsModel
import unnamed.TimeOffRequestDetailsModel
import com.daldario.purecloud.wfmshared.presentation.viewmodels.ITimeOffRequestDetailsViewModel
import com.soywiz.klock.Date
import com.soywiz.klock.DayOfWeek
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

open class TimeOffRequestDetailsViewModel(
    val bgScope: CoroutineScope,
    getTimeOffRequestUseCase: UseCase<in TimeOffRequestGet, TimeOffRequest>,
    getTimeOffWaitlistPositionsUseCase: UseCase<in TimeOffRequestWaitlistPositionsGet, out Map<Date, Int>>,
    getManagementUnit: UseCase<in CacheAction, ManagementUnit>
): ITimeOffRequestDetailsViewModel {

    /**
     * The cast turns the in-projected parameter into an invariant type, so the stored use case can
     * be invoked with a TimeOffRequestGet and its result read as TimeOffRequest.
     */
    val getTimeOffRequestUseCase =
        getTimeOffRequestUseCase
            as UseCase<TimeOffRequestGet, TimeOffRequest>

    val getTimeOffWaitlistPositionsUseCase =
        getTimeOffWaitlistPositionsUseCase
            as UseCase<TimeOffRequestWaitlistPositionsGet, Map<Date, Int>>

    val getManagementUnit =
        getManagementUnit
            as UseCase<CacheAction, ManagementUnit>

    /**
     * Starts from a default model, so collectors see a value before any fetch completes.
     */
    override val timeOffRequestDetailsModel: MutableStateFlow<TimeOffRequestDetailsModel> =
        MutableStateFlow(TimeOffRequestDetailsModel())

    /**
     * This flow has no replay or buffer, so an error emitted while nothing is collecting is
     * dropped.
     */
    override val errors = MutableSharedFlow<Error>()

    /**
     * Builds the model from the current state plus the request and waitlist. When week is null,
     * for example because the management unit lookup failed, the week starts on Sunday.
     */
    private fun processTimeOffRequestResult(tor: TimeOffRequest, week: DayOfWeek?, waitlist: Map<Date, Int>) {
        dispatch { current ->
            // first process the result into a model to be displayed
            val torModel = current.toTimeOffRequestDetailsModel(tor, waitlist)

            // set the management unit's start day of week, defaulting to Sunday
            val startOfWeek = week ?: DayOfWeek.Sunday
            val modelWithWeek = torModel.copy(startingDayOfWeek = startOfWeek)

            // set the new model (with modified fields)
            modelWithWeek
        }
    }

    /**
     *  Replaces the state of timeOffRequestDetailsModel with the result of applying [block] to its current value.
     */
    fun dispatch(block: (TimeOffRequestDetailsModel) -> TimeOffRequestDetailsModel) {
        // block receives the value held at call time, and whatever it returns replaces the state
        // whole.
        timeOffRequestDetailsModel.value = block(timeOffRequestDetailsModel.value)
    }

    override fun fetchTimeOffRequest(torId: String, cacheAction: CacheAction): Job {
        return bgScope.launch {
            try {
                dispatch {
                    it.copy(isFetchingTimeOffRequest = true)
                }

                // Started before the request fetch so both calls run concurrently. getOrNull turns
                // a failed lookup into null rather than an error.
                val ongoingStartingDayOfWeek = async {
                    val result = getManagementUnit(cacheAction)

                    result
                        .map { it.startDayOfWeek }
                        .getOrNull()
                }

                val result = getTimeOffRequestUseCase(TimeOffRequestGet(torId, cacheAction))

                // On failure the model is left untouched apart from the fetching flag, and the
                // error is emitted below.
                if (result.isSuccess) {
                    val tor = result.value

                    // if the result is pending and waitlisted
                    if (tor.status == TimeOffRequest.Status.PENDING && tor.subStatus == TimeOffRequest.SubStatus.WAITLISTED) {
                        // do a second call to see which dates this time off Request is waitlisted for
                        val waitlistResult = getTimeOffWaitlistPositionsUseCase(
                            TimeOffRequestWaitlistPositionsGet(
                                torId,
                                cacheAction
                            )
                        )

                        if (waitlistResult.isSuccess) {
                            processTimeOffRequestResult(tor, ongoingStartingDayOfWeek.await(), waitlistResult.value)
                        } else {
                            // A failed waitlist call still shows the request, with no waitlisted
                            // dates, before the error is emitted.
                            processTimeOffRequestResult(tor, ongoingStartingDayOfWeek.await(), mapOf())
                            waitlistResult.exceptionOrNull()?.let { errors.emit(it.toError()) }
                        }
                    } else { // otherwise simply emit the tor into its model
                        processTimeOffRequestResult(tor, ongoingStartingDayOfWeek.await(), mapOf())
                    }
                }
                // After a success exceptionOrNull yields null, so nothing is emitted here.
                result.exceptionOrNull()?.let { errors.emit(it.toError()) }
            } finally {
                // Runs in finally, so the flag is cleared even when the coroutine is cancelled or
                // a call throws.
                dispatch {
                    it.copy(isFetchingTimeOffRequest = false)
                }
            }
        }
    }

    /**
     * Discards everything, including isFetchingTimeOffRequest, by installing a fresh default
     * model.
     */
    override fun reset() {
        dispatch {
            TimeOffRequestDetailsModel()
        }
    }
}
