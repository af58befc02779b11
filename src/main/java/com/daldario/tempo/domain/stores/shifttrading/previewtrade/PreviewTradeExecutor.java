/*
 * Runs the trade preview screen for one trade on a given schedule and day index. Any action starts
 * a load through a helper that receives the executor, so the helper can use the stored ids and the
 * searchTrades and getActivityCodes functions. Refresh goes through a second helper. GoBack and
 * Cancel publish two different labels, so the receiver can tell leaving the screen apart from
 * cancelling. All fields are final and set only in the constructor.
 */
package com.daldario.tempo.domain.stores.shifttrading.previewtrade;

import com.daldario.tempo.domain.entities.ActivityCode;
import com.daldario.tempo.domain.entities.CacheAction;
import com.daldario.tempo.domain.entities.SearchTradesRequest;
import com.daldario.tempo.domain.entities.ShiftTrade;
import com.daldario.tempo.domain.stores.BaseExecutor;

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import unnamed.ActivityCodeState;
import unnamed.NavigationAction;
import unnamed.PreviewTradeAction;
import unnamed.PreviewTradeMessage;
import unnamed.ScheduleId;
import unnamed.ScreenState2;
import unnamed.SearchedTrades;

public final class PreviewTradeExecutor extends BaseExecutor<NavigationAction, PreviewTradeAction, ActivityCodeState, PreviewTradeMessage, ScreenState2> {
    public final int dayIndex;
    /**
     * Suspend-style function that takes a cache action and yields a Result with activity codes
     * keyed by their id.
     */
    public final Function2<CacheAction, Continuation<? super Result<? extends Map<ActivityCode.ActivityCodeId, ActivityCode>>>, Object> getActivityCodes;
    public final ScheduleId scheduleId;
    /**
     * Suspend-style function that turns a search request into a Result of searched trades.
     */
    public final Function2<SearchTradesRequest, Continuation<? super Result<SearchedTrades>>, Object> searchTrades;
    public final ShiftTrade.TradeId tradeId;

    /**
     * dayIndex is a primitive, so it is neither null-checked nor range-checked here. The two
     * functions are accepted as raw Function2 and assigned to the generic fields without any type
     * check.
     */
    public PreviewTradeExecutor(ScheduleId scheduleId, int dayIndex, ShiftTrade.TradeId tradeId, CoroutineScope scope, Function2 searchTrades, Function2 getActivityCodes) {
        super(scope);
        Intrinsics.checkNotNullParameter(scheduleId, "scheduleId");
        Intrinsics.checkNotNullParameter(tradeId, "tradeId");
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(searchTrades, "searchTrades");
        Intrinsics.checkNotNullParameter(getActivityCodes, "getActivityCodes");
        this.scheduleId = scheduleId;
        this.dayIndex = dayIndex;
        this.tradeId = tradeId;
        this.searchTrades = searchTrades;
        this.getActivityCodes = getActivityCodes;
    }

    @Override
    public final void executeAction(PreviewTradeAction action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // The action's content is ignored; only its non-null presence matters.
        ExecuteActionLoaderKt.loadOnAction(this);
    }

    @Override
    public final void executeIntent(NavigationAction intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        if (intent.equals(NavigationAction.Refresh.INSTANCE)) {
            ExecuteIntentLoaderKt.refreshOnIntent(this);
        } else if (intent.equals(NavigationAction.GoBack.INSTANCE)) {
            publish(ScreenState2.ExitScreen.INSTANCE);
        } else {
            // Every NavigationAction other than Refresh, GoBack and Cancel reaches this throw.
            if (!intent.equals(NavigationAction.Cancel.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            publish(ScreenState2.Cancelled.INSTANCE);
        }
    }
}
