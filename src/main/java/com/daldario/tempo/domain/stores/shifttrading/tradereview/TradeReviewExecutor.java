/*
 * Runs the trade review screen for one trade. It holds the trade's id and state, the schedule and
 * week it belongs to, and six suspend-style functions for fetching data and cancelling. Actions
 * start a load, Refresh and CancelTrade go to helpers that receive the executor, and the
 * navigation intents publish labels. ViewTrade publishes the trade that findTrade picks from the
 * loaded state details. tradeState decides where findTrade looks: the user's own matched trades or
 * the search result. isUserInTrade is a static check that takes the executor explicitly.
 */
package com.daldario.tempo.domain.stores.shifttrading.tradereview;

import com.daldario.tempo.domain.common.TradeNotFoundException;
import com.daldario.tempo.domain.entities.ActivityCode;
import com.daldario.tempo.domain.entities.BulkUpdateShiftTradeResponse;
import com.daldario.tempo.domain.entities.CacheAction;
import com.daldario.tempo.domain.entities.MyShiftsInWeekRequest;
import com.daldario.tempo.domain.entities.SearchTradesRequest;
import com.daldario.tempo.domain.entities.SearchedTrade;
import com.daldario.tempo.domain.entities.Shift;
import com.daldario.tempo.domain.entities.ShiftTrade;
import com.daldario.tempo.domain.stores.BaseExecutor;

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import unnamed.ScheduleId;
import unnamed.LoggedInUser;
import unnamed.SearchInfo;
import unnamed.SearchedTrades;
import unnamed.TradeReviewAction;
import unnamed.TradeReviewIntent;
import unnamed.TradeReviewInfo;
import unnamed.TradeReviewLabel;
import unnamed.TradeReviewMessage;
import unnamed.TradeReviewState;

public final class TradeReviewExecutor extends BaseExecutor<TradeReviewIntent, TradeReviewAction, TradeReviewState, TradeReviewMessage, TradeReviewLabel> {
    public final Function2<CacheAction, Continuation<? super Result<? extends Map<ActivityCode.ActivityCodeId, ActivityCode>>>, Object> getActivityCodes;
    /**
     * Suspend-style function that yields the user's shifts for a requested week, keyed by shift
     * id.
     */
    public final Function2<MyShiftsInWeekRequest, Continuation<? super Result<? extends Map<Shift.Id, Shift>>>, Object> getMyShiftsInWeekUseCase;
    public final Function2<CacheAction, Continuation<? super Result<? extends Map<ShiftTrade.TradeId, ShiftTrade>>>, Object> getMyShiftTrades;
    /**
     * Suspend-style function that cancels the given trade and yields a bulk-update response
     * wrapped in Result.
     */
    public final Function2<ShiftTrade, Continuation<? super Result<BulkUpdateShiftTradeResponse>>, Object> cancelTrade;
    /**
     * Unlike in the my-trades executor, this is a function that fetches the logged-in user as a
     * Result, not the user value itself.
     */
    public final Function2<CacheAction, Continuation<? super Result<LoggedInUser>>, Object> loggedInUser;
    public final Function2<SearchTradesRequest, Continuation<? super Result<SearchedTrades>>, Object> searchTrades;
    public final ScheduleId scheduleId;
    public final ShiftTrade.TradeId tradeId;
    public final ShiftTrade.State tradeState;
    public final Shift.ShiftWeek shiftWeekStart;
    public final int weekOffset;

    /**
     * tradeState is the only reference argument without a null check; a null value is stored and
     * later sends findTrade down the non-matched path.
     */
    public TradeReviewExecutor(ScheduleId scheduleId, int weekOffset, Shift.ShiftWeek shiftWeekStart, ShiftTrade.TradeId tradeId, ShiftTrade.State tradeState, CoroutineScope scope, Function2 searchTrades, Function2 getMyShiftsInWeekUseCase, Function2 getActivityCodes, Function2 getMyShiftTrades, Function2 cancelTrade, Function2 loggedInUser) {
        super(scope);
        Intrinsics.checkNotNullParameter(scheduleId, "scheduleId");
        Intrinsics.checkNotNullParameter(shiftWeekStart, "shiftWeekStart");
        Intrinsics.checkNotNullParameter(tradeId, "tradeId");
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(searchTrades, "searchTrades");
        Intrinsics.checkNotNullParameter(getMyShiftsInWeekUseCase, "getMyShiftsInWeekUseCase");
        Intrinsics.checkNotNullParameter(getActivityCodes, "getActivityCodes");
        Intrinsics.checkNotNullParameter(getMyShiftTrades, "getMyShiftTrades");
        Intrinsics.checkNotNullParameter(cancelTrade, "cancelTrade");
        Intrinsics.checkNotNullParameter(loggedInUser, "loggedInUser");
        this.scheduleId = scheduleId;
        this.weekOffset = weekOffset;
        this.shiftWeekStart = shiftWeekStart;
        this.tradeId = tradeId;
        this.tradeState = tradeState;
        this.searchTrades = searchTrades;
        this.getMyShiftsInWeekUseCase = getMyShiftsInWeekUseCase;
        this.getActivityCodes = getActivityCodes;
        this.getMyShiftTrades = getMyShiftTrades;
        this.cancelTrade = cancelTrade;
        this.loggedInUser = loggedInUser;
    }

    /* True when the user started the trade, or is its receiving user (the other party of a matched trade, or the
       user a direct trade is offered to). */
    public static final boolean isUserInTrade(TradeReviewExecutor executor, LoggedInUser user, ShiftTrade trade) {
        // Intrinsics.areEqual treats two nulls as equal, so a user id that is null matches a null
        // initiating or receiving id. Example: a user who is only the receiving party fails the
        // first test and passes the second, so the result is true.
        if (!Intrinsics.areEqual(user.getUserId(), trade.getInitiatingUserId())) {
            if (!Intrinsics.areEqual(user.getUserId(), trade.getReceivingUserId())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void executeAction(TradeReviewAction action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // Every action kind triggers the same load; only the action's non-null presence matters.
        TradeReviewLoadsKt.loadOnAction(this);
    }

    @Override
    public final void executeIntent(TradeReviewIntent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        if (intent.equals(TradeReviewIntent.Refresh.INSTANCE)) {
            TradeReviewLoadsKt.refreshOnIntent(this);
        } else if (intent.equals(TradeReviewIntent.GoBack.INSTANCE)) {
            publish(TradeReviewLabel.ExitScreen.INSTANCE);
        } else if (intent.equals(TradeReviewIntent.Close.INSTANCE)) {
            publish(TradeReviewLabel.CloseScreen.INSTANCE);
        } else if (intent.equals(TradeReviewIntent.ViewTrade.INSTANCE)) {
            // findTrade reads the current state right away, so ViewTrade before the details have
            // loaded ends in the not-found path.
            publish(new TradeReviewLabel.ShowTrade(findTrade()));
        } else if (intent.equals(TradeReviewIntent.CancelTrade.INSTANCE)) {
            // Cancellation runs in the helper, which can reach cancelTrade and the other fields
            // through the executor.
            TradeReviewLoadsKt.cancelOnIntent(this);
        } else {
            // Any other intent throws NoWhenBranchMatchedException.
            throw new NoWhenBranchMatchedException();
        }
    }

    /* Matched trades come from the user's own trades, others from the search result. */
    public final ShiftTrade findTrade() {
        SearchInfo searchResult;
        SearchedTrade searchedTrade;
        ShiftTrade trade;
        // An enum identity check; a null tradeState is not Matched and takes the search branch.
        if (this.tradeState == ShiftTrade.State.Matched) {
            TradeReviewInfo matchedParams = getState().getDetails();
            // The other party's trade is preferred; a null details object or a null otherTrade
            // both move on to ownTrade.
            if (matchedParams != null && (trade = matchedParams.getOtherTrade()) != null) {
                return trade;
            }
            // A Matched trade without the other party's trade falls back to ownTrade, and throws only when
            // both are null.
            TradeReviewInfo ownParams = getState().getDetails();
            trade = ownParams != null ? ownParams.getOwnTrade() : null;
            if (trade != null) {
                return trade;
            }
        } else {
            TradeReviewInfo searchParams = getState().getDetails();
            // Any null link in details, searchInfo or searchedTrade sends control to the throw
            // below.
            if (!(searchParams == null || (searchResult = searchParams.getSearchInfo()) == null || (searchedTrade = searchResult.getSearchedTrade()) == null)) {
                // The trade is read straight from the searched-trade wrapper, with no check that
                // its id equals tradeId.
                return searchedTrade.trade;
            }
        }
        // Both branches end here when they find no trade, and whatever the helper returns is
        // passed back as the trade.
        return TradeReviewLoadsKt.tradeNotFound();
    }
}
