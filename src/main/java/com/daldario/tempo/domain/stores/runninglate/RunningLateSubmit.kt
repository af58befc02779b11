package com.daldario.tempo.domain.stores.runninglate

import com.daldario.tempo.domain.entities.AdherenceExplanation
import com.daldario.tempo.utilities.toInstant
import kotlinx.datetime.Instant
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
                (if (intent.selectedDurationOption.adjustable) intent.customDuration.value.value.milliseconds
                else intent.selectedDurationOption.durationMillis) / 60000
                ).toInt()

        // getOrThrow throws on a failed post, so the success label below is published only after a
        // successful call.
        val payload = executor.postAdherence(
            activityStartDate,
            durationMinutes,
            intent.userNotes,
        ).getOrThrow()

        executor.publishLabel(SubmitOutcome.SubmitSuccessful.INSTANCE)
        // Always null; the outcome goes out as a label instead.
        return null
    }
}

/** The Java field holds the suspend use case as the function object it compiles to. */
@Suppress("UNCHECKED_CAST")
internal val RunningLateExecutor.postAdherence
    get() = postAdherenceExplanation as suspend (Instant, Int, String) -> Result<AdherenceExplanation>

/** Sends the explanation built from state: submitting flag, SubmitFailed on failure. */
internal fun submit(executor: RunningLateExecutor, state: RunningLateState) =
    executor.doLoad(RunningLateResultMapper, SubmitFailedMapper) { RunningLateSubmit(executor, state)() }
