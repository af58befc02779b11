package com.daldario.tempo.domain.stores.shifttrading.confirmdrop

import unnamed.Error
import unnamed.ConfirmDropIntent

/**
 * Wraps the error unchanged in a LoadFailed intent, with no other mapping.
 */
internal object IntentLoadFailedMapper : (Error) -> ConfirmDropIntent {
    override fun invoke(data: Error): ConfirmDropIntent = ConfirmDropIntent.LoadFailed(data)
}
