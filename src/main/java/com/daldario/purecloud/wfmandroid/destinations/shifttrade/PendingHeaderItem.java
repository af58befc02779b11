/*
 * Draws the sticky header above the pending trades. The text resolved from state.pendingHeaderRes
 * is handed to trades.InfoRow together with the tag "pendingHeader".
 */
package com.daldario.purecloud.wfmandroid.destinations.shifttrade;

import unnamed.ContentLambda2;
import unnamed.Function3;
import unnamed.Intrinsics;
import unnamed.KotlinUnit;
import unnamed.ListItemScope;
import unnamed.StringResources;

public final class PendingHeaderItem implements Function3 {
    public final DestinationMyTrades trades;
    public final ContentLambda2 state;

    public PendingHeaderItem(ContentLambda2 state, DestinationMyTrades trades) {
        this.trades = trades;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        ListItemScope stickyHeaderScope = (ListItemScope) scope;
        androidx.compose.runtime.b composer = (androidx.compose.runtime.b) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(stickyHeaderScope, "$this$stickyHeader");
        // The masked flags must equal 0x10, meaning bit 0x10 is set and bit 0x01 is clear, and
        // composer.t() must return true for the header to be skipped. For example, flags 0x11 fail
        // the test and draw it.
        if (((changed & 0x11) ^ 0x10) == 0 && composer.t()) {
            composer.x();
        } else {
            final String text = StringResources.resolve(state.pendingHeaderRes, composer);
            trades.InfoRow(text, "pendingHeader", composer, 48);
        }
        return KotlinUnit.INSTANCE;
    }
}
