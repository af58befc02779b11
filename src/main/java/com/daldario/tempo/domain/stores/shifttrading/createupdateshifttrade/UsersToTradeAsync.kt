/*
 * Returns the users from getUsersToTrade for the given cache action, throwing when the load fails.
 */
package com.daldario.tempo.domain.stores.shifttrading.createupdateshifttrade

import com.daldario.tempo.domain.entities.CacheAction

private suspend fun CreateUpdateShiftTradeExecutor.fetchUsersToTrade(
    action: CacheAction,
) = getUsersToTrade(action).getOrThrow()
