package com.daldario.tempo.domain.stores.shifttrading.confirmdrop

import unnamed.Error
import unnamed.ConfirmDropIntent

/**
 * Wraps the error unchanged in an ErrorWithAction intent, with no other mapping.
 */
internal object ActionLoadFailedMapper : (Error) -> ConfirmDropIntent {
    override fun invoke(data: Error): ConfirmDropIntent = ConfirmDropIntent.ErrorWithAction(data)
}
