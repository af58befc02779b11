package unnamed

import com.daldario.cloud.models.AddAdherenceExplanationAgentRequest
import com.daldario.cloud.models.AgentTimeOffRequestPatch
import com.daldario.cloud.models.TimeOffRequestResponse

/**
 * Every call suspends. Several return Any?, so callers must cast the result themselves.
 */
interface TimeOffRequestApi {
    /**
     * Creating, fetching and patching a time-off request all return TimeOffRequestResponse.
     */
    suspend fun createTimeOffRequest(request: TimeOffRequestInput): TimeOffRequestResponse

    suspend fun submitForInterval(interval: QueryInterval, id: String, body: com.daldario.cloud.models.r): Any?

    suspend fun lookup(request: LookupRequest): LookupResponse

    /**
     * Nullable Boolean parameters accept null as well as true and false.
     */
    suspend fun list(query: ListQuery, first: Boolean?, second: Boolean?): com.daldario.cloud.models.t

    suspend fun queryInterval(interval: QueryInterval, body: com.daldario.cloud.models.e, flag: Boolean?): Any?

    suspend fun fetchSummary(): com.daldario.cloud.models.D

    suspend fun search(query: SearchQuery): com.daldario.cloud.models.A

    suspend fun filter(query: FilterQuery): com.daldario.cloud.models.B

    suspend fun fetchAll(): Any?

    suspend fun fetchAdherenceExplanationJob(jobId: String): Any?

    suspend fun sendList(items: List<*>): Any?

    suspend fun addAdherenceExplanation(request: AddAdherenceExplanationAgentRequest): com.daldario.cloud.models.a

    suspend fun fetchById(id: String): com.daldario.cloud.models.L

    suspend fun sendBatch(request: BatchRequest): BatchResponse

    suspend fun getTimeOffRequest(id: String): TimeOffRequestResponse

    suspend fun fetchSettings(): com.daldario.cloud.models.x

    suspend fun postForKey(
        key: String,
        interval: QueryInterval,
        subKey: String,
        body: com.daldario.cloud.models.p
    ): com.daldario.cloud.models.q

    /**
     * The patch goes to the request with the given id.
     */
    suspend fun patchTimeOffRequest(id: String, patch: AgentTimeOffRequestPatch): TimeOffRequestResponse

    suspend fun submit(request: SubmitRequest): com.daldario.cloud.models.c

    suspend fun fetchWithFlag(flag: Boolean?): Any?

    suspend fun update(request: UpdateRequest): UpdateResponse

    suspend fun postItem(id: String, interval: QueryInterval, item: ItemRequest): Any?

    suspend fun searchForKey(
        key: String,
        interval: QueryInterval,
        criteria: SearchCriteria,
        flag: Boolean?
    ): com.daldario.cloud.models.v

    /**
     * Takes the same jobId as fetchAdherenceExplanationJob.
     */
    suspend fun fetchAdherenceExplanationJobResult(jobId: String): Any?

    suspend fun sendItems(items: List<*>): Any?

    companion object
}
