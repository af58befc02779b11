package com.daldario.tempo.domain.stores.shifttrading.confirmdrop

/**
 * Wraps the dropping flag unchanged in ConfirmDropMessage.Dropping, with no other mapping.
 */
internal object IntentSetDroppingMapper : (Boolean) -> ConfirmDropMessage {
    override fun invoke(data: Boolean): ConfirmDropMessage = ConfirmDropMessage.Dropping(data)
}
