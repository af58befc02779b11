package com.daldario.tempo.domain.stores.shifttrading.mytrades


/**
 * Loading flag for the initial action, wrapped as MyTradesMessage.Loading.
 */
internal val ExecuteActionFlagMapper = { value: Boolean ->
    MyTradesMessage.Loading(value)
}
