package com.daldario.tempo.domain.stores.runninglate

import com.daldario.tempo.utilities.toInstant
import unnamed.RunningLateState
import unnamed.SubmitOutcome

internal class RunningLateSubmit(
    private val executor: RunningLateExecutor,
    private val intent: RunningLateState
) : suspend () -> Nothing? {
    override suspend operator fun invoke(): Nothing? {
        val activityStartYmd = intent.activityStart
        val activityStartDate = activityStartYmd.value.local.local.toInstant()

        // durations are held in milliseconds
        val durationMinutes = (
                (if (intent.selectedDurationOption.isCustomSelected) intent.customDuration.value.duration.value
                else intent.selectedDurationOption.minutes) / 60000
                ).toInt()

        // getOrThrow throws on a failed post, so the success label below is published only after a
        // successful call.
        val payload = executor.adherenceService.postAdherenceExplanation(
            activityStartDate,
            durationMinutes,
            intent.userNotes,
        ).getOrThrow()

        executor.publishLabel(SubmitOutcome.SubmitSuccessful)
        // Always null; the outcome goes out as a label instead.
        return null
    }
}
