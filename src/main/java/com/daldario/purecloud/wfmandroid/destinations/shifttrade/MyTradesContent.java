/*
 * Compose content lambda that draws the my-trades screen by calling
 * DestinationMyTrades.TradesScaffold with the held view state.
 */
package com.daldario.purecloud.wfmandroid.destinations.shifttrade;

import unnamed.ContentLambda2;
import unnamed.Function2;
import unnamed.KotlinUnit;

public final class MyTradesContent implements Function2 {
    public final DestinationMyTrades destination;
    public final ContentLambda2 viewState;

    public MyTradesContent(ContentLambda2 viewState, DestinationMyTrades destination) {
        this.destination = destination;
        this.viewState = viewState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.b bVar = (androidx.compose.runtime.b) obj;
        // When the low two mask bits equal 2 (mask 2 or 6) and bVar.t() is true, only bVar.x()
        // runs; a mask of 0 or 3 always draws the scaffold.
        if ((((Number) obj2).intValue() & 3) == 2 && bVar.t()) {
            bVar.x();
        } else {
            this.destination.TradesScaffold(this.viewState, bVar, 0);
        }
        return KotlinUnit.INSTANCE;
    }
}
