/*
 * Runs the executor's doLoadUsers with the USE_CACHE action and returns its result.
 */
package com.daldario.tempo.domain.stores.shifttrading.createupdateshifttrade

import com.daldario.tempo.domain.entities.CacheAction

internal suspend fun CreateUpdateShiftTradeExecutor.loadUsersFromCache() = doLoadUsers(CacheAction.USE_CACHE)
