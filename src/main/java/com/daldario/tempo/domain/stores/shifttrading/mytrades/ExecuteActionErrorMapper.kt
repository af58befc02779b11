package com.daldario.tempo.domain.stores.shifttrading.mytrades

import unnamed.Error
import unnamed.MyTradesLabel

/**
 * Errors from the initial action are reported as ErrorWithAction.
 */
internal val ExecuteActionErrorMapper = { value: Error ->
    MyTradesLabel.ErrorWithAction(value)
}
