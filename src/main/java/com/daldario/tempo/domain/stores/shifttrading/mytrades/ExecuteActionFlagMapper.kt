package com.daldario.tempo.domain.stores.shifttrading.mytrades

import unnamed.LoadingAction

/**
 * Loading flag for the initial action, wrapped as LoadingAction.
 */
internal val ExecuteActionFlagMapper = { value: Boolean ->
    LoadingAction(value)
}
