/*
 * Suspend block that asks the executor to load with CacheAction.INVALIDATE_CACHE and returns that
 * load's nullable result unchanged.
 */
package com.daldario.tempo.domain.stores.shifttrading.confirmdrop

import com.daldario.tempo.domain.entities.CacheAction
import unnamed.ConfirmDropResultTrue

internal class IntentInvalidateCacheLoad(
    private val executor: ShiftDropExecutor
): suspend () -> ConfirmDropResultTrue? {
    override suspend fun invoke(): ConfirmDropResultTrue? = executor.doLoad(CacheAction.INVALIDATE_CACHE)
}
