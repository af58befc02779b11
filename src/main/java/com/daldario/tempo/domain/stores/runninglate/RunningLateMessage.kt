package com.daldario.tempo.domain.stores.runninglate

import com.daldario.tempo.domain.entities.RunningLateDurationOptions
import korlibs.time.TimeSpan
import unnamed.ConstrainedTimeSpan
import unnamed.RunningLateState
import unnamed.ValueWrapper

/** What the running-late executor hands to the reducer; each message knows its change of the state. */
sealed class RunningLateMessage {
    abstract fun reduce(state: RunningLateState): RunningLateState
}

class DurationOptionChanged(private val option: RunningLateDurationOptions) : RunningLateMessage() {
    override fun reduce(state: RunningLateState) = with(state) {
        RunningLateState(activityStart, userNotes, durationOptions, option, customDuration, submitting)
    }
}

/** The custom duration, in milliseconds; it keeps the slider's range and step. */
class CustomDurationChanged(private val durationMillis: Double) : RunningLateMessage() {
    override fun reduce(state: RunningLateState) = with(state) {
        val custom = ConstrainedTimeSpan(ValueWrapper(TimeSpan(durationMillis), customDuration.value.range), customDuration.step)
        RunningLateState(activityStart, userNotes, durationOptions, selectedDurationOption, custom, submitting)
    }
}

class NotesChanged(private val notes: String) : RunningLateMessage() {
    override fun reduce(state: RunningLateState) = with(state) {
        RunningLateState(activityStart, notes, durationOptions, selectedDurationOption, customDuration, submitting)
    }
}

/** Whether the explanation is being sent. */
class RunningLateResult(private val submitting: Boolean) : RunningLateMessage() {
    override fun reduce(state: RunningLateState) = with(state) {
        RunningLateState(activityStart, userNotes, durationOptions, selectedDurationOption, customDuration, submitting)
    }
}
