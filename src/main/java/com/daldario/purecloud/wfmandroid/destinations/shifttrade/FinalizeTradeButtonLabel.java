/*
 * Supplies the label text for the finalize screen's submit button, choosing between two presenter
 * string resources.
 */
package com.daldario.purecloud.wfmandroid.destinations.shifttrade;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.b;

import unnamed.Booleans;
import unnamed.ButtonScope;
import unnamed.FinalizeTradePresenterWrapper;
import unnamed.Function3;
import unnamed.Intrinsics;
import unnamed.KotlinUnit;
import unnamed.StringResources;

public final class FinalizeTradeButtonLabel implements Function3 {
    public final FinalizeTradePresenterWrapper presenter;

    public FinalizeTradeButtonLabel(FinalizeTradePresenterWrapper finalizeTradePresenterWrapper) {
        this.presenter = finalizeTradePresenterWrapper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ButtonScope buttonScope = (ButtonScope) obj;
        b bVar = (b) obj2;
        int iIntValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
        // Drawing is skipped only when bit 4 of the flag is set, bit 0 is clear (for example 16 or
        // 18) and bVar.t() is true; 0 or 17 always draw.
        if ((iIntValue & 17) != 16 || !bVar.t()) {
            FinalizeTradePresenterWrapper finalizeTradePresenterWrapper = this.presenter;
            // A view with a shift shows tradeButtonText, otherwise confirmButtonText; the same
            // getShift() test decides which headers FinalizeTradeLoadingContent draws, so the
            // button text and the headers change together.
            TextKt.b(StringResources.get(finalizeTradePresenterWrapper.view.getShift() != null ? finalizeTradePresenterWrapper.tradeButtonText : finalizeTradePresenterWrapper.confirmButtonText, bVar), null, 0L, Booleans.sp(16), null, androidx.compose.ui.text.font.i.E, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, bVar, 199680, 0, 131030);
        } else {
            bVar.x();
        }
        return KotlinUnit.INSTANCE;
    }
}
