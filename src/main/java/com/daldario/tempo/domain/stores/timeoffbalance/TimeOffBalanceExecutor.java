/*
 * Turns the user intents and startup actions of the time-off balance screen into state messages,
 * effects and loads. The three injected functions fetch activity codes, the business unit and the
 * user's time-off balances as Kotlin suspend functions, and each load, refresh or balance-loading
 * helper is handed this executor. Month navigation reads the current month from state() and
 * dispatches the shifted value. A chosen date is dispatched before the balance load starts, and a
 * refresh clears the balances and resets before fetching again.
 */
package com.daldario.tempo.domain.stores.timeoffbalance;

import com.daldario.tempo.domain.entities.ActivityCode;
import com.daldario.tempo.domain.entities.CacheAction;
import com.daldario.tempo.domain.entities.GetMyTimeOffBalances;
import com.daldario.tempo.domain.entities.TimeOffBalance;
import com.daldario.tempo.domain.stores.BaseExecutor;
import com.daldario.tempo.utilities.KlockExtensionsKt;

import java.util.List;
import java.util.Map;

import korlibs.time.YearMonth;
import korlibs.time.wrapped.WDate;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import unnamed.BusinessUnit;
import unnamed.ExecutorAction;
import unnamed.KlockInterop;

public final class TimeOffBalanceExecutor extends BaseExecutor<TimeOffBalanceIntent, ExecutorAction, State, TimeOffBalanceMessage, Effect> {
    /**
     * Each function is a suspend function in continuation-passing form. Called with its argument
     * and a Continuation, it returns either a Result or the coroutine suspension marker, hence the
     * Object return type.
     */
    public final Function2<CacheAction, Continuation<? super Result<? extends Map<ActivityCode.ActivityCodeId, ActivityCode>>>, Object> getActivityCodes;
    public final Function2<CacheAction, Continuation<? super Result<BusinessUnit>>, Object> getBusinessUnit;
    public final Function2<GetMyTimeOffBalances, Continuation<? super Result<? extends List<TimeOffBalance>>>, Object> getMyTimeOffBalanceAsyncUseCase;

    public TimeOffBalanceExecutor(CoroutineScope scope,
            Function2<? super CacheAction, ? super Continuation<? super Result<? extends Map<ActivityCode.ActivityCodeId, ActivityCode>>>, ? extends Object> getActivityCodes,
            Function2<? super CacheAction, ? super Continuation<? super Result<BusinessUnit>>, ? extends Object> getBusinessUnit,
            Function2<? super GetMyTimeOffBalances, ? super Continuation<? super Result<? extends List<TimeOffBalance>>>, ? extends Object> getMyTimeOffBalanceAsyncUseCase) {
        super(scope);
        // All four dependencies are checked before any field is set, so a null argument fails
        // construction.
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(getActivityCodes, "getActivityCodes");
        Intrinsics.checkNotNullParameter(getBusinessUnit, "getBusinessUnit");
        Intrinsics.checkNotNullParameter(getMyTimeOffBalanceAsyncUseCase, "getMyTimeOffBalanceAsyncUseCase");
        // The wildcard parameter types are narrowed by an unchecked cast through the raw
        // Function2; this changes only the static type, not the object.
        this.getActivityCodes = (Function2<CacheAction, Continuation<? super Result<? extends Map<ActivityCode.ActivityCodeId, ActivityCode>>>, Object>) (Function2) getActivityCodes;
        this.getBusinessUnit = (Function2<CacheAction, Continuation<? super Result<BusinessUnit>>, Object>) (Function2) getBusinessUnit;
        this.getMyTimeOffBalanceAsyncUseCase = (Function2<GetMyTimeOffBalances, Continuation<? super Result<? extends List<TimeOffBalance>>>, Object>) (Function2) getMyTimeOffBalanceAsyncUseCase;
    }

    @Override
    public final void executeAction(ExecutorAction obj) {
        Intrinsics.checkNotNullParameter(obj, "action");
        // The action itself is not inspected, so every action starts the same load.
        ExecuteActionLoadKt.loadOnAction(this);
    }

    @Override
    public final void executeIntent(TimeOffBalanceIntent timeOffBalanceIntent) {
        Intrinsics.checkNotNullParameter(timeOffBalanceIntent, "intent");
        if (timeOffBalanceIntent.equals(TimeOffBalanceIntent.Refresh.INSTANCE)) {
            // The balances are cleared first, then ResetAction is dispatched, and only then does
            // the refresh begin, so the old list is gone from state before new data is fetched.
            dispatch(new SetBalances(null, false));
            dispatch(new ResetAction(null));
            ExecuteIntentInvalidateKt.refreshOnIntent(this);
            return;
        }
        if (timeOffBalanceIntent.equals(TimeOffBalanceIntent.GoBack.INSTANCE)) {
            // Going back only publishes an effect and leaves state untouched.
            publish(Effect.Dismissed.INSTANCE);
            return;
        }
        if (timeOffBalanceIntent.equals(TimeOffBalanceIntent.SelectNextMonth.INSTANCE)) {
            int selectedMonth = state().selectedMonth;
            // Shifts the packed year-month forward by one. Month changes only update state; no
            // load is started from these branches.
            int nextMonth = KlockInterop.yearMonthPlus(selectedMonth, 1);
            dispatch(new SetMonthAction(nextMonth));
            return;
        }
        if (timeOffBalanceIntent.equals(TimeOffBalanceIntent.SelectPreviousMonth.INSTANCE)) {
            int selectedMonth2 = state().selectedMonth;
            int previousMonth = KlockInterop.yearMonthPlus(selectedMonth2, -1);
            dispatch(new SetMonthAction(previousMonth));
            return;
        }
        if (timeOffBalanceIntent instanceof TimeOffBalanceIntent.SelectMonth) {
            TimeOffBalanceIntent.SelectMonth selectMonth = (TimeOffBalanceIntent.SelectMonth) timeOffBalanceIntent;
            dispatch(new SetMonthAction(selectMonth.month));
        } else {
            if (!(timeOffBalanceIntent instanceof TimeOffBalanceIntent.SelectDate)) {
                // Any other intent subclass ends up here, so a new intent type needs its own
                // branch.
                throw new NoWhenBranchMatchedException();
            }
            WDate date = ((TimeOffBalanceIntent.SelectDate) timeOffBalanceIntent).date;
            dispatch(new SetDateAction(date));
            // The new date is dispatched before the balance load is started.
            ExecuteIntentLoadBalancesKt.loadBalancesOnIntent(this);
        }
    }
}
