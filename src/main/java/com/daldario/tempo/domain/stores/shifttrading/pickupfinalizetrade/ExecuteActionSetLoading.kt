package com.daldario.tempo.domain.stores.shifttrading.pickupfinalizetrade

/**
 * Passes the Boolean straight into Msg.SetLoading, with no other logic.
 */
private object ExecuteActionSetLoading : (Boolean) -> Msg.SetLoading {
    override fun invoke(p0: Boolean): Msg.SetLoading = Msg.SetLoading(p0)
}
