package com.daldario.tempo.data.repositories

import com.daldario.cloud.models.TimeOffBalanceJobResponse
import com.daldario.cloud.models.TimeOffIntegrationStatusResponse.IntegrationStatus
import com.daldario.tempo.domain.common.ApiException
import com.daldario.tempo.domain.entities.HrisSyncStatusResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlin.time.Duration.Companion.seconds
import unnamed.HrisSyncStatusQuery
import unnamed.HrisSyncStatusRequest
import unnamed.HrisSyncStatusResult
import unnamed.TimeOffBalanceQuery

class TimeOffRequestRepository(
    memberId: String?,
) : BaseRepository(memberId) {
    suspend fun getMyTimeOffBalanceQuery(query: TimeOffBalanceQuery): Result<Any> = callApi {
        api.timeOffBalanceApi().getTimeOffBalance(query)
    }

    /**
     * Each delay runs before its request, so even the first poll waits. A null status also ends
     * polling. If the delays flow completes while the job is still processing, first throws
     * NoSuchElementException.
     */
    suspend fun getCreateAdherenceExplanationJobResult(
        jobId: String,
        pollingDelaysInSeconds: Flow<Int>,
    ): TimeOffBalanceJobResponse =
        pollingDelaysInSeconds
            .onEach { delay(it.seconds) }
            .map { api.timeOffRequestApi().getJobResult(jobId) }
            // Polls until the job is no longer processing.
            .first { it.status?.value != TimeOffBalanceJobResponse.Status.PROCESSING }

    suspend fun getHrisSyncStatus(query: HrisSyncStatusQuery): Result<HrisSyncStatusResult> =
        ApiException.Resource.GetHrisSyncStatus.call {
            // coroutineScope makes a failure in any chunk cancel the other requests and propagate
            // out of this call. An empty request list sends nothing and yields an empty result;
            // 250 requests make three calls of 100, 100 and 50.
            coroutineScope {
                // Statuses are requested in parallel, in chunks of 100 time-off requests.
                val asyncRequests =
                    query.timeOffRequests.chunked(100)
                        .map { chunk ->
                            async {
                                api.timeOffRequestApi().getIntegrationStatuses(
                                    HrisSyncStatusRequest(chunk.map { it.id.value }),
                                )
                            }
                        }

                // Chunks whose entity is null are skipped; results keep chunk order.
                HrisSyncStatusResult(
                    asyncRequests
                        .mapNotNull { it.await().entity }
                        .flatten()
                        .map {
                            // A missing id becomes an empty string, and a missing status stays
                            // null.
                            HrisSyncStatusResponse(
                                it.timeOffRequest.id ?: "",
                                when (it.integrationStatus.value) {
                                    IntegrationStatus.PROCESSING -> HrisSyncStatusResponse.IntegrationStatus.PROCESSING
                                    IntegrationStatus.ERROR -> HrisSyncStatusResponse.IntegrationStatus.ERROR
                                    IntegrationStatus.AUTOMATICALLY_COMPLETE -> HrisSyncStatusResponse.IntegrationStatus.AUTOMATICALLY_COMPLETE
                                    IntegrationStatus.MANUALLY_COMPLETE -> HrisSyncStatusResponse.IntegrationStatus.MANUALLY_COMPLETE
                                    null -> null
                                },
                            )
                        },
                )
            }
        }
}
