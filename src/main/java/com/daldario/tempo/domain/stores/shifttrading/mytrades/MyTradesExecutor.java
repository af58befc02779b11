/*
 * Runs the "my trades" screen. Every action, whatever its content, starts a load through a helper
 * that receives the executor, and a Refresh intent goes through a second such helper; both can
 * reach loggedInUser and getMyShiftTrades from it. The other intents publish labels: close the
 * screen, show a trade by id, or show a full trade object. To get that object, the executor looks
 * up the id in the trades already held in state.
 */
package com.daldario.tempo.domain.stores.shifttrading.mytrades;

import com.daldario.tempo.domain.entities.CacheAction;
import com.daldario.tempo.domain.entities.ShiftTrade;
import com.daldario.tempo.domain.stores.BaseExecutor;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;

import com.daldario.tempo.domain.entities.stores.shiftrading.MyTrades;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import unnamed.LoggedInUser;
import unnamed.MyTradesAction;
import unnamed.MyTradesIntent;
import unnamed.MyTradesLabel;

public final class MyTradesExecutor extends BaseExecutor<MyTradesIntent, MyTradesAction, MyTrades.State, MyTradesMessage, MyTradesLabel> {
    public final LoggedInUser loggedInUser;
    /**
     * Suspend-style function that takes a cache action and yields a Result holding the user's
     * trades keyed by trade id.
     */
    public final Function2<CacheAction, Continuation<? super Result<? extends Map<ShiftTrade.TradeId, ShiftTrade>>>, Object> getMyShiftTrades;

    /**
     * Null arguments are rejected right after the base class is constructed, before any field is set.
     */
    public MyTradesExecutor(CoroutineScope scope, LoggedInUser loggedInUser, Function2<? super CacheAction, ? super Continuation<? super Result<? extends Map<ShiftTrade.TradeId, ShiftTrade>>>, ? extends Object> getMyShiftTrades) {
        super(scope);
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(loggedInUser, "loggedInUser");
        Intrinsics.checkNotNullParameter(getMyShiftTrades, "getMyShiftTrades");
        this.loggedInUser = loggedInUser;
        this.getMyShiftTrades = (Function2) getMyShiftTrades;
    }

    @Override
    public final void executeAction(MyTradesAction action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // The action value is only null-checked, so every action kind triggers the same load.
        ExecuteActionLoaderKt.loadOnAction(this);
    }

    @Override
    public final void executeIntent(MyTradesIntent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        if (intent.equals(MyTradesIntent.Refresh.INSTANCE)) {
            ExecuteIntentInvalidatorKt.refreshOnIntent(this);
        } else if (intent.equals(MyTradesIntent.GoBack.INSTANCE)) {
            publish(MyTradesLabel.Close.INSTANCE);
        } else if (intent instanceof MyTradesIntent.TradeClicked) {
            // TradeClicked publishes only the id and leaves the lookup to whoever receives the
            // label, whereas OpenTrade below resolves the id against state here.
            publish(new MyTradesLabel.ShowTradeById(((MyTradesIntent.TradeClicked) intent).getTradeId()));
        } else {
            if (!(intent instanceof MyTradesIntent.OpenTrade)) {
                throw new NoWhenBranchMatchedException();
            }
            // Linear scan of the trades in the current state; the first trade whose id equals the
            // intent's id wins, so a later duplicate is never published.
            Iterator it = getState().getTrades().iterator();
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    if (Intrinsics.areEqual(((ShiftTrade) next).getId(), ((MyTradesIntent.OpenTrade) intent).getTradeId())) {
                        publish(new MyTradesLabel.ShowTrade((ShiftTrade) next));
                        return;
                    }
                } else {
                    // When no trade in state has the id, for example when the trade list is empty,
                    // the intent ends in this exception and no label is published.
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
            }
        }
    }
}
