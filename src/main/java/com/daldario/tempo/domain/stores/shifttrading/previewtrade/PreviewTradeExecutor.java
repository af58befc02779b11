package com.daldario.tempo.domain.stores.shifttrading.previewtrade;

import com.daldario.tempo.domain.entities.ActivityCode;
import com.daldario.tempo.domain.entities.CacheAction;
import com.daldario.tempo.domain.entities.SearchTradesRequest;
import com.daldario.tempo.domain.entities.ShiftTrade;
import com.daldario.tempo.domain.stores.BaseExecutor;

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;

import unnamed.Continuation;
import unnamed.CoroutineScope;
import unnamed.Function2;
import unnamed.Intrinsics;
import unnamed.NavigationAction;
import unnamed.PreviewTradeAction;
import unnamed.ScheduleId;
import unnamed.ScreenState2;
import unnamed.SearchedTrades;

public final class PreviewTradeExecutor extends BaseExecutor {
    public final int dayIndex;
    public final Function2<CacheAction, Continuation<? super Result<? extends Map<ActivityCode.ActivityCodeId, ActivityCode>>>, Object> getActivityCodes;
    public final ScheduleId scheduleId;
    public final Function2<SearchTradesRequest, Continuation<? super Result<SearchedTrades>>, Object> searchTrades;
    public final ShiftTrade.TradeId tradeId;

    /**
     * dayIndex is an int and is stored without a range check; the other reference arguments must
     * be non-null.
     */
    public PreviewTradeExecutor(ScheduleId scheduleId, int dayIndex, ShiftTrade.TradeId tradeId, CoroutineScope scope, Function2 searchTrades, Function2 getActivityCodes) {
        Intrinsics.checkNotNullParameter(scheduleId, "scheduleId");
        Intrinsics.checkNotNullParameter(tradeId, "tradeId");
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(searchTrades, "searchTrades");
        Intrinsics.checkNotNullParameter(getActivityCodes, "getActivityCodes");
        super(scope);
        this.scheduleId = scheduleId;
        this.dayIndex = dayIndex;
        this.tradeId = tradeId;
        this.searchTrades = searchTrades;
        this.getActivityCodes = getActivityCodes;
    }

    @Override
    public final void executeAction(Object action) {
        Intrinsics.checkNotNullParameter((PreviewTradeAction) action, "action");
        // Every action, whatever its kind, starts the same load request.
        launchRequest(Executor$executeAction$1.INSTANCE, Executor$executeAction$2.INSTANCE, new Executor$executeAction$3(this, null));
    }

    @Override
    public final void executeIntent(Object intentObject) {
        NavigationAction intent = (NavigationAction) intentObject;
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Only Refresh, GoBack and Cancel are handled; any other NavigationAction throws
        // NoWhenBranchMatchedException.
        if (intent.equals(NavigationAction.Refresh.INSTANCE)) {
            launchRequest(Executor$executeIntent$1.INSTANCE, Executor$executeIntent$2.INSTANCE, new Executor$executeIntent$3(this, null));
        } else if (intent.equals(NavigationAction.GoBack.INSTANCE)) {
            // GoBack and Cancel publish different labels, ExitScreen and Cancelled, so whoever
            // reads them can tell the two apart.
            publish(ScreenState2.ExitScreen.INSTANCE);
        } else {
            if (!intent.equals(NavigationAction.Cancel.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            publish(ScreenState2.Cancelled.INSTANCE);
        }
    }
}
