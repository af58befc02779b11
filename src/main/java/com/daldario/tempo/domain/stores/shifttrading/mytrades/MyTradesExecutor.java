package com.daldario.tempo.domain.stores.shifttrading.mytrades;

import com.daldario.tempo.domain.entities.CacheAction;
import com.daldario.tempo.domain.entities.ShiftTrade;
import com.daldario.tempo.domain.stores.BaseExecutor;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;

import unnamed.ActionState;
import unnamed.Continuation;
import unnamed.CoroutineScope;
import unnamed.Function2;
import unnamed.Intrinsics;
import unnamed.MyTradesAction;
import unnamed.MyTradesIntent;
import unnamed.MyTradesLabel;
import unnamed.ScheduleStatus;

public final class MyTradesExecutor extends BaseExecutor {
    public final ScheduleStatus loggedInUser;
    public final Function2<CacheAction, Continuation<? super Result<? extends Map<ShiftTrade.TradeId, ShiftTrade>>>, Object> getMyShiftTrades;

    /**
     * Null arguments are rejected before the base class is constructed.
     */
    public MyTradesExecutor(CoroutineScope scope, ScheduleStatus loggedInUser, Function2<? super CacheAction, ? super Continuation<? super Result<? extends Map<ShiftTrade.TradeId, ShiftTrade>>>, ? extends Object> getMyShiftTrades) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(loggedInUser, "loggedInUser");
        Intrinsics.checkNotNullParameter(getMyShiftTrades, "getMyShiftTrades");
        super(scope);
        this.loggedInUser = loggedInUser;
        this.getMyShiftTrades = (Function2) getMyShiftTrades;
    }

    @Override
    public final void executeAction(Object action) {
        Intrinsics.checkNotNullParameter((MyTradesAction) action, "action");
        // Every action, whatever its kind, starts the same load request.
        launchRequest(Executor$executeAction$1.INSTANCE, Executor$executeAction$2.INSTANCE, new Executor$executeAction$3(this, null));
    }

    @Override
    public final void executeIntent(Object intentObject) {
        MyTradesIntent intent = (MyTradesIntent) intentObject;
        Intrinsics.checkNotNullParameter(intent, "intent");
        if (intent.equals(MyTradesIntent.Refresh.INSTANCE)) {
            // Refresh starts its own request with its own handlers, separate from the one started
            // by actions.
            launchRequest(Executor$executeIntent$1.INSTANCE, Executor$executeIntent$2.INSTANCE, new Executor$executeIntent$3(this, null));
        } else if (intent.equals(MyTradesIntent.GoBack.INSTANCE)) {
            publish(MyTradesLabel.ExitScreen.INSTANCE);
        } else if (intent instanceof MyTradesIntent.Navigate) {
            publish(new MyTradesLabel.NavigateTo(((MyTradesIntent.Navigate) intent).target));
        } else {
            // OpenTrade is the last kind handled; any other intent throws
            // NoWhenBranchMatchedException.
            if (!(intent instanceof MyTradesIntent.OpenTrade)) {
                throw new NoWhenBranchMatchedException();
            }
            // The trade is looked up by id in the current state's trades. The first match is
            // published and the method returns. If no trade has that id, for example when the list
            // is empty, NoSuchElementException is thrown.
            Iterator it = ((Iterable) ((ActionState) getState()).trades).iterator();
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    if (Intrinsics.areEqual(((ShiftTrade) next).id, ((MyTradesIntent.OpenTrade) intent).tradeId)) {
                        publish(new MyTradesLabel.ShowTrade((ShiftTrade) next));
                        return;
                    }
                } else {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
            }
        }
    }
}
