/*
 * Builds a running-late store for one activity start. The state starts with empty notes, every
 * duration option, Minutes15 selected and the slider at the Other option's 15 minutes. The
 * executor posts the explanation through postAdherenceExplanation on the main dispatcher.
 * RunningLateReducer lets each RunningLateMessage apply its own change to the state.
 */
package com.daldario.tempo.domain.stores.runninglate

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.daldario.tempo.domain.entities.ActivityStart
import com.daldario.tempo.domain.entities.AdherenceExplanation
import com.daldario.tempo.domain.entities.RunningLateDurationOptions
import korlibs.time.TimeSpan
import korlibs.time.hours
import korlibs.time.minutes
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.datetime.Instant
import unnamed.ConstrainedTimeSpan
import unnamed.RunningLate
import unnamed.RunningLateAction
import unnamed.RunningLateState
import unnamed.SubmitOutcome
import unnamed.ValueWrapper

/**
 * Makes running-late stores: the user picks a delay (or sets one on the slider) and a note, and
 * Submit sends them as an adherence explanation for the activity's start.
 */
class RunningLateStoreFactory(
    private val storeFactory: StoreFactory,
    private val postAdherenceExplanation: suspend (Instant, Int, String) -> Result<AdherenceExplanation>,
) : RunningLate.Factory {

    /**
     * Each call makes a new store with its own executor and scope. The executor takes the suspend
     * poster in its plain form, with a Continuation as the last argument, and this cast is
     * unchecked.
     */
    override fun invoke(activityStart: ActivityStart): Store<RunningLateAction, RunningLateState, SubmitOutcome> =
        storeFactory.create(
            name = "RunningLate",
            initialState = RunningLateState(
                activityStart.dateTime,
                "",
                RunningLateDurationOptions.entries,
                RunningLateDurationOptions.Minutes15,
                ConstrainedTimeSpan(
                    ValueWrapper(TimeSpan(RunningLateDurationOptions.Other.durationMillis), CUSTOM_DURATION_RANGE),
                    CUSTOM_DURATION_STEP.milliseconds,
                ),
                false,
            ),
            executorFactory = {
                @Suppress("UNCHECKED_CAST")
                RunningLateExecutor(
                    CoroutineScope(Dispatchers.Main),
                    postAdherenceExplanation as Function4<Instant, Int, String, Continuation<Result<AdherenceExplanation>>, Any?>,
                )
            },
            reducer = RunningLateReducer,
        )

    /**
     * The slider spans 15 minutes to 8 hours in 15-minute steps, which gives 32 values. The step
     * is passed on as 900000.0 milliseconds.
     */
    private companion object {
        val CUSTOM_DURATION_RANGE: ClosedRange<TimeSpan> = 15.minutes..8.hours
        val CUSTOM_DURATION_STEP: TimeSpan = 15.minutes
    }
}

internal object RunningLateReducer : Reducer<RunningLateState, RunningLateMessage> {
    /**
     * This hands the whole change to the message, so a new message type needs no branch here.
     */
    override fun RunningLateState.reduce(msg: RunningLateMessage): RunningLateState = msg.reduce(this)
}
