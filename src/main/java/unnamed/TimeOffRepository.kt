package unnamed

import com.daldario.tempo.domain.entities.ClearTimeOffEstimate
import com.daldario.tempo.domain.entities.GetMyTimeOffBalances
import com.daldario.tempo.domain.entities.TimeOffBalance
import com.daldario.tempo.domain.entities.TimeOffEstimateResponse
import com.daldario.tempo.domain.entities.TimeOffRequest
import com.daldario.tempo.domain.entities.TimeOffRequestPatch
import com.daldario.tempo.domain.entities.TimeOffRequestSubmission
import com.daldario.tempo.domain.entities.UserTimeOffRequests
import korlibs.time.Date
import kotlinx.coroutines.flow.Flow

/**
 * The signed-in user's time-off requests, balances and estimates, as TimeOffUseCases reads them.
 * Every call that reaches the API returns its failure as a failed Result.
 */
interface TimeOffRepository {
    /** Empties every time-off cache, with the activity codes and users the requests are read with. */
    suspend fun invalidateCache()

    suspend fun clearTimeOffEstimate(clearTimeOffEstimate: ClearTimeOffEstimate)

    suspend fun createTimeOffRequest(timeOffRequestSubmission: TimeOffRequestSubmission): Result<TimeOffRequest>

    suspend fun getHrisSyncStatus(hrisSyncStatusQuery: GetHrisSyncStatusRequest): Result<HrisSyncStatus>

    /** Starts (or answers from the cache) a balance job; a job still processing has no balances yet. */
    suspend fun getTimeOffBalances(query: GetMyTimeOffBalances): Result<TimeOffBalanceQueryResult>

    /** Finished balance jobs by job id: the balances, or the failure the notification reported. */
    fun balanceUpdates(): Flow<Map<String, Pair<JobDetail?, ProfileDto?>>>

    /** The balances of a job, fetched by its id once it has finished. */
    suspend fun getTimeOffBalancesByJob(jobId: String): Result<List<TimeOffBalance>?>

    suspend fun getTimeOffEstimate(request: TimeOffEstimateRequest): Result<TimeOffEstimateResponse>

    suspend fun getTimeOffRequest(activityCodeId: TimeOffRequest.Id): Result<TimeOffRequest>

    suspend fun getTimeOffRequestList(): Result<UserTimeOffRequests>

    suspend fun getTimeOffRequestWaitlistPosition(activityCodeId: TimeOffRequest.Id): Result<Map<Date, Int>>

    suspend fun updateTimeOffRequest(timeOffRequestPatch: TimeOffRequestPatch): Result<TimeOffRequest>

    /** A balance job's notification: its balances are cached and the job is published on balanceUpdates. */
    suspend fun updateTimeOffBalanceComplete(request: EventData): Result<Unit>
}
