/*
 * Handles a sign-out trigger by ignoring its argument and handing the destination's mainScope
 * value, with a Destination$signOut$1$1 block holding the user and tenant ids, to
 * kotlinx.coroutines.b.c.
 */
package com.daldario.purecloud.wfmandroid.destinations.common;

import unnamed.CoroutineScopeAdapter;
import unnamed.ML;
import unnamed.aN0;

public final class SignOutAction implements ML {
    public final Destination destination;
    public final String tenantId;
    public final String userId;

    /**
     * The constructor takes userId before tenantId, unlike the field order, so callers must pass
     * them in this order.
     */
    public SignOutAction(Destination destination, String userId, String tenantId) {
        this.destination = destination;
        this.userId = userId;
        this.tenantId = tenantId;
    }

    @Override
    public final Object o(Object value) {
        kotlinx.coroutines.b.c((CoroutineScopeAdapter) this.destination.mainScope.getValue(), null, null, new Destination$signOut$1$1(this.destination, this.userId, this.tenantId, null), 3);
        return aN0.a;
    }
}
