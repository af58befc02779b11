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

import unnamed.SetDateAction;
import unnamed.SetMonthAction;
import unnamed.CoroutineScope;
import unnamed.SortKeyComparator;
import unnamed.Function2;
import unnamed.ResetAction;
import unnamed.Continuation;
import unnamed.BusinessUnit;
import unnamed.Intrinsics;
import unnamed.ExecutorAction;

/**
 * Turns TimeOffBalanceIntent values and executor actions into store actions, effects and loads run
 * through doLoad.
 */
public final class TimeOffBalanceExecutor extends BaseExecutor {
    public final Function2<CacheAction, Continuation<? super Result<? extends Map<ActivityCode.ActivityCodeId, ActivityCode>>>, Object> getActivityCodes;
    public final Function2<CacheAction, Continuation<? super Result<BusinessUnit>>, Object> getBusinessUnit;
    public final Function2<GetMyTimeOffBalances, Continuation<? super Result<? extends List<TimeOffBalance>>>, Object> getMyTimeOffBalanceAsyncUseCase;

    public TimeOffBalanceExecutor(CoroutineScope scope,
            Function2<? super CacheAction, ? super Continuation<? super Result<? extends Map<ActivityCode.ActivityCodeId, ActivityCode>>>, ? extends Object> getActivityCodes,
            Function2<? super CacheAction, ? super Continuation<? super Result<BusinessUnit>>, ? extends Object> getBusinessUnit,
            Function2<? super GetMyTimeOffBalances, ? super Continuation<? super Result<? extends List<TimeOffBalance>>>, ? extends Object> getMyTimeOffBalanceAsyncUseCase) {
        // All four dependencies are checked before super runs, so a null argument fails
        // construction before any field is set.
        Intrinsics.f(scope, "scope");
        Intrinsics.f(getActivityCodes, "getActivityCodes");
        Intrinsics.f(getBusinessUnit, "getBusinessUnit");
        Intrinsics.f(getMyTimeOffBalanceAsyncUseCase, "getMyTimeOffBalanceAsyncUseCase");
        super(scope);
        // The casts only narrow the generic wildcards; the same function objects are stored.
        this.getActivityCodes = (Function2<CacheAction, Continuation<? super Result<? extends Map<ActivityCode.ActivityCodeId, ActivityCode>>>, Object>) (Function2) getActivityCodes;
        this.getBusinessUnit = (Function2<CacheAction, Continuation<? super Result<BusinessUnit>>, Object>) (Function2) getBusinessUnit;
        this.getMyTimeOffBalanceAsyncUseCase = (Function2<GetMyTimeOffBalances, Continuation<? super Result<? extends List<TimeOffBalance>>>, Object>) (Function2) getMyTimeOffBalanceAsyncUseCase;
    }

    @Override
    public final void executeAction(Object obj) {
        // Every action starts the same load, whatever its kind; only a null action is rejected.
        Intrinsics.f((ExecutorAction) obj, "action");
        doLoad(TimeOffBalanceExecutor$executeAction$1.INSTANCE, TimeOffBalanceExecutor$executeAction$2.INSTANCE, new TimeOffBalanceExecutor$executeAction$3(this, null));
    }

    @Override
    public final void executeIntent(Object obj) {
        TimeOffBalanceIntent timeOffBalanceIntent = (TimeOffBalanceIntent) obj;
        Intrinsics.f(timeOffBalanceIntent, "intent");
        if (timeOffBalanceIntent.equals(TimeOffBalanceIntent.Refresh.INSTANCE)) {
            // Balances are cleared and the state is reset before the load starts, so the reload
            // begins from emptied state instead of the previous result.
            dispatch(new SetBalances(null, false));
            dispatch(new ResetAction(null));
            doLoad(TimeOffBalanceExecutor$executeIntent$1.INSTANCE, TimeOffBalanceExecutor$executeIntent$2.INSTANCE, new TimeOffBalanceExecutor$executeIntent$3(this, null));
            return;
        }
        if (timeOffBalanceIntent.equals(TimeOffBalanceIntent.GoBack.INSTANCE)) {
            publish(Effect.Dismissed.INSTANCE);
            return;
        }
        // Month navigation only dispatches SetMonthAction based on the current selectedMonth.
        // Unlike SelectDate, it starts no load.
        if (timeOffBalanceIntent.equals(TimeOffBalanceIntent.SelectNextMonth.INSTANCE)) {
            int selectedMonth = ((State) state()).selectedMonth;
            SortKeyComparator yearMonthComparator = KlockExtensionsKt.yearMonthComparator;
            int nextMonth = YearMonth.b(selectedMonth, 1);
            dispatch(new SetMonthAction(nextMonth));
            return;
        }
        if (timeOffBalanceIntent.equals(TimeOffBalanceIntent.SelectPreviousMonth.INSTANCE)) {
            int selectedMonth2 = ((State) state()).selectedMonth;
            SortKeyComparator yearMonthComparator2 = KlockExtensionsKt.yearMonthComparator;
            int previousMonth = YearMonth.b(selectedMonth2, -1);
            dispatch(new SetMonthAction(previousMonth));
            return;
        }
        if (timeOffBalanceIntent instanceof TimeOffBalanceIntent.SelectMonth) {
            TimeOffBalanceIntent.SelectMonth selectMonth = (TimeOffBalanceIntent.SelectMonth) timeOffBalanceIntent;
            dispatch(new SetMonthAction(0));
        } else {
            // Any intent subtype not handled above ends here and throws, so a new intent type
            // needs its own branch.
            if (!(timeOffBalanceIntent instanceof TimeOffBalanceIntent.SelectDate)) {
                throw new NoWhenBranchMatchedException();
            }
            WDate date = ((TimeOffBalanceIntent.SelectDate) timeOffBalanceIntent).date;
            // The date is dispatched before doLoad, so the state already holds the new date when
            // the load is started.
            dispatch(new SetDateAction(date));
            doLoad(TimeOffBalanceExecutor$executeIntent$4.INSTANCE, TimeOffBalanceExecutor$executeIntent$5.INSTANCE, new TimeOffBalanceExecutor$executeIntent$6(this, null));
        }
    }
}
