package com.daldario.tempo.domain.stores.shifttrading.pickupfinalizetrade

import unnamed.PickupLoadingToggled

/**
 * Passes the Boolean straight into PickupLoadingToggled, with no other logic.
 */
private object ExecuteIntentSetPickupLoading : (Boolean) -> PickupLoadingToggled {
    override fun invoke(processing: Boolean): PickupLoadingToggled = PickupLoadingToggled(processing)
}
