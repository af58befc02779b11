/*
 * Fetches, caches and creates adherence explanations through an API client that a subclass
 * supplies. Queries for a period go through the keyed cache. A response either carries its
 * entities inline or gives a download URL, whose JSON listing is then fetched and decoded.
 * Creating an explanation clears the cache and returns a job id.
 * processCreateAdherenceExplanationJob then polls that job once per second, up to five times, and
 * turns a success into an explanation and a failure into an exception. A state flow holds the
 * latest pushed event, keyed by its id.
 */
package com.daldario.tempo.data.repositories

import com.daldario.cloud.models.AddAdherenceExplanationAgentRequest
import com.daldario.cloud.models.AdherenceExplanationAsyncResponse
import com.daldario.cloud.models.AdherenceExplanationJob
import com.daldario.cloud.models.AdherenceExplanationListing
import com.daldario.cloud.models.ErrorBodyMessageParams
import com.daldario.cloud.models.QueryAdherenceExplanationsResponse
import com.daldario.tempo.domain.common.ApiException
import com.daldario.tempo.domain.common.NetworkException
import com.daldario.tempo.domain.entities.AdherenceExplanation
import io.ktor.client.call.ReceivePipelineException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.datetime.Instant
import kotlinx.serialization.json.Json
import io.ktor.http.HttpStatusCode as StatusCode
import unnamed.AdherenceExplanationsQueryRequest
import unnamed.EventData
import unnamed.KeyedCache
import unnamed.ProfileSource
import unnamed.StringContinuationService
import unnamed.TimeOffRequestApi
import unnamed.TypedValue
import unnamed.toAdherenceExplanation

internal abstract class AbstractAdherenceExplanationRepository(
    private val myAdherenceExplanationsCache: KeyedCache<Any, Map<AdherenceExplanation.Id, AdherenceExplanation>>,
    private val json: Json,
    private val downloader: StringContinuationService,
) : ProfileSource {
    /**
     * Holds only the most recent event, because each update replaces the whole map with a single
     * entry. The pair holds the converted explanation when the event carries one, or else the raw
     * event with a null explanation.
     */
    private val mutableExplanationsState =
        MutableStateFlow<Map<String, Pair<AdherenceExplanation?, EventData?>>>(
            emptyMap(),
        )

    /**
     * The subclass supplies this client, and all query, create and job-status calls in this class
     * go through it.
     */
    abstract val scope: TimeOffRequestApi

    override suspend fun getMyAdherenceExplanations(
        period: OpenEndRange<Instant>
    ): Result<Map<AdherenceExplanation.Id, AdherenceExplanation>> =
        myAdherenceExplanationsCache.getOrUpdate(period) {
            // associateBy keeps the last entity when two entities share an id.
            runCatching {
                scope
                    .queryTimeOffSlots(AdherenceExplanationsQueryRequest(period.start, period.endExclusive), null, null)
                    .let { toAdherenceExplanations(it) }
                    .associateBy { it.id }
            }
        }

    override val explanationsState
        get() = mutableExplanationsState

    override fun updateExplanationState(message: EventData): Result<Unit> = runCatching {
        val item =
            message.adherenceExplanation
                ?.let { Pair(it.toAdherenceExplanation(), null) }
                ?: Pair(null, message)
        // An event with a null id is stored under the empty-string key.
        mutableExplanationsState.value = mapOf(message.id.orEmpty() to item)
    }

    override suspend fun createExplanation(
        shiftId: Instant,
        label: Int,
        notes: String?,
    ): Result<AdherenceExplanationAsyncResponse> =
        ApiException.Resource.CreateAdherenceExplanation.execute {
            // The request type is always Late, and the instant is sent as its ISO-8601 string. The
            // cache is cleared only after the call returns without throwing, so a failed create
            // leaves cached results in place.
            scope.addAdherenceExplanation(
                AddAdherenceExplanationAgentRequest(
                    TypedValue(AddAdherenceExplanationAgentRequest.Type.Late), shiftId.toString(), label, notes
                )
            ).also { invalidateCache() }
        }

    override suspend fun processCreateAdherenceExplanationJob(
        jobId: String
    ): Result<AdherenceExplanation> {
        return runCatching {
            // Each attempt is preceded by a one-second delay, so giving up takes at least about
            // five seconds plus the request time.
            val maxAttempts = 5
            val job = getCreateAdherenceExplanationJobResult(jobId, maxAttempts)

            // A null job means that no poll reached a final status, so it falls to the else
            // branch.
            when (job?.status?.value) {
                AdherenceExplanationJob.Status.Success -> {
                    val explanation = job.explanation
                        ?: throw Exception(
                            "processCreateAdherenceExplanationJob did complete but did not get a valid explanation"
                        )
                    explanation.toAdherenceExplanation()
                }
                AdherenceExplanationJob.Status.Failure -> {
                    val error = job.error
                    throw if (error != null) {
                        val code = error.code
                        // These checks map the job's error code onto NetworkException flags. For
                        // example, code 404 sets only isResourceNotFound, while a null code leaves
                        // all flags false and gives status -1.
                        val isUnauthorized = code == StatusCode.Unauthorized.value
                        val isNotFound = code == StatusCode.NotFound.value
                        val isTooManyRequests = code == StatusCode.TooManyRequests.value
                        val isForbidden = code == StatusCode.Forbidden.value
                        NetworkException.Instance(
                            error.message,
                            isForbidden = isForbidden,
                            isResourceNotFound = isNotFound,
                            isTooManyRequests = isTooManyRequests,
                            isUnauthorized = isUnauthorized,
                            messageParams = error.messageParams ?: ErrorBodyMessageParams(),
                            status = code ?: -1,
                        )
                    } else {
                        Exception("processCreateAdherenceExplanationJob job completed with error")
                    }
                }
                else -> throw Exception(
                    "processCreateAdherenceExplanationJob did not get a complete job after $maxAttempts attempts"
                )
            }
        }
    }

    override suspend fun invalidateCache() {
        myAdherenceExplanationsCache.clearAll()
    }

    private suspend fun downloadAdherenceExplanationListing(
        downloadUrl: String
    ): AdherenceExplanationListing {
        try {
            val raw = downloader.download(downloadUrl)
            return json.decodeFromString(AdherenceExplanationListing.Companion.serializer(), raw)
        } catch (e: ReceivePipelineException) {
            // When Ktor wraps a receive failure, this throws the underlying cause, so the caller
            // sees the real error instead of the wrapper.
            throw e.cause ?: e
        } catch (e: Exception) {
            throw e
        }
    }

    // Large results are delivered through a download URL instead of inline entities.
    private suspend fun toAdherenceExplanations(
        response: QueryAdherenceExplanationsResponse
    ): List<AdherenceExplanation> =
        response.downloadUrl?.let { downloadUrl ->
            downloadAdherenceExplanationListing(downloadUrl).entities.map { it.toAdherenceExplanation() }
        } ?: response.result?.entities?.map { it.toAdherenceExplanation() } ?: emptyList()

    // Polls the job up to maxAttempts times and returns the first one that reached a final status.
    private suspend fun getCreateAdherenceExplanationJobResult(
        jobId: String,
        maxAttempts: Int,
    ): AdherenceExplanationJob? =
        (0 until maxAttempts).asFlow()
            .onEach { delay(1_000) }
            .map { runCatching { scope.fetchAdherenceStatus(jobId) }.getOrNull() }
            .firstOrNull { job ->
                val status = job?.status?.value
                // A fetch that throws was turned into null above, and it counts as not final, so
                // polling goes on until the attempts run out.
                status == AdherenceExplanationJob.Status.Success ||
                    status == AdherenceExplanationJob.Status.Failure
            }
}
