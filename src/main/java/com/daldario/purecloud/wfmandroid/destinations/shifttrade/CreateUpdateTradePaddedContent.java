/*
 * Draws the padded body of the create/update trade screen. It collects a boolean from the
 * presenter's store through a cached ArityFunction(4) transformer and passes it to
 * ComposeContent.Render. Render also gets a modifier padded by the scaffold padding and a
 * CreateUpdateTradeLoadingContent lambda. The presenter, scroll state and destination from the
 * constructor are forwarded unchanged to that lambda, and the padding goes both to the modifier
 * and to the lambda.
 */
package com.daldario.purecloud.wfmandroid.destinations.shifttrade;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.PaddingKt;

import unnamed.ArityFunction;
import unnamed.ComposeContent;
import unnamed.ComposeLambdaUtilsKt;
import unnamed.ComposeState;
import unnamed.DelegatingCreateUpdateTradePresenter;
import unnamed.Function3;
import unnamed.Intrinsics;
import unnamed.KotlinUnit;
import unnamed.PaddingValues;
import unnamed.Transformer;
import unnamed.ValueProvider4;

public final class CreateUpdateTradePaddedContent implements Function3 {
    public final DelegatingCreateUpdateTradePresenter presenter;
    public final ScrollState scrollState;
    public final DestinationCreateUpdateTrade destination;

    public CreateUpdateTradePaddedContent(DelegatingCreateUpdateTradePresenter delegatingCreateUpdateTradePresenter, ScrollState scrollState, DestinationCreateUpdateTrade destinationCreateUpdateTrade) {
        this.presenter = delegatingCreateUpdateTradePresenter;
        this.scrollState = scrollState;
        this.destination = destinationCreateUpdateTrade;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues paddingValues = (PaddingValues) obj;
        androidx.compose.runtime.b composer = (androidx.compose.runtime.b) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
        if ((((intValue & 6) == 0 ? intValue | (composer.K(paddingValues) ? 4 : 2) : intValue) & 19) == 18 && composer.t()) {
            composer.x();
        } else {
            DelegatingCreateUpdateTradePresenter delegatingCreateUpdateTradePresenter = presenter;
            // getClass() dereferences the presenter, so a null presenter fails here with
            // NullPointerException before any composer group is opened.
            delegatingCreateUpdateTradePresenter.getClass();
            composer.L(-1936314905);
            composer.L(-1259745136);
            Object rememberedValue = composer.f();
            // The transformer is created only when nothing is cached, and later passes hand the
            // same instance to collectAsState.
            if (rememberedValue == androidx.compose.runtime.b.a.a) {
                rememberedValue = new ArityFunction(4);
                composer.E(rememberedValue);
            }
            Transformer transformer = (Transformer) rememberedValue;
            composer.D();
            ValueProvider4 loadingState = ComposeState.collectAsState(delegatingCreateUpdateTradePresenter.store, transformer, composer, 384);
            composer.D();
            // The Boolean from the store is the first argument to Render, and the inner lambda is
            // built again on every pass that reaches this line.
            ComposeContent.Render((Boolean) loadingState.getValue(), PaddingKt.d(androidx.compose.ui.c.a.y, paddingValues), ComposeLambdaUtilsKt.rememberComposableLambda(-2100344539, new CreateUpdateTradeLoadingContent(delegatingCreateUpdateTradePresenter, paddingValues, scrollState, destination), composer), composer, 384);
        }
        return KotlinUnit.INSTANCE;
    }
}
