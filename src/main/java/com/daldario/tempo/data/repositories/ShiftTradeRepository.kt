/*
 * Converts between the app's shift trade entities and a remote API reached through the api
 * factory, and caches what it reads in four keyed caches. Reads go through a cache's getOrUpdate,
 * and on a miss they run the network call inside an ApiException resource call that yields a
 * Result. Writes (drop, create, match, cancel, update) send one request and then call refreshAll,
 * which empties all four caches so the next read fetches again. Trades that name users are
 * resolved through usersRepository.saveItems, and the signed-in user's id from fetchPending is
 * passed to the mapping so it can tell own trades apart.
 */
package com.daldario.tempo.data.repositories

import com.daldario.cloud.models.BulkShiftTradeStateUpdateRequest
import com.daldario.tempo.data.adapters.apiDate
import com.daldario.tempo.data.adapters.toApiInstant
import com.daldario.tempo.data.adapters.toApiInterval
import com.daldario.tempo.data.adapters.toApiMetadata
import com.daldario.tempo.data.adapters.toShiftTrade
import com.daldario.tempo.utilities.roundToQuarterHour
import com.daldario.cloud.models.BulkUpdateShiftTradeStateRequestItem
import com.daldario.cloud.models.BulkUpdateShiftTradeStateResponse
import com.daldario.cloud.models.BulkUpdateShiftTradeStateResultItem
import com.daldario.cloud.models.ListWrapperInterval
import com.daldario.cloud.models.MatchShiftTradeRequest
import com.daldario.cloud.models.PatchShiftTradeRequest
import com.daldario.cloud.models.ValueWrapperDate
import com.daldario.cloud.models.ValueWrapperString
import com.daldario.tempo.domain.common.ApiException
import com.daldario.tempo.domain.common.InvalidDropTradeRequestException
import com.daldario.tempo.domain.entities.ActivityCode
import com.daldario.tempo.domain.entities.BulkUpdateShiftTradeResponse
import com.daldario.tempo.domain.entities.MatchTradeRequest
import com.daldario.tempo.domain.entities.MatchedTrade
import com.daldario.tempo.domain.entities.SearchTradesRequest
import com.daldario.tempo.domain.entities.SearchedTrade
import com.daldario.tempo.domain.entities.Shift
import com.daldario.tempo.domain.entities.ShiftTrade
import com.daldario.tempo.domain.entities.ShiftTradeActivityPreview
import com.daldario.tempo.domain.entities.ShiftTradeAdd
import com.daldario.tempo.domain.entities.ShiftTradeUpdate
import korlibs.time.TimeSpan
import unnamed.AddShiftTradeBody
import unnamed.KeyedCache
import unnamed.ManagementUnitRepository
import unnamed.PreviewUserShift
import unnamed.SearchShiftTradesBody
import unnamed.SearchedTrades
import unnamed.ShiftTradeService
import unnamed.SuspendingService
import unnamed.TimeOffRequestApi
import unnamed.UserId
import unnamed.UserTrades
import unnamed.TypedValue
import com.daldario.cloud.models.ShiftTradeListResponse

/**
 * Backs the shift trade service with four caches, each cleared together by refreshAll after
 * any call that changes a trade.
 */
class ShiftTradeRepository(
    val api: () -> TimeOffRequestApi,
    val usersRepository: SuspendingService,
    val managementUnitRepository: ManagementUnitRepository,
    val myTradesCache: KeyedCache<Any, Map<ShiftTrade.TradeId, ShiftTrade>>,
    val searchedTradesCache: KeyedCache<Any, SearchedTrades>,
    val managementUnitShiftTradeUsersCache: KeyedCache<Any, List<UserTrades>>,
    val managementUnitShiftTradeUserIdsCache: KeyedCache<Any, List<UserId>>,
) : ShiftTradeService {

    // Maps listed trades to domain trades, resolving the users they reference.
    private suspend fun toShiftTrades(response: ShiftTradeListResponse): List<ShiftTrade> {
        // Gathers the initiating and receiving user ids of the listed trades, drops missing
        // receivers, and removes duplicates so saveItems gets each user once; trades A→B and
        // A→none give [A, B].
        val userIds = response.entities.flatMap {
            listOf(it.initiatingUser.id, it.receivingUser?.id)
        }.filterNotNull().toSet().toList()
        // getOrThrow turns a failed lookup into an exception; the only caller, clearCache, runs
        // this inside a call block.
        val users = usersRepository.saveItems(userIds).getOrThrow()
        // Fetched once before mapping rather than once per trade.
        val me = ownUserId()
        return response.entities.map { it.toShiftTrade(me, users) }
    }

    // The signed-in user, who tells own trades from the others'.
    private suspend fun ownUserId(): UserId = usersRepository.fetchPending().getOrThrow().userId

    /**
     * Writes reach this only after their API call has returned without throwing, so a failed write
     * leaves the cached data as it was.
     */
    override suspend fun refreshAll() {
        myTradesCache.clearAll()
        searchedTradesCache.clearAll()
        managementUnitShiftTradeUsersCache.clearAll()
        managementUnitShiftTradeUserIdsCache.clearAll()
    }

    override suspend fun loadPendingTrades(): Result<List<UserTrades>> {
        // Every cache here uses the same fixed key, so each holds a single entry until
        // refreshAll clears it.
        return managementUnitShiftTradeUsersCache.getOrUpdate("shiftTradesCache") {
            ApiException.Resource.ManagementUnitTradeUsers.call {
                // Resolves the ids of the fetched entities to users, and filterNotNull drops any
                // id that the lookup left without a user.
                usersRepository.saveItems(
                    api().fetchAdherenceExplanation().entities.map {
                        it.id
                    }
                ).getOrThrow().values.filterNotNull()
            }
        }
    }

    /**
     * Posts a trade of the given shift to no particular user, under the "mine" management unit
     * path segment and with no acceptable intervals.
     */
    override suspend fun updateShift(shift: Shift): Result<Unit> =
        ApiException.Resource.DropTrade.call {
            // Expiration is the shift start minus minHoursInFuture hours, then rounded to a
            // quarter hour; with minHoursInFuture 2 the offset is 7,200,000 ms, so a 09:10 start
            // gives 07:10 before rounding. A missing scheduleId throws
            // InvalidDropTradeRequestException while the body is built, so no request is sent.
            api().fetchTimeOffSlot(
                "mine",
                apiDate(shift.weekStart),
                managementUnitRepository.getManagementUnit().getOrThrow().shiftTradeSettings.let { settings ->
                    AddShiftTradeBody(
                        scheduleId = shift.scheduleId?.value
                            ?: throw InvalidDropTradeRequestException(Throwable("scheduleId cannot be null")),
                        initiatingShiftId = shift.id.value,
                        receivingUserId = null,
                        expiration = (shift.start - TimeSpan(settings.minHoursInFuture * 3_600_000.0))
                            .roundToQuarterHour().toApiInstant(),
                        acceptableIntervals = null
                    )
                }
            )
            // Runs only once the request has succeeded.
            refreshAll()
        }

    /**
     * Unlike updateShift, it takes the receiving user, the expiration and the intervals as given
     * in the request, and uses the request's management unit.
     */
    override suspend fun createTrade(request: ShiftTradeAdd): Result<Unit> =
        ApiException.Resource.CreateTrade.call {
            // Each acceptable interval is converted to its API form, and an empty list is sent as
            // an empty list, not as null.
            api().fetchTimeOffSlot(
                request.managementUnitId,
                apiDate(request.weekDate.value),
                AddShiftTradeBody(
                    scheduleId = request.scheduleId.value,
                    initiatingShiftId = request.initiatingShiftId.value,
                    receivingUserId = request.receivingUserId?.value,
                    expiration = request.expiration.value.toApiInstant(),
                    acceptableIntervals = request.acceptableIntervals.map { it.toApiInterval() }
                )
            )
            // Clears all caches, so the new trade shows up on the next read.
            refreshAll()
        }

    /**
     * Makes the same fetch as loadPendingTrades but only wraps the ids, with no user lookup; the
     * result lives in a separate cache under the same key string.
     */
    override suspend fun loadShiftList(): Result<List<UserId>> =
        managementUnitShiftTradeUserIdsCache.getOrUpdate("shiftTradesCache") {
            ApiException.Resource.ManagementUnitTradeUsers.call {
                api().fetchAdherenceExplanation().entities.map {
                    UserId(it.id)
                }
            }
        }

    /**
     * Returns the cached map of the user's trades keyed by trade id, and on a miss fetches and
     * converts them; if two trades share an id, associateBy keeps the last one.
     */
    override suspend fun clearCache(): Result<Map<ShiftTrade.TradeId, ShiftTrade>> =
        myTradesCache.getOrUpdate("shiftTradesCache") {
            ApiException.Resource.GetMyTrades.call {
                toShiftTrades(api().fetchTimeOffList()).associateBy { it.id }
            }
        }

    /**
     * Asks the API to match the trade with the receiving schedule, the metadata and an optional
     * receiving shift.
     */
    override suspend fun matchTrade(request: MatchTradeRequest): Result<MatchedTrade> =
        ApiException.Resource.MatchTrade.call {
            val resp = api().fetchTimeOffFilter(
                request.managementUnitId,
                apiDate(request.weekDate),
                request.tradeId.value,
                MatchShiftTradeRequest(
                    request.receivingScheduleId.value,
                    request.metadata.toApiMetadata(),
                    request.receivingShiftId?.value
                )
            )
            // The returned trade is converted with the own user id only, not with a resolved user
            // map as elsewhere.
            MatchedTrade(
                trade = resp.trade.toShiftTrade(ownUserId()),
                violations = resp.violations.map {
                    // A violation whose type has no value becomes a null entry, so the list length
                    // still equals the number of violations.
                    it.type.value?.name
                },
                adminViolations = resp.adminReviewViolations.map {
                    it.type.value?.name
                }
            ).also {
                // Caches are cleared after the result is built but before it is returned; if
                // building it throws, no clearing happens.
                refreshAll()
            }
        }

    /**
     * Results are cached per search key; a successful empty result is then removed again below.
     */
    override suspend fun searchTrades(request: SearchTradesRequest): Result<SearchedTrades> {
        // Keyed by everything the search sends, so searches for other shifts of the week don't
        // share an entry.
        val key = listOf(request.managementUnitId, request.weekDate, request.receivingScheduleId, request.receivingShiftIds)
        val result = searchedTradesCache.getOrUpdate(key) {
            ApiException.Resource.SearchTrades.call {
                val searchResult = api().fetchTimeOffPage(
                    request.managementUnitId,
                    apiDate(request.weekDate),
                    SearchShiftTradesBody(
                        userScheduleId = request.receivingScheduleId.value,
                        receivingShiftIds = request.receivingShiftIds.map { it.value }.toSet()
                    ),
                    null
                )
                // These ids are not deduplicated, unlike in toShiftTrades.
                val userIds = searchResult.trades.flatMap {
                    listOf(it.trade.initiatingUser.id, it.trade.receivingUser?.id)
                }.filterNotNull()
                // If no trade carries a user id, the user lookup is skipped and an empty result is
                // returned from the call block.
                if (userIds.isEmpty()) {
                    return@call SearchedTrades(emptyList())
                }
                val users = usersRepository.saveItems(userIds).getOrThrow()
                val me = ownUserId()
                searchResult.trades.map {
                    val trade = it.trade.toShiftTrade(me, users)

                    // Copies the matching ids into a new ArrayList of Shift.Id.
                    val matchingReceivingShiftIds = ArrayList(it.matchingReceivingShiftIds.map {
                        Shift.Id(it)
                    })

                    val activities = it.preview.activities.map {
                        // The start time is passed as epoch milliseconds converted to Double; the
                        // length stays in minutes.
                        ShiftTradeActivityPreview(
                            it.startDateTime.toEpochMilliseconds().toDouble(),
                            it.lengthMinutes,
                            ActivityCode.ActivityCodeId(it.activityCodeId),
                            it.countsAsPaidTime
                        )
                    }

                    // Each searched trade pairs the converted trade with the shifts it matches and
                    // a preview of the receiving user's activities.
                    SearchedTrade(
                        trade,
                        matchingReceivingShiftIds,
                        PreviewUserShift(
                            activities = activities
                        )
                    )
                }.let(::SearchedTrades)
            }
        }
        // An empty search result is not kept in the cache.
        if (result.isSuccess && result.getOrThrow().trades.isEmpty()) {
            // Removing the entry makes the next identical search go to the API again instead of
            // reusing the empty result.
            searchedTradesCache.remove(key)
        }
        return result
    }

    /**
     * Picks the target state before sending: a Matched trade whose receiving user is the signed-in
     * user becomes Unmatched, which undoes only the match; any other trade becomes Canceled.
     */
    override suspend fun cancelTrade(trade: ShiftTrade): Result<BulkUpdateShiftTradeResponse> =
        ApiException.Resource.CancelTrade.call {
            val update =
                if (trade.state == ShiftTrade.State.Matched) {
                    // Fetches the signed-in user again here instead of calling ownUserId.
                    if (trade.receivingUserId == usersRepository.fetchPending().getOrThrow().userId) ShiftTrade.State.Unmatched
                    else ShiftTrade.State.Canceled
                } else {
                    ShiftTrade.State.Canceled
                }
            // Sends a bulk state update holding a single item for this trade, with the trade's
            // metadata; the when covers all six domain states, though only Unmatched and Canceled
            // can reach it.
            val bulkUpdate = api().createTimeOffRequest(
                apiDate(trade.weekDate),
                BulkShiftTradeStateUpdateRequest(
                    listOf(
                        BulkUpdateShiftTradeStateRequestItem(
                            trade.id.value,
                            TypedValue(
                                when (update) {
                                    ShiftTrade.State.Unmatched ->
                                        BulkUpdateShiftTradeStateRequestItem.State.UNMATCHED
                                    ShiftTrade.State.Matched ->
                                        BulkUpdateShiftTradeStateRequestItem.State.MATCHED
                                    ShiftTrade.State.Approved ->
                                        BulkUpdateShiftTradeStateRequestItem.State.APPROVED
                                    ShiftTrade.State.Denied ->
                                        BulkUpdateShiftTradeStateRequestItem.State.DENIED
                                    ShiftTrade.State.Expired ->
                                        BulkUpdateShiftTradeStateRequestItem.State.EXPIRED
                                    ShiftTrade.State.Canceled ->
                                        BulkUpdateShiftTradeStateRequestItem.State.CANCELED
                                }
                            ),
                            trade.metadata.toApiMetadata()
                        )
                    )
                ),
                null
            ).let {
                // Maps the response status one to one and passes a missing status through as null.
                BulkUpdateShiftTradeResponse(
                    status = when (it.status.value) {
                        BulkUpdateShiftTradeStateResponse.Status.PROCESSING ->
                            BulkUpdateShiftTradeResponse.Status.Processing
                        BulkUpdateShiftTradeStateResponse.Status.COMPLETE ->
                            BulkUpdateShiftTradeResponse.Status.Complete
                        BulkUpdateShiftTradeStateResponse.Status.CANCELED ->
                            BulkUpdateShiftTradeResponse.Status.Canceled
                        BulkUpdateShiftTradeStateResponse.Status.ERROR ->
                            BulkUpdateShiftTradeResponse.Status.Error
                        null -> null
                    },
                    revertState = when (it.result?.entities?.firstOrNull()?.state?.value) {
                        BulkUpdateShiftTradeStateResultItem.State.UNMATCHED -> ShiftTrade.State.Unmatched
                        BulkUpdateShiftTradeStateResultItem.State.MATCHED -> ShiftTrade.State.Matched
                        BulkUpdateShiftTradeStateResultItem.State.APPROVED -> ShiftTrade.State.Approved
                        BulkUpdateShiftTradeStateResultItem.State.DENIED -> ShiftTrade.State.Denied
                        BulkUpdateShiftTradeStateResultItem.State.EXPIRED -> ShiftTrade.State.Expired
                        BulkUpdateShiftTradeStateResultItem.State.CANCELED -> ShiftTrade.State.Canceled
                        null -> null
                    }
                )
            }
            // Clearing happens after the response has been mapped, and the mapped response is
            // returned as the call's value.
            refreshAll()
            bulkUpdate
        }

    /**
     * Patches an existing trade identified by its week date and trade id.
     */
    override suspend fun updateTrade(trade: ShiftTradeUpdate): Result<Unit> =
        ApiException.Resource.UpdateTrade.call {
            // The receiving user is always sent in a wrapper, even when its value is null, while a
            // null expiration sends no wrapper at all. The intervals are always sent, copied into
            // an ArrayList.
            api().updateShiftTrade(
                apiDate(trade.weekDate.value),
                trade.tradeId.value,
                PatchShiftTradeRequest(
                    trade.metadata.toApiMetadata(),
                    ValueWrapperString(trade.receivingUserId?.value),
                    trade.expiration?.let { ValueWrapperDate(it.value.toApiInstant()) },
                    ListWrapperInterval(
                        ArrayList(trade.acceptableIntervals.map { it.toApiInterval() })
                    )
                )
            )
            // Clears all caches after the patch succeeds.
            refreshAll()
        }
}
