package com.daldario.tempo.domain.stores.shifttrading.mytrades

import unnamed.RefreshingAction

/**
 * Refresh flag for intents, wrapped as RefreshingAction, separate from initial loading.
 */
internal val ExecuteIntentFlagMapper = { value: Boolean ->
    RefreshingAction(value)
}
