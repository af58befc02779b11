/*
 * Builds the finalize-trade presenter once for a DestinationFinalizeTrade, starts a coroutine
 * block bound to that presenter and destination, and then draws FinalizeTradeContent with it.
 */
package com.daldario.purecloud.wfmandroid.destinations.shifttrade;

import androidx.compose.runtime.b;

import com.daldario.tempo.domain.entities.Shift;
import com.daldario.tempo.domain.entities.ShiftTrade;

import unnamed.FinalizeTradePresenterWrapper;
import unnamed.Function2;
import unnamed.GroupHelpers;
import unnamed.KotlinUnit;

public final class FinalizeTradeScreen implements Function2 {
    public final DestinationFinalizeTrade destination;

    public FinalizeTradeScreen(DestinationFinalizeTrade destinationFinalizeTrade) {
        this.destination = destinationFinalizeTrade;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        b bVar = (b) obj;
        int iIntValue = ((Number) obj2).intValue();
        boolean z9 = (iIntValue & 3) == 2;
        Object obj3 = KotlinUnit.INSTANCE;
        if (z9 && bVar.t()) {
            bVar.x();
        } else {
            Object objF = GroupHelpers.startAndGetRemembered(bVar, 1292151771, 1292141279);
            Object empty = b.a.a;
            DestinationFinalizeTrade destinationFinalizeTrade = this.destination;
            if (objF == empty) {
                // The wrapper takes the destination's di, the destination itself, its schedule id,
                // its trade shift id, and a ShiftWeek and a TradeId, each read through its own
                // DestinationFinalizeTradeArgs.fromBundle call on requireArguments(). This runs
                // only when startAndGetRemembered returns b.a.a, so later passes do not parse the
                // bundle again.
                objF = new FinalizeTradePresenterWrapper(destinationFinalizeTrade.di, destinationFinalizeTrade, DestinationFinalizeTrade.toScheduleId(destinationFinalizeTrade), destinationFinalizeTrade.getTradeShiftId(), new Shift.ShiftWeek(DestinationFinalizeTradeArgs.Companion.fromBundle(destinationFinalizeTrade.requireArguments()).shiftWeek), new ShiftTrade.TradeId(DestinationFinalizeTradeArgs.Companion.fromBundle(destinationFinalizeTrade.requireArguments()).tradeId));
                bVar.E(objF);
            }
            FinalizeTradePresenterWrapper finalizeTradePresenterWrapper = (FinalizeTradePresenterWrapper) objF;
            bVar.D();
            androidx.lifecycle.h hVarA = androidx.lifecycle.k.a(destinationFinalizeTrade);
            bVar.L(-295225386);
            // Using | makes both k() checks run on every pass. The block is rebuilt and passed to
            // kotlinx.coroutines.b.c with hVarA only inside this branch, so that happens on the
            // first pass and again only when k() reports a change in the destination or the
            // presenter.
            boolean zK = bVar.k(destinationFinalizeTrade) | bVar.k(finalizeTradePresenterWrapper);
            Object objF2 = bVar.f();
            if (zK || objF2 == empty) {
                objF2 = new DestinationFinalizeTrade$onCreateView$1$1$2$1$1(null, finalizeTradePresenterWrapper, destinationFinalizeTrade);
                bVar.E(objF2);
                kotlinx.coroutines.b.c(hVarA, null, null, (Function2) objF2, 3);
            }
            Function2 function2 = (Function2) objF2;
            bVar.D();
            bVar.D();
            destinationFinalizeTrade.FinalizeTradeContent(finalizeTradePresenterWrapper, bVar, 0);
        }
        return obj3;
    }
}
