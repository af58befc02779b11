/*
 * Fills the finalize screen's scaffold body: it maps the presenter's state to a Boolean and passes
 * it, with the scaffold padding, to ComposeContent.Loading, whose content is a
 * FinalizeTradeLoadingContent built from the same padding, presenter and destination.
 */
package com.daldario.purecloud.wfmandroid.destinations.shifttrade;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.b;
import androidx.compose.ui.c;

import unnamed.ComposeContent;
import unnamed.ComposeLambdaUtilsKt;
import unnamed.ComposeState;
import unnamed.ContentPadding;
import unnamed.DispatchFunction;
import unnamed.FinalizeTradePresenterWrapper;
import unnamed.Function3;
import unnamed.Intrinsics;
import unnamed.KotlinUnit;
import unnamed.Transformer;
import unnamed.ValueProvider;

public final class FinalizeTradeScaffoldContent implements Function3 {
    public final FinalizeTradePresenterWrapper presenter;
    public final DestinationFinalizeTrade destination;

    public FinalizeTradeScaffoldContent(FinalizeTradePresenterWrapper finalizeTradePresenterWrapper, DestinationFinalizeTrade destinationFinalizeTrade) {
        this.presenter = finalizeTradePresenterWrapper;
        this.destination = destinationFinalizeTrade;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentPadding contentPadding = (ContentPadding) obj;
        b bVar = (b) obj2;
        int iIntValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(contentPadding, "paddingValues");
        // When bits 1 and 2 of the flag are clear, 4 or 2 is OR-ed in according to
        // bVar.K(contentPadding). For example 16 with K false gives 18, which meets the 18 test
        // below and may skip; with K true it gives 20, and 20 & 19 is 16, so the body draws.
        int iK = (iIntValue & 6) == 0 ? iIntValue | (bVar.K(contentPadding) ? 4 : 2) : iIntValue;
        if ((iK & 19) != 18 || !bVar.t()) {
            FinalizeTradePresenterWrapper finalizeTradePresenterWrapper = this.presenter;
            bVar.L(-2021578681);
            bVar.L(2141315817);
            Object objF = bVar.f();
            if (objF == b.a.a) {
                // Built only when f() returns b.a.a and never keyed, so the same
                // DispatchFunction(3) picks the Boolean from the state on every later pass.
                objF = new DispatchFunction(3);
                bVar.E(objF);
            }
            bVar.D();
            ValueProvider valueProvider = ComposeState.collectMapped(finalizeTradePresenterWrapper.state, (Transformer) objF, bVar, 384);
            bVar.D();
            ComposeContent.Loading((Boolean) valueProvider.getValue(), PaddingKt.d(c.a.y, contentPadding), ComposeLambdaUtilsKt.rememberComposableLambda(-467209218, new FinalizeTradeLoadingContent(contentPadding, finalizeTradePresenterWrapper, this.destination), bVar), bVar, 384);
        } else {
            bVar.x();
        }
        return KotlinUnit.INSTANCE;
    }
}
