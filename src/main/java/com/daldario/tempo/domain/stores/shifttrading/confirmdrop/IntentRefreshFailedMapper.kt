package com.daldario.tempo.domain.stores.shifttrading.confirmdrop

import unnamed.Error
import unnamed.ConfirmDropIntent

/**
 * Wraps the error unchanged in a RefreshFailed intent, with no other mapping.
 */
internal object IntentRefreshFailedMapper : (Error) -> ConfirmDropIntent {
    override fun invoke(data: Error): ConfirmDropIntent = ConfirmDropIntent.RefreshFailed(data)
}
