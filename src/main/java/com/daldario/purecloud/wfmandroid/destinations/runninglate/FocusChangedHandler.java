/*
 * Handles focus changes. When the incoming focus state's a() is true, it launches a coroutine in
 * the held scope that runs the held action. Otherwise it launches nothing, and both paths return
 * aN0.a.
 */
package com.daldario.purecloud.wfmandroid.destinations.runninglate;

import unnamed.Ig;
import unnamed.KJ;
import unnamed.ML;
import unnamed.aN0;
import unnamed.er;
import unnamed.wT;

public final class FocusChangedHandler implements ML {
    public final Ig holder;
    public final er scope;

    public FocusChangedHandler(er coroutineScope, Ig suspendAction) {
        this.scope = coroutineScope;
        this.holder = suspendAction;
    }

    @Override
    public final Object o(Object obj) {
        KJ focusState = (KJ) obj;
        wT.f(focusState, "focusState");
        // Only a true a() launches work, and each such event starts its own coroutine in the
        // shared scope.
        if (focusState.a()) {
            DestinationRunningLate$Page$1$2$1$1$3$1$1 destinationRunningLate$Page$1$2$1$1$3$1$1 = new DestinationRunningLate$Page$1$2$1$1$3$1$1(this.holder, null);
            kotlinx.coroutines.b.c(this.scope, null, null, destinationRunningLate$Page$1$2$1$1$3$1$1, 3);
        }
        return aN0.a;
    }
}
