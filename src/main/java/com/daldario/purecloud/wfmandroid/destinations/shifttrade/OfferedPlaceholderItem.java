/*
 * Fills the offered section with a placeholder row. It passes the whole state object, not a
 * resolved string, to trades.SectionTitle under the tag "offeredPlaceholder".
 */
package com.daldario.purecloud.wfmandroid.destinations.shifttrade;

import unnamed.ContentLambda2;
import unnamed.Function3;
import unnamed.Intrinsics;
import unnamed.KotlinUnit;
import unnamed.ListItemScope;

public final class OfferedPlaceholderItem implements Function3 {
    public final DestinationMyTrades trades;
    public final ContentLambda2 state;

    public OfferedPlaceholderItem(ContentLambda2 state, DestinationMyTrades trades) {
        this.trades = trades;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        ListItemScope itemScope = (ListItemScope) scope;
        androidx.compose.runtime.b composer = (androidx.compose.runtime.b) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // Only the combination bit 0x10 set, bit 0x01 clear and composer.t() returning true skips
        // the row; for example, changed 0x10 qualifies and changed 0x11 does not.
        if (((changed & 0x11) ^ 0x10) == 0 && composer.t()) {
            composer.x();
        } else {
            trades.SectionTitle(state, "offeredPlaceholder", composer, 48);
        }
        return KotlinUnit.INSTANCE;
    }
}
