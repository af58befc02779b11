/*
 * Turns business-unit activity code listings into domain ActivityCode maps keyed by id, and caches
 * that map for the two-phase commit flow. prepare empties the cache. commit then returns the
 * stored map, or builds one with fetchActivityCodeResult when nothing is stored. A listing with a
 * download URL is fetched as JSON text through the downloader and decoded before its entities are
 * converted. Receive failures from Ktor are unwrapped so callers see the underlying error.
 */
package com.daldario.tempo.data.repositories

import com.daldario.cloud.models.BusinessUnitActivityCode
import com.daldario.cloud.models.BusinessUnitActivityCodeListing
import com.daldario.tempo.domain.entities.ActivityCode
import io.ktor.client.call.ReceivePipelineException
import kotlinx.serialization.json.Json
import unnamed.KeyedCache
import unnamed.StringContinuationService
import unnamed.TimeOffRequestApi
import unnamed.TwoPhaseCommitter

internal class ActivityCodeRepository(
    internal val api: () -> TimeOffRequestApi,
    private val cache: KeyedCache<
        Any,
        Map<ActivityCode.ActivityCodeId, ActivityCode>,
        >,
    private val json: Json,
    private val downloader: StringContinuationService,
) : TwoPhaseCommitter {
    /**
     * Emptying the cache here means the next commit cannot return a map stored before this call,
     * so it goes back to fetchActivityCodeResult.
     */
    override suspend fun prepare() = cache.clear()

    /**
     * The class object is the cache key, so the whole map is stored as one entry and is fetched
     * again only when that entry is absent.
     */
    override suspend fun commit(): Result<Map<ActivityCode.ActivityCodeId, ActivityCode>> =
        cache.getOrUpdate(ActivityCodeRepository::class) {
            fetchActivityCodeResult(this)
        }

    suspend fun downloadBusinessUnitActivityCodeListing(
        url: String,
    ): BusinessUnitActivityCodeListing = try {
        // The downloaded text must decode as a whole listing; a decoding failure is thrown to the
        // caller as is.
        json.decodeFromString(
            BusinessUnitActivityCodeListing.serializer(),
            downloader.download(url),
        )
    } catch (e: ReceivePipelineException) {
        // Ktor wraps errors raised while receiving a body in ReceivePipelineException, so the
        // cause is rethrown to keep the original error visible. The wrapper itself is thrown only
        // when it has no cause.
        throw e.cause ?: e
    } catch (e: Exception) {
        throw e
    }

    // A listing with a download URL is replaced by the entities found there, if any.
    internal suspend fun BusinessUnitActivityCodeListing.toActivityCodes() =
        (downloadUrl
            ?.let { downloadBusinessUnitActivityCodeListing(it).entities }
            ?: this.entities)
            ?.map {
                // If the downloaded listing has null entities, the inline entities are used; if
                // both are null the result is an empty map. With two entities sharing an id,
                // associateBy keeps the later one.
                ActivityCode(
                    ActivityCode.ActivityCodeId(it.id),
                    it.name,
                    it.active,
                    it.defaultCode,
                    when (it.category) {
                        BusinessUnitActivityCode.Category.MEAL ->
                            ActivityCode.Category.MEAL

                        // The `when` is an expression over the server category, so it must cover
                        // every case; a new server category stops compilation until it is mapped
                        // here. ON_QUEUE_WORK is the one name that changes, becoming ON_QUEUE.
                        BusinessUnitActivityCode.Category.ON_QUEUE_WORK ->
                            ActivityCode.Category.ON_QUEUE

                        BusinessUnitActivityCode.Category.MEETING ->
                            ActivityCode.Category.MEETING

                        BusinessUnitActivityCode.Category.OFF_QUEUE_WORK ->
                            ActivityCode.Category.OFF_QUEUE_WORK

                        BusinessUnitActivityCode.Category.TIME_OFF ->
                            ActivityCode.Category.TIME_OFF

                        BusinessUnitActivityCode.Category.UNAVAILABLE ->
                            ActivityCode.Category.UNAVAILABLE

                        BusinessUnitActivityCode.Category.TRAINING ->
                            ActivityCode.Category.TRAINING

                        BusinessUnitActivityCode.Category.UNSCHEDULED ->
                            ActivityCode.Category.UNSCHEDULED

                        BusinessUnitActivityCode.Category.BREAK ->
                            ActivityCode.Category.BREAK
                    },
                    it.lengthInMinutes,
                    it.countsAsPaidTime,
                    it.countsAsWorkTime,
                    it.agentTimeOffSelectable,
                    it.countsAsPaidTime,
                )
            }
            ?.associateBy { it.id }
            ?: emptyMap()
}
