package com.daldario.tempo.data.repositories

import com.daldario.cloud.models.BulkShiftTradeStateUpdateRequest
import com.daldario.cloud.models.BulkUpdateShiftTradeStateRequestItem
import com.daldario.cloud.models.BulkUpdateShiftTradeStateResponse
import com.daldario.cloud.models.BulkUpdateShiftTradeStateResultItem
import com.daldario.cloud.models.ListWrapperInterval
import com.daldario.cloud.models.MatchShiftTradeRequest
import com.daldario.cloud.models.PatchShiftTradeRequest
import com.daldario.cloud.models.ShiftTradeListResponse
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
import com.daldario.tempo.utilities.fromPackedDate
import com.daldario.tempo.utilities.roundToQuarterHour
import com.daldario.tempo.utilities.toApiDate
import com.daldario.tempo.utilities.toEpochMillis
import com.daldario.tempo.utilities.toInstant
import korlibs.time.TimeSpan
import unnamed.AddShiftTradeBody
import unnamed.Callable2
import unnamed.FlowCollector3
import unnamed.ManagementUnitRepository
import unnamed.PreviewUserShift
import unnamed.SearchShiftTradesBody
import unnamed.SearchedTrades
import unnamed.ShiftTradeMapper
import unnamed.ShiftTradeService
import unnamed.SuspendingService
import unnamed.TimeOffRequestApi
import unnamed.User
import unnamed.UserId
import unnamed.ValueWrapper
import unnamed.formatDateRange
import unnamed.from

/**
 * Backs the shift trade service with four caches, each cleared together by invalidateCache after
 * any call that changes a trade.
 */
class ShiftTradeRepository(
    val api: Callable2<out TimeOffRequestApi>,
    val usersRepository: SuspendingService,
    val managementUnitRepository: ManagementUnitRepository,
    val myTradesCache: FlowCollector3<Any, Map<ShiftTrade.TradeId, ShiftTrade>>,
    val searchedTradesCache: FlowCollector3<Any, SearchedTrades>,
    val managementUnitShiftTradeUsersCache: FlowCollector3<Any, List<User>>,
    val managementUnitShiftTradeUserIdsCache: FlowCollector3<Any, List<UserId>>,
) : ShiftTradeService {

    // Maps listed trades to domain trades, resolving the users they reference.
    private suspend fun toShiftTrades(response: ShiftTradeListResponse): List<ShiftTrade> {
        // An open trade has no receiving user, so its null id is filtered out. The set collapses
        // users shared by several trades into one lookup.
        val userIds = response.entities.flatMap {
            listOf(it.initiatingUser.id, it.receivingUser?.id)
        }.filterNotNull().toSet().toList()
        // A failed user lookup fails the whole listing instead of returning trades with unresolved
        // users.
        val users = usersRepository.getUsers(userIds).getOrThrow()
        return response.entities.map { ShiftTradeMapper.map(it, users) }
    }

    override suspend fun invalidateCache() {
        myTradesCache.clearAll()
        searchedTradesCache.clearAll()
        managementUnitShiftTradeUsersCache.clearAll()
        managementUnitShiftTradeUserIdsCache.clearAll()
    }

    override suspend fun getManagementUnitShiftTradeUsers(): Result<List<User>> {
        // Every cache here uses the same fixed key, so each holds a single entry until
        // invalidateCache clears it.
        return managementUnitShiftTradeUsersCache.getOrFetch("shiftTradesCache") {
            ApiException.Resource.ManagementUnitTradeUsers.call {
                usersRepository.getUsers(
                    api.get().fetchAdherenceExplanation().entities.map {
                        it.id
                    }
                ).getOrThrow().values.filterNotNull()
            }
        }
    }

    /**
     * Offers the shift with no receiving user and no acceptable intervals. The trade expires at
     * shift start minus the unit's trade lead hours.
     */
    override suspend fun dropTrade(shift: Shift): Result<Unit> =
        ApiException.Resource.DropTrade.call {
            api.get().fetchTimeOffSlot(
                "mine",
                shift.managementUnit.weekDate.value.toApiDate(),
                managementUnitRepository.getManagementUnit().getOrThrow().shiftTradeSettings.let { settings ->
                    AddShiftTradeBody(
                        scheduleId = shift.scheduleId?.id
                            ?: throw InvalidDropTradeRequestException(Throwable("scheduleId cannot be null")),
                        initiatingShiftId = shift.id.id,
                        receivingUserId = null,
                        expiration = (shift.start - TimeSpan.fromHours(settings.tradeLeadHours))
                            .roundToQuarterHour().toInstant(),
                        acceptableIntervals = null
                    )
                }
            )
            // Clears every cache after a successful change, so the next read returns fresh lists.
            invalidateCache()
        }

    override suspend fun createTrade(request: ShiftTradeAdd): Result<Unit> =
        ApiException.Resource.CreateTrade.call {
            api.get().fetchTimeOffSlot(
                request.managementUnitId,
                request.weekDate.value.toApiDate(),
                AddShiftTradeBody(
                    scheduleId = request.scheduleId.id,
                    initiatingShiftId = request.initiatingShiftId.id,
                    receivingUserId = request.receivingUserId?.id,
                    expiration = request.expiration.value.toInstant(),
                    acceptableIntervals = request.acceptableIntervals.map { it.formatDateRange() }
                )
            )
            invalidateCache()
        }

    override suspend fun getManagementUnitShiftTradeUserIds(): Result<List<UserId>> =
        managementUnitShiftTradeUserIdsCache.getOrFetch("shiftTradesCache") {
            ApiException.Resource.ManagementUnitTradeUsers.call {
                api.get().fetchAdherenceExplanation().entities.map {
                    UserId(it.id)
                }
            }
        }

    override suspend fun getMyShiftTrades(): Result<Map<ShiftTrade.TradeId, ShiftTrade>> =
        myTradesCache.getOrFetch("shiftTradesCache") {
            ApiException.Resource.GetMyTrades.call {
                toShiftTrades(api.get().fetchTimeOffList()).associateBy { it.id }
            }
        }

    override suspend fun matchTrade(request: MatchTradeRequest): Result<MatchedTrade> =
        ApiException.Resource.MatchTrade.call {
            val resp = api.get().fetchTimeOffFilter(
                request.managementUnitId,
                request.weekDate.fromPackedDate(),
                request.tradeId.id,
                MatchShiftTradeRequest(
                    receivingScheduleId = request.receivingScheduleId.id,
                    metadata = request.metadata.from(),
                    receivingShiftId = request.receivingShiftId?.id
                )
            )
            MatchedTrade(
                trade = ShiftTradeMapper.map(
                    resp.trade,
                    emptyMap()
                ),
                violations = resp.violations.map {
                    // A violation without a type becomes a null entry instead of being dropped, so
                    // list sizes match the response.
                    it.type.value?.let(ShiftTradeMapper::mapViolation)
                },
                adminViolations = resp.adminReviewViolations.map {
                    it.type.value?.let(ShiftTradeMapper::mapViolation)
                }
            ).also {
                // Runs only after the result is built, so a mapping failure leaves the caches as
                // they were.
                invalidateCache()
            }
        }

    override suspend fun searchTrades(request: SearchTradesRequest): Result<SearchedTrades> {
        // Keyed by week date alone. Searches for the same week share one entry whatever their
        // unit, schedule or shift ids.
        val result = searchedTradesCache.getOrFetch(request.weekDate) {
            ApiException.Resource.SearchTrades.call {
                val searchResult = api.get().fetchTimeOffPage(
                    request.managementUnitId,
                    request.weekDate.fromPackedDate(),
                    SearchShiftTradesBody(
                        userScheduleId = request.receivingScheduleId.id,
                        receivingShiftIds = request.receivingShiftIds.map { it.id }.toSet()
                    ),
                    null
                )
                val userIds = searchResult.trades.flatMap {
                    listOf(it.trade.initiatingUser.id, it.trade.receivingUser?.id)
                }.filterNotNull()
                // With no user ids there is nothing to resolve, and the result is empty even if
                // the response listed trades.
                if (userIds.isEmpty()) {
                    return@call SearchedTrades(emptyList())
                }
                val users = usersRepository.getUsers(userIds).getOrThrow()

                searchResult.trades.map {
                    val trade = ShiftTradeMapper.map(it.trade, users)

                    val matchingReceivingShiftIds = it.matchingReceivingShiftIds.map {
                        Shift.ShiftId(it)
                    }

                    val activities = it.preview.activities.map {
                        ShiftTradeActivityPreview(
                            startTime = it.startDateTime.toEpochMillis(),
                            length = it.lengthMinutes,
                            activityCode = ActivityCode.ActivityCodeId(it.activityCodeId),
                            countsAsPaidTime = it.countsAsPaidTime
                        )
                    }

                    SearchedTrade(
                        trade = trade,
                        matchingReceivingShiftIds = matchingReceivingShiftIds,
                        preview = PreviewUserShift(
                            activities = activities
                        )
                    )
                }.let(::SearchedTrades)
            }
        }
        // An empty search result is not kept in the cache.
        if (result.isSuccess && result.getOrThrow().trades.isEmpty()) {
            // Drops the empty entry so the next search for this week calls the API again.
            searchedTradesCache.invalidate(request.weekDate)
        }
        return result
    }

    /**
     * Cancelling a matched trade as its receiving user only withdraws that user's match. Any other
     * case cancels the trade outright.
     */
    override suspend fun cancelTrade(trade: ShiftTrade): Result<BulkUpdateShiftTradeResponse> =
        ApiException.Resource.CancelTrade.call {
            val update =
                if (trade.state == ShiftTrade.State.Matched) {
                    // The current user is fetched only for matched trades, and a failed fetch
                    // fails the cancel.
                    if (trade.receivingUserId == usersRepository.getCurrentUser().getOrThrow().id) ShiftTrade.State.Unmatched
                    else ShiftTrade.State.Canceled
                } else {
                    ShiftTrade.State.Canceled
                }
            val bulkUpdate = api.get().createTimeOffRequest(
                trade.weekDate.fromPackedDate(),
                BulkShiftTradeStateUpdateRequest(
                    listOf(
                        BulkUpdateShiftTradeStateRequestItem(
                            trade.id.id,
                            ValueWrapper(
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
                            trade.metadata.from()
                        )
                    )
                ),
                null
            ).let {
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
            // Runs after the response is mapped, so the caches are cleared only when the whole
            // call succeeds.
            invalidateCache()
            bulkUpdate
        }

    override suspend fun updateTrade(trade: ShiftTradeUpdate): Result<Unit> =
        ApiException.Resource.UpdateTrade.call {
            api.get().updateTimeOffRequest(
                weekDate = trade.weekDate.value.toApiDate(),
                tradeId = trade.tradeId.id,
                body = PatchShiftTradeRequest(
                    metadata = trade.metadata.from(),
                    receivingUserId = ValueWrapperString(trade.receivingUserId?.id),
                    availableExpiration = trade.expiration?.let { ValueWrapperDate(it.value.toInstant()) },
                    acceptableIntervals = ListWrapperInterval(
                        trade.acceptableIntervals.map { it.formatDateRange() }
                    )
                )
            )
            invalidateCache()
        }
}
