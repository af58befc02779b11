package com.daldario.tempo.domain.stores.shifttrading.confirmdrop

/**
 * Wraps the loading flag unchanged in ConfirmDropMessage.Loading, with no other mapping.
 */
internal object IntentConfirmDropResultMapper: (Boolean) -> ConfirmDropMessage {
    override fun invoke(data: Boolean): ConfirmDropMessage = ConfirmDropMessage.Loading(data)
}
