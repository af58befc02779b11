/*
 * Draws the top bar of the shift-drop confirmation by calling DestinationConfirmShiftDropKt.AppBar
 * with the captured state, except when the flag check leads to composer.x() instead.
 */
package com.daldario.purecloud.wfmandroid.destinations.shifttrade;

import unnamed.ConfirmShiftDropState;
import unnamed.Function2;
import unnamed.KotlinUnit;

public final class ConfirmShiftDropScreen implements Function2 {
    public final ConfirmShiftDropState state;

    public ConfirmShiftDropScreen(ConfirmShiftDropState confirmShiftDropState) {
        this.state = confirmShiftDropState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.b composer = (androidx.compose.runtime.b) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.t()) {
            composer.x();
        } else {
            DestinationConfirmShiftDropKt.AppBar(state, composer, 0);
        }
        return KotlinUnit.INSTANCE;
    }
}
