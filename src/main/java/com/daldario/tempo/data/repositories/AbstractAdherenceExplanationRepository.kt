/*
 * Fetches, creates and tracks adherence explanations through a remote API, returning each public
 * call's outcome as a Result. Reads query the API for a listing, download its content from the
 * listing's URL, parse it and sort the entries by start date. Creation posts a LATE explanation,
 * calls the subclass's cache invalidation and returns the job reference the server sent back. That
 * job can then be polled, with each wait taken from the subclass's delay flow, until its status
 * leaves PROCESSING.
 */
package com.daldario.tempo.data.repositories

import com.daldario.cloud.models.AddAdherenceExplanationAgentRequest
import com.daldario.cloud.models.AddAdherenceExplanationAgentResponse
import com.daldario.cloud.models.AdherenceExplanationJob
import com.daldario.cloud.models.AdherenceExplanationJobReference
import com.daldario.cloud.models.QueryAdherenceExplanationsResponse
import com.daldario.tempo.domain.common.ApiException
import com.daldario.tempo.domain.entities.AdherenceExplanation
import com.daldario.tempo.domain.entities.JobStatus
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import unnamed.AdherenceExplanationListing
import unnamed.AdherenceExplanationsQuery
import unnamed.AdherenceJob
import unnamed.ComparableRange
import unnamed.CreateAdherenceExplanationResult
import unnamed.OptionalValue
import unnamed.TimeOffRequestApi
import unnamed.TimePoint

abstract class AbstractAdherenceExplanationRepository {
    protected abstract val api: TimeOffRequestApi

    // Seconds to wait before each poll of a job's status
    protected abstract val jobPollingDelaysSeconds: Flow<Int>

    protected abstract suspend fun invalidateCache()

    /**
     * Entries are keyed by id; with duplicate ids the later-starting one wins, because associateBy
     * keeps the last and the list is sorted by start date.
     */
    open suspend fun getMyAdherenceExplanations(
        range: ComparableRange<TimePoint>
    ): Result<Map<String, AdherenceExplanation>> =
        ApiException.Resource.GetMyAdherenceExplanations.execute {
            val response = api.queryAdherenceExplanations(
                AdherenceExplanationsQuery(range.start, range.end),
                null,
                null
            )
            response.toAdherenceExplanations().associateBy { it.id }
        }

    open suspend fun getAdherenceExplanation(explanationId: String): Result<AdherenceExplanation?> =
        ApiException.Resource.GetAdherenceExplanation.execute {
            // Yields the entry with the earliest start date when the listing holds several, or
            // null when it is empty.
            api.getAdherenceExplanation(explanationId).toAdherenceExplanations().firstOrNull()
        }

    /**
     * Each flow element first suspends for that many seconds, then fetches the job; polling stops
     * at the first job whose status is not PROCESSING, a null status included. With delays 1, 2, 4
     * and a job done on the second poll, it returns after about 3 seconds. If the flow ends first,
     * first throws NoSuchElementException.
     */
    protected suspend fun getCreateAdherenceExplanationJobResult(jobId: String): AdherenceExplanationJob =
        jobPollingDelaysSeconds
            .onEach { seconds -> delay(seconds.toDuration(DurationUnit.SECONDS)) }
            .map { api.getAdherenceExplanationJob(jobId) }
            .first { job -> job.status?.value != AdherenceExplanationJob.Status.PROCESSING }

    open suspend fun processCreateAdherenceExplanationJob(
        jobId: String,
    ): Result<AdherenceExplanationJob> = runCatching {
        // Any exception from polling, such as the delay flow running out, becomes a failed Result
        // here.
        getCreateAdherenceExplanationJobResult(jobId)
    }

    open suspend fun createExplanation(
        startDate: TimePoint,
        lengthMinutes: Int,
        notes: String?
    ): Result<CreateAdherenceExplanationResult> =
        ApiException.Resource.CreateAdherenceExplanation.execute {
            val response: AddAdherenceExplanationAgentResponse = api.createAdherenceExplanation(
                AddAdherenceExplanationAgentRequest(
                    OptionalValue(AddAdherenceExplanationAgentRequest.Type.LATE),
                    startDate,
                    lengthMinutes,
                    notes
                )
            )
            // Runs only once the create request has returned without throwing, before the response
            // is mapped.
            invalidateCache()
            val jobReference = response.job
            // A missing job reference or status maps to null, so the result can hold a job with a
            // null id and status.
            val status = when (jobReference?.status?.value) {
                AdherenceExplanationJobReference.Status.PROCESSING -> JobStatus.PROCESSING
                AdherenceExplanationJobReference.Status.COMPLETE -> JobStatus.COMPLETE
                AdherenceExplanationJobReference.Status.ERROR -> JobStatus.ERROR
                null -> null
            }
            CreateAdherenceExplanationResult(AdherenceJob(jobReference?.id, status))
        }

    private suspend fun QueryAdherenceExplanationsResponse.toAdherenceExplanations(): List<AdherenceExplanation> {
        val explanations = downloadAdherenceExplanationListing(listing)
        return explanations.sortedBy { it.startDate }
    }

    suspend fun downloadAdherenceExplanationListing(listing: AdherenceExplanationListing): List<AdherenceExplanation> {
        val content = api.download(listing.downloadUrl)
        return listing.parse(content)
    }
}
