/*
 * Receives a Boolean result and hands the stored scope, U20.a and a
 * MainActivity$onCreate$1$2$1$3$1 block carrying that value and the activity to
 * kotlinx.coroutines.b.c, then returns aN0.a.
 */
package com.daldario.purecloud.wfmandroid;

import kotlinx.coroutines.b;

import unnamed.ML;
import unnamed.Nr;
import unnamed.S20;
import unnamed.U20;
import unnamed.Ww;
import unnamed.aN0;
import unnamed.cC;

public final class LoginResultHandler implements ML {
    public final MainActivity activity;
    public final Nr scope;

    public LoginResultHandler(Nr coroutineScope, MainActivity mainActivity) {
        this.scope = coroutineScope;
        this.activity = mainActivity;
    }

    @Override
    public final Object o(Object value) {
        // A non-Boolean argument fails this cast with ClassCastException, while a null passes
        // unchanged into the block.
        Boolean bool = (Boolean) value;
        Ww dispatcher = cC.a;
        S20 mainDispatcher = U20.a;
        b.c(this.scope, mainDispatcher, null, new MainActivity$onCreate$1$2$1$3$1(bool, this.activity, null), 2);
        return aN0.a;
    }
}
