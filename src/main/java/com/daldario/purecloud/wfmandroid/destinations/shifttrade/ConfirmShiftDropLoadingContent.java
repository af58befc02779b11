/*
 * Inner Loading lambda of the shift-drop body. It renders
 * DestinationConfirmShiftDropKt.MainContent for the shared state, and only does so when that state
 * holds a shift.
 */
package com.daldario.purecloud.wfmandroid.destinations.shifttrade;

import androidx.compose.foundation.layout.BoxScope;
import unnamed.ConfirmShiftDropState;
import unnamed.Function3;
import unnamed.Intrinsics;
import unnamed.KotlinUnit;

public final class ConfirmShiftDropLoadingContent implements Function3 {
    public final ConfirmShiftDropState state;

    public ConfirmShiftDropLoadingContent(ConfirmShiftDropState confirmShiftDropState) {
        this.state = confirmShiftDropState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope pullToRefreshScope = (BoxScope) obj;
        androidx.compose.runtime.b composer = (androidx.compose.runtime.b) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(pullToRefreshScope, "$this$Loading");
        if ((intValue & 17) == 16 && composer.t()) {
            composer.x();
        } else {
            ConfirmShiftDropState confirmShiftDropState = state;
            // While getShift() is null nothing is drawn in the box, so MainContent only ever sees
            // a state with a shift.
            if (confirmShiftDropState.getShift() != null) {
                DestinationConfirmShiftDropKt.MainContent(confirmShiftDropState, composer, 0);
            }
        }
        return KotlinUnit.INSTANCE;
    }
}
