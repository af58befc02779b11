package com.daldario.tempo.domain.stores.shifttrading.confirmdrop

/**
 * Wraps the refreshing flag unchanged in ConfirmDropMessage.Refreshing, with no other mapping.
 */
internal object IntentSetRefreshingMapper : (Boolean) -> ConfirmDropMessage {
    override fun invoke(data: Boolean): ConfirmDropMessage =
        ConfirmDropMessage.Refreshing(data)
}
