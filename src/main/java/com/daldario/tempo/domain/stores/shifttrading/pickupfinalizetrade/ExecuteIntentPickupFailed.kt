/*
 * Wraps an error into the PickupFailed screen state and performs no other logic.
 */
package com.daldario.tempo.domain.stores.shifttrading.pickupfinalizetrade

import unnamed.Error
import unnamed.ScreenState

private object ExecuteIntentPickupFailed : (Error) -> ScreenState.PickupFailed {
    override fun invoke(error: Error): ScreenState.PickupFailed = ScreenState.PickupFailed(error)
}
