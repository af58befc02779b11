package com.daldario.tempo.domain.stores.shifttrading.pickupfinalizetrade

import unnamed.PickupLoadingChanged

/**
 * Passes the Boolean straight into PickupLoadingChanged, with no other logic.
 */
private object ExecuteActionSetLoading : (Boolean) -> PickupLoadingChanged {
    override fun invoke(loading: Boolean): PickupLoadingChanged = PickupLoadingChanged(loading)
}
