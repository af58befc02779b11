/*
 * Draws the body of the shift-drop confirmation screen from the scaffold padding. It passes
 * state.getState() to ComposeContent.Render, along with a modifier padded by paddingValues and a
 * lambda built from ConfirmShiftDropLoadingContent. The ConfirmShiftDropState given to the
 * constructor is shared with that inner lambda.
 */
package com.daldario.purecloud.wfmandroid.destinations.shifttrade;

import androidx.compose.foundation.layout.PaddingKt;

import unnamed.ComposeContent;
import unnamed.ComposeLambdaUtilsKt;
import unnamed.ConfirmShiftDropState;
import unnamed.Function3;
import unnamed.Intrinsics;
import unnamed.KotlinUnit;
import unnamed.PaddingValues;

public final class ConfirmShiftDropBodyContent implements Function3 {
    public final ConfirmShiftDropState state;

    public ConfirmShiftDropBodyContent(ConfirmShiftDropState confirmShiftDropState) {
        this.state = confirmShiftDropState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues paddingValues = (PaddingValues) obj;
        androidx.compose.runtime.b composer = (androidx.compose.runtime.b) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
        // The 6 bits say whether paddingValues changed; when the caller left them unset, they are
        // filled from composer.K(paddingValues), 4 if true and 2 if false. Example: flags 16 with
        // false give 18, and 18 & 19 == 18, so only composer.x() runs when composer.t() is true.
        // With true the flags become 20, and 20 & 19 == 16, so Render is called.
        if ((((intValue & 6) == 0 ? intValue | (composer.K(paddingValues) ? 4 : 2) : intValue) & 19) == 18 && composer.t()) {
            composer.x();
        } else {
            ConfirmShiftDropState confirmShiftDropState = state;
            ComposeContent.Render(confirmShiftDropState.getState(), PaddingKt.d(androidx.compose.ui.c.a.y, paddingValues), ComposeLambdaUtilsKt.rememberComposableLambda(-1950598138, new ConfirmShiftDropLoadingContent(confirmShiftDropState), composer), composer, 384);
        }
        return KotlinUnit.INSTANCE;
    }
}
