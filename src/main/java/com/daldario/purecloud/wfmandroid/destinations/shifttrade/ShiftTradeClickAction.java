/*
 * Sends a TradeClicked event for the trade selected in uiState to the presenter's store when
 * invoked. The selection is read at call time, not when the action is built. If the selection or
 * its tradeId is null, nothing is sent. The result is KotlinUnit.INSTANCE either way.
 */
package com.daldario.purecloud.wfmandroid.destinations.shifttrade;

import com.daldario.tempo.domain.entities.ShiftTrade;
import com.daldario.tempo.presentation.presenters.BaseMyTradesPresenter;

import unnamed.ContentLambda2;
import unnamed.KotlinUnit;
import unnamed.MyTradesEvent;
import unnamed.ShiftInfoEvent;
import unnamed.Supplier2;
import unnamed.TradeSelection;

public final class ShiftTradeClickAction implements Supplier2 {
    public final ShiftInfoEvent uiState;
    public final ContentLambda2 presenter;

    public ShiftTradeClickAction(ShiftInfoEvent uiState, ContentLambda2 presenter) {
        this.uiState = uiState;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        TradeSelection selection = uiState.selectedTrade;
        if (selection != null) {
            ShiftTrade.TradeId tradeId = selection.tradeId;
            if (tradeId != null) {
                BaseMyTradesPresenter tradesPresenter = presenter;
                MyTradesEvent.TradeClicked event = new MyTradesEvent.TradeClicked(tradeId);
                tradesPresenter.store.accept(event);
            }
        }
        return KotlinUnit.INSTANCE;
    }
}
