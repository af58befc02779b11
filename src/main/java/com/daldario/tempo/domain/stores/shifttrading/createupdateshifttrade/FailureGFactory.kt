/*
 * Singleton function object that wraps any Error in a new FailureG trade event.
 */
package com.daldario.tempo.domain.stores.shifttrading.createupdateshifttrade

import unnamed.Error
import unnamed.TradeEvent

internal data object FailureGFactory : (Error) -> TradeEvent.FailureG {
    override fun invoke(p0: Error): TradeEvent.FailureG = TradeEvent.FailureG(p0)
}
