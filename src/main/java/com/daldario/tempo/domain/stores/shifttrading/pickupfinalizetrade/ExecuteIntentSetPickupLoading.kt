package com.daldario.tempo.domain.stores.shifttrading.pickupfinalizetrade

/**
 * Passes the Boolean straight into Msg.SetPickupLoading, with no other logic.
 */
private object ExecuteIntentSetPickupLoading : (Boolean) -> Msg.SetPickupLoading {
    override fun invoke(p0: Boolean): Msg.SetPickupLoading = Msg.SetPickupLoading(p0)
}
