/*
 * Wraps an Error in a TradeEvent.ActionFailure event, adding nothing else.
 */
package com.daldario.tempo.domain.stores.shifttrading.createupdateshifttrade

import unnamed.Error
import unnamed.TradeEvent

internal object ActionFailureTransformer {
    fun transform(error: Error) = TradeEvent.ActionFailure(error)
}
