/*
 * Draws the create-or-update trade screen for a DestinationCreateUpdateTrade and, the first time
 * through, starts a coroutine block tied to that destination's presenter.
 */
package com.daldario.purecloud.wfmandroid.destinations.shifttrade;

import androidx.compose.runtime.b;

import unnamed.DelegatingCreateUpdateTradePresenter;
import unnamed.Function2;
import unnamed.KotlinUnit;

public final class DestinationCreateUpdateTradeContent implements Function2 {
    public final DestinationCreateUpdateTrade destination;

    public DestinationCreateUpdateTradeContent(DestinationCreateUpdateTrade destinationCreateUpdateTrade) {
        this.destination = destinationCreateUpdateTrade;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        b bVar = (b) obj;
        int intValue = ((Number) obj2).intValue();
        // The body is skipped through bVar.x() only when the low two bits of the flag equal 2 (for
        // example 2 or 6) and bVar.t() is true; values such as 0 or 3 always draw the screen.
        boolean z9 = (intValue & 3) == 2;
        Object obj3 = KotlinUnit.INSTANCE;
        if (z9 && bVar.t()) {
            bVar.x();
        } else {
            bVar.L(-1106753895);
            Object objF = bVar.f();
            DestinationCreateUpdateTrade destinationCreateUpdateTrade = this.destination;
            // The destination's existing presenter is used rather than a new one; once passed to
            // E, later passes read it back from f() and ignore any later change to
            // destination.presenter.
            if (objF == b.a.a) {
                DelegatingCreateUpdateTradePresenter delegatingCreateUpdateTradePresenter = destinationCreateUpdateTrade.presenter;
                objF = delegatingCreateUpdateTradePresenter;
                // Started once, when the presenter is first remembered
                kotlinx.coroutines.b.c(androidx.lifecycle.k.a(destinationCreateUpdateTrade), null, null,
                        new DestinationCreateUpdateTrade$onCreateView$1$1$1$1$1(null, delegatingCreateUpdateTradePresenter, destinationCreateUpdateTrade), 3);
                bVar.E(objF);
            }
            bVar.D();
            destinationCreateUpdateTrade.CreateUpdateTradeScreen((DelegatingCreateUpdateTradePresenter) objF, bVar, 0);
        }
        return obj3;
    }
}
