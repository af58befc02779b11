/*
 * Shows shift information for the given ShiftInfoEvent through ShiftInfoView.Content. When the low
 * two bits of the change flags are exactly 2 (for example flags 2, 6 or 10) and composer.t()
 * returns true, only composer.x() runs.
 */
package com.daldario.purecloud.wfmandroid.destinations.shifttrade;

import unnamed.Function2;
import unnamed.KotlinUnit;
import unnamed.ShiftInfoEvent;
import unnamed.ShiftInfoView;

public final class MyTradesStateContent implements Function2 {
    public final ShiftInfoEvent state;

    public MyTradesStateContent(ShiftInfoEvent state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.b composer = (androidx.compose.runtime.b) composerArg;
        if (((((Number) changedArg).intValue() & 3) ^ 2) == 0 && composer.t()) {
            composer.x();
        } else {
            ShiftInfoView.Content(state, composer, 8);
        }
        return KotlinUnit.INSTANCE;
    }
}
