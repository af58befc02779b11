/*
 * Composable content lambda for a text button that shows the presenter state's buttonRes string as
 * text, padded by 16 and 2.
 */
package com.daldario.purecloud.wfmandroid.destinations.runninglate;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.TextKt;

import unnamed.PresenterRef;
import unnamed.Ps0;
import unnamed.StringResources;
import unnamed.aN0;
import unnamed.cM;
import unnamed.wT;

public final class RunningLateButtonText implements cM {
    public final PresenterRef viewModel;

    public RunningLateButtonText(PresenterRef presenterRef) {
        this.viewModel = presenterRef;
    }

    @Override
    public final Object k(Object o, Object o1, Object o2) {
        Ps0 buttonScope = (Ps0) o;
        androidx.compose.runtime.b composer = (androidx.compose.runtime.b) o1;
        int intValue = ((Number) o2).intValue();
        wT.f(buttonScope, "$this$TextButton");
        // With flags 16, (16 & 17) == 16, so when composer.t() reports true the call skips and
        // nothing is redrawn. With flags 17 the test fails and the text is drawn.
        if ((intValue & 17) == 16 && composer.t()) {
            composer.x();
        } else {
            // The string is resolved through StringResources.a with the composer, so the label
            // follows whatever buttonRes the presenter state holds when this runs.
            TextKt.b(StringResources.a(this.viewModel.state.buttonRes, composer), PaddingKt.f(androidx.compose.ui.c.a.y, 16, 2), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
        }
        return aN0.a;
    }
}
