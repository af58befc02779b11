/*
 * Wraps an error into the RefreshFailed screen state and performs no other logic.
 */
package com.daldario.tempo.domain.stores.shifttrading.pickupfinalizetrade

import unnamed.Error
import unnamed.ScreenState

private object ExecuteIntentRefreshFailed : (Error) -> ScreenState.RefreshFailed {
    override fun invoke(error: Error): ScreenState.RefreshFailed = ScreenState.RefreshFailed(error)
}
