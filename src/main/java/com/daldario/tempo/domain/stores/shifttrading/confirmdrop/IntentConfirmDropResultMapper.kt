package com.daldario.tempo.domain.stores.shifttrading.confirmdrop

import unnamed.ConfirmDropResultTrue

/**
 * Wraps the flag unchanged in a ConfirmDropResultTrue, with no other mapping.
 */
internal object IntentConfirmDropResultMapper: (Boolean) -> ConfirmDropResultTrue {
    override fun invoke(data: Boolean): ConfirmDropResultTrue = ConfirmDropResultTrue(data)
}
