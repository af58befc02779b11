/*
 * Wraps a load error into the LoadFailed screen state and adds nothing else.
 */
package com.daldario.tempo.domain.stores.shifttrading.pickupfinalizetrade

import unnamed.Error
import unnamed.ScreenState

private object ExecuteActionLoadFailed : (Error) -> ScreenState.LoadFailed {
    override fun invoke(error: Error): ScreenState.LoadFailed = ScreenState.LoadFailed(error)
}
