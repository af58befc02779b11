/*
 * Wraps an Error in a TradeEvent.LoadFailure event, nothing more.
 */
package com.daldario.tempo.domain.stores.shifttrading.createupdateshifttrade

import unnamed.Error
import unnamed.TradeEvent

internal object FailureTransformer {
    fun transform(error: Error) = TradeEvent.LoadFailure(error)
}
