/*
 * Singleton function object that wraps any Error in a new FailureK trade event.
 */
package com.daldario.tempo.domain.stores.shifttrading.createupdateshifttrade

import unnamed.Error
import unnamed.TradeEvent

internal data object FailureKFactory : (Error) -> TradeEvent.FailureK {
    override fun invoke(p0: Error): TradeEvent.FailureK = TradeEvent.FailureK(p0)
}
