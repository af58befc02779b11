package com.daldario.tempo.domain.stores.shifttrading.mytrades


/**
 * Refresh flag for intents, wrapped as MyTradesMessage.Refreshing, separate from initial loading.
 */
internal val ExecuteIntentFlagMapper = { value: Boolean ->
    MyTradesMessage.Refreshing(value)
}
