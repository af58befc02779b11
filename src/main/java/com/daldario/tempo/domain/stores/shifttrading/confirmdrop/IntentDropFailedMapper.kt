/*
 * Wraps the error of a failed drop in a DropFailed intent and never returns null.
 */
package com.daldario.tempo.domain.stores.shifttrading.confirmdrop

import unnamed.Error
import unnamed.ConfirmDropIntent

internal object IntentDropFailedMapper : (Error) -> ConfirmDropIntent {
    override fun invoke(data: Error): ConfirmDropIntent = ConfirmDropIntent.DropFailed(data)
}
