/*
 * Draws the button label for the shift-drop confirmation. It resolves state.getLabelResId() to a
 * string through Channels.stringResource and draws it with TextKt.b on a modifier given the
 * padding arguments 20 and 5.
 */
package com.daldario.purecloud.wfmandroid.destinations.shifttrade;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.TextKt;

import unnamed.Channels;
import unnamed.ButtonScope;
import unnamed.ConfirmShiftDropState;
import unnamed.Function3;
import unnamed.Intrinsics;
import unnamed.KotlinUnit;

public final class ConfirmShiftDropButtonContent implements Function3 {
    public final ConfirmShiftDropState state;

    public ConfirmShiftDropButtonContent(ConfirmShiftDropState confirmShiftDropState) {
        this.state = confirmShiftDropState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ButtonScope buttonScope = (ButtonScope) obj;
        androidx.compose.runtime.b composer = (androidx.compose.runtime.b) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
        // The label is drawn unless flags & 17 equal 16 and composer.t() is true, in which case
        // only composer.x() is called. For example, flags 17 or 0 always draw the label.
        if ((intValue & 17) == 16 && composer.t()) {
            composer.x();
        } else {
            TextKt.b(Channels.stringResource(state.getLabelResId(), composer), PaddingKt.f(androidx.compose.ui.c.a.y, 20, 5), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
        }
        return KotlinUnit.INSTANCE;
    }
}
