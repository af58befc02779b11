/*
 * Singleton function object that wraps any Error in a new FailureI trade event.
 */
package com.daldario.tempo.domain.stores.shifttrading.createupdateshifttrade

import unnamed.Error
import unnamed.TradeEvent

internal data object FailureIFactory : (Error) -> TradeEvent.FailureI {
    override fun invoke(p0: Error): TradeEvent.FailureI = TradeEvent.FailureI(p0)
}
