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

import unnamed.Continuation;
import unnamed.CoroutineScope;
import unnamed.Function2;
import unnamed.Intrinsics;
import unnamed.ScheduleId;
import unnamed.ScheduleStatus;
import unnamed.SearchParams;
import unnamed.SearchResult;
import unnamed.SearchState;
import unnamed.SearchedTrades;
import unnamed.TradeReviewAction;
import unnamed.TradeReviewIntent;
import unnamed.TradeReviewLabel;

public final class TradeReviewExecutor extends BaseExecutor {
    public final Function2<CacheAction, Continuation<? super Result<? extends Map<ActivityCode.ActivityCodeId, ActivityCode>>>, Object> getActivityCodes;
    public final Function2<MyShiftsInWeekRequest, Continuation<? super Result<? extends Map<Shift.ShiftId, Shift>>>, Object> getMyShiftsInWeekUseCase;
    public final Function2<CacheAction, Continuation<? super Result<? extends Map<ShiftTrade.TradeId, ShiftTrade>>>, Object> getMyShiftTrades;
    public final Function2<ShiftTrade, Continuation<? super Result<BulkUpdateShiftTradeResponse>>, Object> cancelTrade;
    public final Function2<CacheAction, Continuation<? super Result<ScheduleStatus>>, Object> loggedInUser;
    public final Function2<SearchTradesRequest, Continuation<? super Result<SearchedTrades>>, Object> searchTrades;
    public final ScheduleId scheduleId;
    public final ShiftTrade.TradeId tradeId;
    public final ShiftTrade.State tradeState;
    public final Shift.ShiftWeek shiftWeekStart;
    public final int weekOffset;

    /**
     * tradeState is not null-checked. A null value fails the Matched test in findTrade, so the
     * trade is taken from the search result.
     */
    public TradeReviewExecutor(ScheduleId scheduleId, int weekOffset, Shift.ShiftWeek shiftWeekStart, ShiftTrade.TradeId tradeId, ShiftTrade.State tradeState, CoroutineScope scope, Function2 searchTrades, Function2 getMyShiftsInWeekUseCase, Function2 getActivityCodes, Function2 getMyShiftTrades, Function2 cancelTrade, Function2 loggedInUser) {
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
        super(scope);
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

    /* Not meant to be called; always throws. */
    public TradeReviewExecutor() {
        // Always throws before the base constructor runs, so no instance can come from this
        // constructor.
        if (true) {
            throw null;
        }
        super(null);
    }

    /* True when the user started the trade, or is the other party of a matched trade. */
    public static final boolean isUserInTrade(TradeReviewExecutor executor, ScheduleStatus user, ShiftTrade trade) {
        if (!Intrinsics.areEqual(user.userId, trade.initiatingUserId)) {
            ShiftTrade.State state = ShiftTrade.State.Matched;
            if (trade.state != state || !Intrinsics.areEqual(user.userId, trade.receivingUserId)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void executeAction(Object action) {
        Intrinsics.checkNotNullParameter((TradeReviewAction) action, "action");
        // Every action, whatever its kind, starts the same load request.
        launchRequest(Executor$executeAction$1.INSTANCE, Executor$executeAction$2.INSTANCE, new Executor$executeAction$3(this, null));
    }

    @Override
    public final void executeIntent(Object intentObject) {
        TradeReviewIntent intent = (TradeReviewIntent) intentObject;
        Intrinsics.checkNotNullParameter(intent, "intent");
        if (intent.equals(TradeReviewIntent.Refresh.INSTANCE)) {
            launchRequest(Executor$executeIntent$1.INSTANCE, Executor$executeIntent$2.INSTANCE, new Executor$executeIntent$3(this, null));
        } else if (intent.equals(TradeReviewIntent.GoBack.INSTANCE)) {
            publish(TradeReviewLabel.ExitScreen.INSTANCE);
        } else if (intent.equals(TradeReviewIntent.Close.INSTANCE)) {
            publish(TradeReviewLabel.CloseScreen.INSTANCE);
        } else if (intent.equals(TradeReviewIntent.ViewTrade.INSTANCE)) {
            // findTrade throws TradeNotFoundException when the trade is absent from state, and
            // that exception leaves executeIntent.
            publish(new TradeReviewLabel.ShowTrade(findTrade()));
        } else if (intent.equals(TradeReviewIntent.CancelTrade.INSTANCE)) {
            // Cancel goes through a request with its own handlers; no label is published here.
            launchRequest(Executor$executeIntent$4.INSTANCE, Executor$executeIntent$5.INSTANCE, new Executor$executeIntent$6(this, null));
        } else if (intent instanceof TradeReviewIntent.Navigate) {
            publish(new TradeReviewLabel.NavigateTo(((TradeReviewIntent.Navigate) intent).target));
        } else {
            // ShowDetails is the last kind handled; any other intent throws
            // NoWhenBranchMatchedException.
            if (!(intent instanceof TradeReviewIntent.ShowDetails)) {
                throw new NoWhenBranchMatchedException();
            }
            publish(new TradeReviewLabel.OpenDetails(((TradeReviewIntent.ShowDetails) intent).details));
        }
    }

    /* Matched trades come from the search params, others from the search result. */
    public final ShiftTrade findTrade() {
        SearchResult searchResult;
        SearchedTrade searchedTrade;
        ShiftTrade trade;
        // The path is chosen by the tradeState given at construction, not by the state of any
        // trade held in state.
        if (this.tradeState == ShiftTrade.State.Matched) {
            SearchParams matchedParams = ((SearchState) getState()).params;
            if (matchedParams != null && (trade = matchedParams.matchedTrade) != null) {
                return trade;
            }
            // A Matched trade without a matchedTrade falls back to ownTrade, and throws only when
            // both are null.
            SearchParams ownParams = ((SearchState) getState()).params;
            trade = ownParams != null ? ownParams.ownTrade : null;
            if (trade != null) {
                return trade;
            }
        } else {
            SearchParams searchParams = ((SearchState) getState()).params;
            // Any null link in params, searchResult or searchedTrade sends control to the throw
            // below.
            if (!(searchParams == null || (searchResult = searchParams.searchResult) == null || (searchedTrade = searchResult.searchedTrade) == null)) {
                return searchedTrade.trade;
            }
        }
        throw new TradeNotFoundException(null);
    }
}
