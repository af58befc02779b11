/*
 * Callback that, unless the skip condition holds, hands its stored presenter to the destination's
 * renderScaffold; it keeps no state beyond the two references set in the constructor.
 */
package com.daldario.purecloud.wfmandroid.destinations.shifttrade;

import androidx.compose.runtime.b;

import unnamed.FinalizeTradePresenterWrapper;
import unnamed.Function2;
import unnamed.KotlinUnit;

public final class FinalizeTradeBody implements Function2 {
    public final DestinationFinalizeTrade destination;
    public final FinalizeTradePresenterWrapper presenter;

    public FinalizeTradeBody(FinalizeTradePresenterWrapper finalizeTradePresenterWrapper, DestinationFinalizeTrade destinationFinalizeTrade) {
        this.destination = destinationFinalizeTrade;
        this.presenter = finalizeTradePresenterWrapper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        b bVar = (b) obj;
        int iIntValue = ((Number) obj2).intValue();
        // Same skip rule as the other two-argument callbacks: a flag whose low two bits equal 2
        // skips only if bVar.t() is also true.
        boolean z9 = (iIntValue & 3) == 2;
        Object obj3 = KotlinUnit.INSTANCE;
        if (z9 && bVar.t()) {
            bVar.x();
        } else {
            this.destination.renderScaffold(this.presenter, bVar, 0);
        }
        return obj3;
    }
}
