/*
 * When invoked, reads uiState.selectedTrade and, if both it and its tradeId are non-null, passes a
 * TradeOpened event with that id to presenter.store.accept. A missing selection or id sends
 * nothing, and KotlinUnit.INSTANCE is returned in every case.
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

public final class ShiftTradeOpenAction implements Supplier2 {
    public final ShiftInfoEvent uiState;
    public final ContentLambda2 presenter;

    public ShiftTradeOpenAction(ShiftInfoEvent uiState, ContentLambda2 presenter) {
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
                MyTradesEvent.TradeOpened event = new MyTradesEvent.TradeOpened(tradeId);
                tradesPresenter.store.accept(event);
            }
        }
        return KotlinUnit.INSTANCE;
    }
}
