/*
 * Renders the completed-trades placeholder row of a lazy list by calling
 * DestinationMyTrades.SectionTitle with the held view state and the fixed key
 * "completedPlaceholder"; the item scope is only null-checked, and the third argument is an int
 * change mask.
 */
package com.daldario.purecloud.wfmandroid.destinations.shifttrade;

import unnamed.ContentLambda2;
import unnamed.Function3;
import unnamed.KotlinUnit;
import unnamed.LazyItemScope;
import unnamed.Intrinsics;

public final class CompletedPlaceholderItem implements Function3 {
    public final DestinationMyTrades destination;
    public final ContentLambda2 viewState;

    public CompletedPlaceholderItem(ContentLambda2 viewState, DestinationMyTrades destination) {
        this.destination = destination;
        this.viewState = viewState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        androidx.compose.runtime.b bVar = (androidx.compose.runtime.b) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // With a mask of 16 or 18 and bVar.t() true, only bVar.x() runs; a mask of 17 or 0 always
        // reaches SectionTitle.
        if ((intValue & 17) == 16 && bVar.t()) {
            bVar.x();
        } else {
            this.destination.SectionTitle(this.viewState, "completedPlaceholder", bVar, 48);
        }
        return KotlinUnit.INSTANCE;
    }
}
