/*
 * Draws the sticky header above the offered trades. Its text is resolved from
 * state.offeredHeaderRes with the composer and passed to trades.InfoRow tagged "offeredHeader".
 */
package com.daldario.purecloud.wfmandroid.destinations.shifttrade;

import unnamed.ContentLambda2;
import unnamed.Function3;
import unnamed.Intrinsics;
import unnamed.KotlinUnit;
import unnamed.ListItemScope;
import unnamed.StringResources;

public final class OfferedHeaderItem implements Function3 {
    public final DestinationMyTrades trades;
    public final ContentLambda2 state;

    public OfferedHeaderItem(ContentLambda2 state, DestinationMyTrades trades) {
        this.trades = trades;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        ListItemScope stickyHeaderScope = (ListItemScope) scope;
        androidx.compose.runtime.b composer = (androidx.compose.runtime.b) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(stickyHeaderScope, "$this$stickyHeader");
        // The header is skipped only if changed masked with 0x11 equals 0x10 and composer.t()
        // returns true. For example, changed 0x10 may skip, while 0x11 or 0x00 always draws.
        if (((changed & 0x11) ^ 0x10) == 0 && composer.t()) {
            composer.x();
        } else {
            final String text = StringResources.resolve(state.offeredHeaderRes, composer);
            trades.InfoRow(text, "offeredHeader", composer, 48);
        }
        return KotlinUnit.INSTANCE;
    }
}
