/*
 * Composable lambda that shows the presenter state's messageRes string as plain text, with no
 * modifier.
 */
package com.daldario.purecloud.wfmandroid.destinations.runninglate;

import androidx.compose.material.TextKt;

import unnamed.PresenterRef;
import unnamed.StringResources;
import unnamed.aM;
import unnamed.aN0;

public final class RunningLateMessageText implements aM {
    public final PresenterRef viewModel;

    public RunningLateMessageText(PresenterRef presenterRef) {
        this.viewModel = presenterRef;
    }

    @Override
    public final Object t(Object o, Object o1) {
        androidx.compose.runtime.b composer = (androidx.compose.runtime.b) o;
        if ((((Number) o1).intValue() & 3) == 2 && composer.t()) {
            composer.x();
        } else {
            // The text is looked up from messageRes on each draw, so it changes whenever the
            // presenter state's resource changes.
            TextKt.b(StringResources.a(this.viewModel.state.messageRes, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return aN0.a;
    }
}
