package com.daldario.tempo.domain.stores.shifttrading.confirmdrop

import unnamed.SetDropping

/**
 * Wraps the dropping flag unchanged in SetDropping, with no other mapping.
 */
internal object IntentSetDroppingMapper : (Boolean) -> SetDropping {
    override fun invoke(data: Boolean): SetDropping = SetDropping(data)
}
