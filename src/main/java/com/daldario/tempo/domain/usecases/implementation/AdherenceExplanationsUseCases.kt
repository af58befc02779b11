/*
 * Creates an adherence explanation by submitting a repository job and waiting for its result, then
 * lists explanations for a time range. Creation watches the repository's explanations state for
 * the job's entry and falls back to fetching the job directly on a five-second timeout. The last
 * created explanation is stored so the next listing can reload once if it is still missing;
 * listing reads and clears it.
 */
package com.daldario.tempo.domain.usecases.implementation

import com.daldario.tempo.domain.common.NoJobAvailableException
import com.daldario.tempo.domain.common.TimeOffBalanceException
import com.daldario.tempo.domain.common.TimeOffBalanceFailureException
import com.daldario.tempo.domain.entities.AdherenceExplanation
import com.daldario.tempo.domain.entities.CacheAction
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.datetime.Instant
import unnamed.ProfileSource
import kotlin.time.Duration.Companion.seconds

internal class AdherenceExplanationsUseCases(adherenceExplanationRepository: ProfileSource) {
    /**
     * Set by every create call (null after a failure or TimeOffBalanceException), then consumed
     * and cleared by the next getAdherenceExplanations call.
     */
    private var lastExplanation: AdherenceExplanation? = null

    val createAdherenceExplanation: suspend (Instant, Int, String) -> Result<AdherenceExplanation?> =
        { expiration, attempts, token ->
            var explanation: AdherenceExplanation? = null
            var error: Throwable? = null
            try {
                // coroutineScope waits for both launched children, and an exception thrown by
                // either reaches the catch blocks below.
                coroutineScope {

                    val requestJobResponse =
                        adherenceExplanationRepository.createExplanation(expiration, attempts, token).getOrThrow()
                    // A response without a job id fails the call with NoJobAvailableException
                    // through the generic catch.
                    val jobId = requestJobResponse.job.id ?: throw NoJobAvailableException()

                    val job = launch {
                        adherenceExplanationRepository.explanationsState.collect {
                            explanation = it[jobId]?.first
                            // A failure paired with the job's entry is rethrown carrying its error
                            // code, or an empty code when none is set.
                            it[jobId]?.second?.let { failure ->
                                throw TimeOffBalanceFailureException(failure.error?.errorCode.orEmpty())
                            }
                            // The job's entry has arrived, so this collector stops itself
                            if (it[jobId] != null) coroutineContext.job.cancelAndJoin()
                        }
                    }

                    launch {
                        if (jobId.isBlank()) {
                            job.cancelAndJoin()
                            coroutineContext.job.cancelAndJoin()
                        }
                        // Checks every 100 ms whether the collector has stopped; the 5-second
                        // limit ends polling long before the 100 rounds finish.
                        val finishedInTime =
                            withTimeoutOrNull(5.seconds) {
                                repeat(100) {
                                    if (!job.isActive) coroutineContext.job.cancelAndJoin()
                                    delay(100)
                                }
                            } != null
                        if (finishedInTime) {
                            return@launch
                        }
                        // Timed out: stop watching and fetch the explanation directly
                        job.cancelAndJoin()
                        explanation = adherenceExplanationRepository.processCreateAdherenceExplanationJob(jobId).getOrThrow()
                    }
                }
            } catch (exception: TimeOffBalanceException) {
                // This exception type also discards any explanation captured before the failure;
                // other errors keep it.
                explanation = null
                error = exception
            } catch (exception: Throwable) {
                error = exception
            }
            lastExplanation = explanation
            val failure = error
            if (failure != null) Result.failure(failure) else Result.success(explanation)
        }

    val getAdherenceExplanations: suspend (OpenEndRange<Instant>, CacheAction) -> Result<Map<AdherenceExplanation.Id, AdherenceExplanation>> =
        getAdherenceExplanations@{ range, action ->

            if (action == CacheAction.INVALIDATE_CACHE) adherenceExplanationRepository.invalidateCache()


            val result = adherenceExplanationRepository.getMyAdherenceExplanations(range)

            val lastExp = lastExplanation
            lastExplanation = null

            // The first result is returned unchanged when nothing was created, its start lies
            // outside the range, or it is already listed. A failed first load counts as not
            // listed, so it also triggers the reload.
            if (
                lastExp == null
                || !range.contains(lastExp.start)
                || result.map { it.containsKey(lastExp.id) }.getOrDefault(false)
            ) return@getAdherenceExplanations result

            // The newly created explanation is not listed yet: wait and reload once
            delay(1000)
            // Without invalidating, the second load could return the same cached data.
            adherenceExplanationRepository.invalidateCache()

            adherenceExplanationRepository.getMyAdherenceExplanations(
                range
            )
        }
}
