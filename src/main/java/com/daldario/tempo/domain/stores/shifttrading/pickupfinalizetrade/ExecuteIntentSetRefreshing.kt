package com.daldario.tempo.domain.stores.shifttrading.pickupfinalizetrade

/**
 * Passes the Boolean straight into Msg.SetRefreshing, with no other logic.
 */
private object ExecuteIntentSetRefreshing : (Boolean) -> Msg.SetRefreshing {
    override fun invoke(p0: Boolean): Msg.SetRefreshing = Msg.SetRefreshing(p0)
}
