package com.daldario.tempo.domain.stores.shifttrading.mytrades

import unnamed.Error
import unnamed.FailureAction

/**
 * Errors from the initial action are reported as LoadFailed.
 */
internal val ExecuteActionErrorMapper = { value: Error ->
    FailureAction.LoadFailed(value)
}
