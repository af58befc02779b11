package com.daldario.tempo.domain.stores.shifttrading.mytrades

import unnamed.Error
import unnamed.MyTradesLabel

/**
 * Errors from intent refreshes are reported as Error, not ErrorWithAction.
 */
internal val ExecuteIntentErrorMapper = { value: Error ->
    MyTradesLabel.Error(value)
}
