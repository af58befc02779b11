/*
 * Runs loadShift in a new coroutineScope, suspending until all its child coroutines finish.
 */
package com.daldario.tempo.domain.stores.shifttrading.createupdateshifttrade

import kotlinx.coroutines.coroutineScope

internal suspend fun CreateUpdateShiftTradeExecutor.loadShiftFromCache() =
    coroutineScope { loadShift(this) }
