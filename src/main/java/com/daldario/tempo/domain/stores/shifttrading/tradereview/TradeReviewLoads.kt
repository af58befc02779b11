package com.daldario.tempo.domain.stores.shifttrading.tradereview

import com.daldario.tempo.domain.common.TradeNotFoundException
import com.daldario.tempo.domain.entities.ActivityCode
import com.daldario.tempo.domain.entities.BulkUpdateShiftTradeResponse
import com.daldario.tempo.domain.entities.CacheAction
import com.daldario.tempo.domain.entities.MyShiftsInWeekRequest
import com.daldario.tempo.domain.entities.SearchTradesRequest
import com.daldario.tempo.domain.entities.Shift
import com.daldario.tempo.domain.entities.ShiftTrade
import unnamed.LoggedInUser
import unnamed.SearchedTrades

/** Starts the first load: loading flag, Failed on failure. */
internal fun loadOnAction(executor: TradeReviewExecutor) =
    executor.doLoad(executeActionSetLoading, executeActionFailed) { executor.executeActionReload() }

/** Starts a refresh past the caches: refreshing flag, RefreshFailed on failure. */
internal fun refreshOnIntent(executor: TradeReviewExecutor) =
    executor.doLoad(executeIntentSetLoading, executeIntentFailed) { executor.executeIntentInvalidate() }

/** Cancels (or declines) the trade: saving flag, UpdateFailed on failure. */
internal fun cancelOnIntent(executor: TradeReviewExecutor) =
    executor.launchWithLoading(executeIntentSetFlag, executeIntentFailedAlt) { executor.executeIntentBulkUpdate() }

/* The Java fields hold the suspend use cases as the function objects they compile to. */
@Suppress("UNCHECKED_CAST")
internal val TradeReviewExecutor.getActivityCodesUseCase
    get() = getActivityCodes as suspend (CacheAction) -> Result<Map<ActivityCode.ActivityCodeId, ActivityCode>>

@Suppress("UNCHECKED_CAST")
internal val TradeReviewExecutor.getMyShiftsInWeek
    get() = getMyShiftsInWeekUseCase as suspend (MyShiftsInWeekRequest) -> Result<Map<Shift.Id, Shift>>

@Suppress("UNCHECKED_CAST")
internal val TradeReviewExecutor.getMyShiftTradesUseCase
    get() = getMyShiftTrades as suspend (CacheAction) -> Result<Map<ShiftTrade.TradeId, ShiftTrade>>

@Suppress("UNCHECKED_CAST")
internal val TradeReviewExecutor.cancelTradeUseCase
    get() = cancelTrade as suspend (ShiftTrade) -> Result<BulkUpdateShiftTradeResponse>

@Suppress("UNCHECKED_CAST")
internal val TradeReviewExecutor.getLoggedInUser
    get() = loggedInUser as suspend (CacheAction) -> Result<LoggedInUser>

@Suppress("UNCHECKED_CAST")
internal val TradeReviewExecutor.searchTradesUseCase
    get() = searchTrades as suspend (SearchTradesRequest) -> Result<SearchedTrades>

/** The user may see the trade's details and cancel it while it is open. */
internal fun TradeReviewExecutor.isTradeVisibleTo(user: LoggedInUser, trade: ShiftTrade) =
    TradeReviewExecutor.isUserInTrade(this, user, trade) &&
        (trade.state == ShiftTrade.State.Unmatched || trade.state == ShiftTrade.State.Matched)

/** Throws TradeNotFoundException (for the Java executor, which cannot throw it undeclared). */
internal fun tradeNotFound(): ShiftTrade = throw TradeNotFoundException()
