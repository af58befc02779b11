/*
 * Singleton function object that wraps any Error in a new FailureA trade event.
 */
package com.daldario.tempo.domain.stores.shifttrading.createupdateshifttrade

import unnamed.Error
import unnamed.TradeEvent

internal data object FailureAFactory : (Error) -> TradeEvent.FailureA {
    override fun invoke(p0: Error): TradeEvent.FailureA = TradeEvent.FailureA(p0)
}
