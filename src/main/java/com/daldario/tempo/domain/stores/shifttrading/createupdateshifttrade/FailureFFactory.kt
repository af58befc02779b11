/*
 * Singleton function object that wraps any Error in a new FailureF trade event.
 */
package com.daldario.tempo.domain.stores.shifttrading.createupdateshifttrade

import unnamed.Error
import unnamed.TradeEvent

internal data object FailureFFactory : (Error) -> TradeEvent.FailureF {
    override fun invoke(p0: Error): TradeEvent.FailureF =
        TradeEvent.FailureF(p0)
}
