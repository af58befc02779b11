/*
 * Drives the screen that lists trades matching a shift proposal and submits that proposal. The
 * startup action and the SelectTrade intent both search the shift's week for trades, keep the ones
 * whose ids are among the known matching ids, fetch activity codes and emit Message.Loaded.
 * Startup reads through the cache. SelectTrade invalidates the cache and reports under Refreshing
 * and RefreshFailed. Submit updates the trade when a trade id was supplied, otherwise adds one,
 * then emits Submitted. The other intents only publish labels.
 */
package com.daldario.tempo.domain.stores.shifttrading.matchingtrades

import com.daldario.tempo.domain.entities.ActivityCode
import com.daldario.tempo.domain.entities.CacheAction
import com.daldario.tempo.domain.entities.Metadata
import com.daldario.tempo.domain.entities.SearchTradesRequest
import com.daldario.tempo.domain.entities.Shift
import com.daldario.tempo.domain.entities.ShiftTrade
import com.daldario.tempo.domain.entities.ShiftTradeAdd
import com.daldario.tempo.domain.entities.ShiftTradeUpdate
import com.daldario.tempo.domain.stores.BaseExecutor

import korlibs.time.DateTimeRange
import korlibs.time.wrapped.WDateTime

import kotlinx.coroutines.CoroutineScope

import unnamed.Error
import unnamed.ExecutorAction as Action
import unnamed.Label
import unnamed.MatchingTradesMessage as Message
import unnamed.ShiftTradeInputData as Intent
import unnamed.ScheduleId
import unnamed.SearchedTrades
import unnamed.ShiftTradeUiState as State
import unnamed.UserId

internal class MatchingTradesExecutor(
    private val user: ScheduleId,
    private val shiftRef: Shift.Id,
    private val shiftDetails: Shift.ShiftWeek,
    private val shiftKey: String?,
    private val shiftTrade: ShiftTrade.TradeId?,
    private val holder: UserId?,
    private val dateRanges: List<DateTimeRange>,
    private val dateTime: WDateTime,
    private val matchingTradeIds: List<ShiftTrade.TradeId>,
    private val metadata: Metadata?,
    scope: CoroutineScope,
    private val addTrade: suspend (ShiftTradeAdd) -> Result<Unit>,
    private val updateTrade: suspend (ShiftTradeUpdate) -> Result<Unit>,
    private val searchTrades: suspend (SearchTradesRequest) -> Result<SearchedTrades>,
    private val getActivityCodesUseCase: suspend (CacheAction) -> Result<Map<ActivityCode.ActivityCodeId, ActivityCode>>,
) : BaseExecutor<Intent, Action, State, Message, Label>(scope) {

    // Updates the existing trade when one is set, otherwise adds a new one.
    private suspend fun createTrade(tradeUserName: String?) {
        // A non-null shiftTrade picks the update path, which also needs metadata; when metadata is
        // null this throws before updateTrade runs, inside the Submit load block.
        if (shiftTrade != null) {
            val updateParams = ShiftTradeUpdate(
                shiftTrade,
                shiftDetails.date,
                holder,
                dateTime,
                dateRanges,
                metadata ?: throw Exception("Metadata not set"),
            )
            updateTrade(updateParams).getOrThrow()
        } else {
            val addParams = ShiftTradeAdd(
                shiftDetails.date,
                user,
                shiftRef,
                holder,
                dateRanges,
                dateTime,
            )
            addTrade(addParams).getOrThrow()
        }

        // Reached only when neither getOrThrow threw, so a failed add or update never publishes
        // success; the name passed in is the constructor's shiftKey.
        publishLabel(Label.CreateTradeSuccessful(tradeUserName))
    }

    // The week's trades that take the shift, kept to the ones found to match the proposal.
    private suspend fun matchingTrades(cacheAction: CacheAction) = SearchedTrades(
        searchTrades(SearchTradesRequest(shiftDetails.date.value.encoded, user, setOf(shiftRef), cacheAction, 0)).getOrThrow()
            .trades.filter { it.isOtherUnmatched && it.trade.id in matchingTradeIds }
    )

    /**
     * The action's value is not inspected: every action runs the same cached load, with Loading as
     * the flag message and LoadFailed as the failure label.
     */
    override fun executeAction(action: Action) {
        doLoad(Message::Loading, Label::LoadFailed) {
            val trades = matchingTrades(CacheAction.USE_CACHE)
            // Runs after the trade search has finished; a failure in either call throws, so Loaded
            // is built only when both succeed.
            val activityCodes = getActivityCodesUseCase(CacheAction.USE_CACHE).getOrThrow()
            Message.Loaded(trades, activityCodes)
        }
    }

    override fun executeIntent(intent: Intent) = when(intent) {
        Intent.Cancel -> {
            publishLabel(Label.Cancelled)
        }
        Intent.ExitScreen -> {
            publishLabel(Label.ExitScreen)
        }
        Intent.BackScreen -> {
            publishLabel(Label.BackScreen)
        }
        Intent.SelectTrade -> {
            doLoad(Message::Refreshing, Label::RefreshFailed) {
                // Same load as executeAction but with both caches invalidated, so a refresh
                // fetches fresh trades and activity codes.
                val trades = matchingTrades(CacheAction.INVALIDATE_CACHE)
                val activityCodes = getActivityCodesUseCase(CacheAction.INVALIDATE_CACHE).getOrThrow()
                Message.Loaded(trades, activityCodes)
            }
        }
        Intent.Submit -> doLoad(Message::Submitting, Label::CreateFailed) {
            // If createTrade throws, Submitted is never returned and the failure goes to doLoad,
            // which is paired here with CreateFailed.
            createTrade(shiftKey)
            Message.Submitted
        }
        is Intent.TradeMatch -> {
            // Hands the chosen match on with this screen's shift id and week, without loading
            // anything.
            publishLabel(
                Label.TradeMatchSelected(
                    shiftRef,
                    shiftDetails,
                    intent.match,
                )
            )
        }
    }
}
