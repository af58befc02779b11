/*
 * Top-bar slot of the create/update trade screen. It forwards the captured presenter to
 * destination.renderTopBar and does nothing else.
 */
package com.daldario.purecloud.wfmandroid.destinations.shifttrade;

import unnamed.DelegatingCreateUpdateTradePresenter;
import unnamed.Function2;
import unnamed.KotlinUnit;

public final class CreateUpdateTradePageContent implements Function2 {
    public final DestinationCreateUpdateTrade destination;
    public final DelegatingCreateUpdateTradePresenter presenter;

    public CreateUpdateTradePageContent(DestinationCreateUpdateTrade destinationCreateUpdateTrade, DelegatingCreateUpdateTradePresenter delegatingCreateUpdateTradePresenter) {
        this.destination = destinationCreateUpdateTrade;
        this.presenter = delegatingCreateUpdateTradePresenter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.b composer = (androidx.compose.runtime.b) obj;
        // When flags & 3 equal 2 and composer.t() is true, only composer.x() is called. Flags such
        // as 3 or 0 always lead to renderTopBar.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.t()) {
            composer.x();
        } else {
            this.destination.renderTopBar(this.presenter, composer, 0);
        }
        return KotlinUnit.INSTANCE;
    }
}
