package com.daldario.tempo.domain.stores.shifttrading.mytrades

import unnamed.Error
import unnamed.FailureAction

/**
 * Errors from intent refreshes are reported as RefreshFailed, not LoadFailed.
 */
internal val ExecuteIntentErrorMapper = { value: Error ->
    FailureAction.RefreshFailed(value)
}
