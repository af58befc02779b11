package com.daldario.tempo.domain.stores.shifttrading.pickupfinalizetrade

import unnamed.PickupLoadingToggled

/**
 * Passes the Boolean straight into PickupLoadingToggled, with no other logic.
 */
private object ExecuteIntentSetPickupLoading : (Boolean) -> PickupLoadingToggled {
    override fun invoke(p0: Boolean): PickupLoadingToggled = PickupLoadingToggled(p0)
}
