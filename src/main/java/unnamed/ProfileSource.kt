package unnamed

import com.daldario.cloud.models.AdherenceExplanationAsyncResponse
import com.daldario.tempo.domain.entities.AdherenceExplanation
import kotlinx.coroutines.flow.StateFlow
import kotlinx.datetime.Instant

/**
 * The agent's adherence explanations (running-late reports): the use cases read them, create one
 * through an asynchronous job and hear of that job's result by notification or by polling.
 */
interface ProfileSource {
    suspend fun getMyAdherenceExplanations(
        period: OpenEndRange<Instant>
    ): Result<Map<AdherenceExplanation.Id, AdherenceExplanation>>

    /** Job id to the job's explanation, or to the notification that told of its failure. */
    val explanationsState: StateFlow<Map<String, Pair<AdherenceExplanation?, EventData?>>>

    fun updateExplanationState(message: EventData): Result<Unit>

    suspend fun createExplanation(
        shiftId: Instant,
        label: Int,
        notes: String?,
    ): Result<AdherenceExplanationAsyncResponse>

    suspend fun processCreateAdherenceExplanationJob(jobId: String): Result<AdherenceExplanation>

    suspend fun invalidateCache()
}
